/*
 * Checks top-level Kotlin functions of the app.module package through their generated Kt classes:
 * typed config lookups with defaults, config loading that falls back to bundled data, a user id
 * cached on first logging, and JSON GET and POST against a local HttpServer. Asynchronous results
 * come back through Function1 callbacks that store into AtomicReferences, and await() idles the
 * main looper while polling so callbacks posted there can run. The config list is a shared mutable
 * static, so the tests that fill it clear it first.
 */
package com.sollalor.volume.booster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.module.objecs.DataConfig;
import app.module.objecs.DataConfigKt;
import app.module.objecs.NetworkingKt;
import app.module.utils.LoggerKt;
import app.module.utils.MyCache;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 15: the module's config getters, user id, JSON GET/POST with fallback and event logging. */
@RunWith(RobolectricTestRunner.class)
public class ModuleTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Waits (bounded) for a background callback to set ref. */
    private static <T> T await(AtomicReference<T> ref) throws Exception {
        // Up to 250 rounds of 20 ms, about five seconds; the looper is idled in each round because
        // some callbacks are posted to the main thread.
        for (int i = 0; i < 250 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A missing callback fails here with a message instead of as a null later on.
        assertNotNull("no callback", ref.get());
        return ref.get();
    }

    private static Function1<String, Unit> into(AtomicReference<String> ref) {
        // Kotlin's (String) -> Unit callback needs a return value, hence Unit.INSTANCE.
        return s -> {
            ref.set(s);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void configGettersReadTheLoadedListOrTheirDefaults() {
        // The returned list is the one the getters read, so clearing and adding to it sets exactly
        // what they see.
        List<DataConfig> list = DataConfigKt.getDataConfigs();
        list.clear();
        list.add(new DataConfig("k", "1", "text", true, 2.5, 42L));
        assertEquals("text", DataConfigKt.getDataString("k", "d"));
        assertTrue(DataConfigKt.getDataBoolean("k", false));
        assertEquals(2.5, DataConfigKt.getDataDouble("k", 1.5), 0);
        assertEquals(42L, DataConfigKt.getDataLong("k", 7L));
        // "none" has no entry, so each getter must return the default it is given.
        assertEquals("d", DataConfigKt.getDataString("none", "d"));
        assertTrue(DataConfigKt.getDataBoolean("none", true));
        assertEquals(1.5, DataConfigKt.getDataDouble("none", 1.5), 0);
        assertEquals(7L, DataConfigKt.getDataLong("none", 7L));
        // Emptied again so later tests start without this entry.
        list.clear();
    }

    @Test
    public void configLoadKeepsOnlyTheDefaultVersionAndCallsBackAtOnceOnceLoaded() throws Exception {
        List<DataConfig> list = DataConfigKt.getDataConfigs();
        list.clear();
        AtomicReference<String> loaded = new AtomicReference<>();
        // The config URL's placeholder host fails, so the bundled data.json is used.
        DataConfigKt.sollalorGetDataVersion(app, () -> {
            // Records whether the callback ran on the main looper.
            loaded.set("main:" + (Looper.myLooper() == Looper.getMainLooper()));
            return Unit.INSTANCE;
        });
        assertEquals("main:true", await(loaded));
        // Only the two entries whose data version is "1" survive loading.
        assertEquals(2, list.size());
        for (DataConfig config : list) assertEquals("1", config.getData_version());
        // Both bundled values are the opposite of the defaults passed, so a lookup that fell back
        // to its default would fail here.
        assertTrue(DataConfigKt.getDataBoolean("show_intro", false));
        assertFalse(DataConfigKt.getDataBoolean("ad_on_intro_on_top", true));

        AtomicReference<String> again = new AtomicReference<>();
        DataConfigKt.sollalorGetDataVersion(app, () -> {
            again.set("called");
            return Unit.INSTANCE;
        });
        // Read without await: once the list is filled, the second load calls back at once on this
        // thread and adds nothing.
        assertEquals("called", again.get());
        assertEquals(2, list.size());
    }

    @Test
    public void userIdIsCreatedOnceByLoggingThenReused() {
        // No id is cached before the first logging call creates one.
        assertEquals("", MyCache.getStringValueByName(app, "id_user", ""));
        LoggerKt.logDataNoGeo(app, "open", "", 0L, 0.0);
        String id = MyCache.getStringValueByName(app, "id_user", "");
        // A 36-character UUID shape of hex digits and dashes, then a dash and a run of digits.
        assertTrue(id, id.matches("[0-9a-f-]{36}-\\d+"));
        // getUserID returns the cached id, and a second call gives the same one.
        assertEquals(id, NetworkingKt.getUserID(app));
        assertEquals(id, NetworkingKt.getUserID(app));
    }

    private static void answer(HttpExchange exchange, int status, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The exact body length is sent as Content-Length, and close ends the exchange.
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @Test
    public void jsonGetAndPostGiveTheBodyOn200AndTheDefaultOtherwise() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicReference<String> posted = new AtomicReference<>();
        server.createContext("/ok", e -> answer(e, 200, "{\"a\":1}"));
        server.createContext("/missing", e -> answer(e, 404, "not here"));
        server.createContext("/post", e -> {
            // Method, content type and body are joined into one string so a single regex can check
            // the request.
            posted.set(e.getRequestMethod() + " " + e.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(e.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            answer(e, 200, "saved");
        });
        server.start();
        int closed;
        // The socket is opened and closed at once, so nothing listens on this port and the request
        // to it fails.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closed = socket.getLocalPort();
        }
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            AtomicReference<String> ok = new AtomicReference<>(), missing = new AtomicReference<>(),
                    down = new AtomicReference<>(), post = new AtomicReference<>(), postMissing = new AtomicReference<>();
            // All five requests start before any await, so they run concurrently, each writing its
            // own reference.
            NetworkingKt.getJsonFromUrlKtor(base + "/ok", "default", into(ok));
            NetworkingKt.getJsonFromUrlKtor(base + "/missing", "default", into(missing));
            NetworkingKt.getJsonFromUrlKtor("http://127.0.0.1:" + closed + "/ok", "default", into(down));
            NetworkingKt.postJson(base + "/post", "{\"k\":2}", "default", into(post));
            NetworkingKt.postJson(base + "/missing", "{}", "default", into(postMissing));
            assertEquals("{\"a\":1}", await(ok));
            assertEquals("default", await(missing));
            assertEquals("default", await(down));
            assertEquals("saved", await(post));
            // The content type may carry a charset parameter, with or without a space after the
            // semicolon.
            assertTrue(posted.get(), posted.get().matches("POST application/json(; ?charset=UTF-8)? \\{\"k\":2\\}"));
            assertEquals("default", await(postMissing));
        } finally {
            // Stops the server without delay even when an assertion fails.
            server.stop(0);
        }
    }
}
