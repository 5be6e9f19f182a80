/*
 * Covers the app's start from the launcher intent: splash, first-run language choice, intro pages
 * and main screen, plus changing language from settings and the exit and rating dialogs on back
 * press and across sessions. next() polls the main looper and the application's started-activity
 * queue for up to about five seconds, because the splash loads in the background. open() then
 * asserts the class and builds the activity, so each step feeds the next. State that outlives a
 * single test (the remote config list, the saved language, the session flag reached by reflection)
 * is cleared or set where a test depends on it, and restoreLocale resets the JVM default Locale
 * after every test.
 */
package com.sollalor.volume.booster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.module.activities.AdOn;
import app.module.activities.IntroActivity;
import app.module.activities.SetupLanguageActivity;
import app.module.objecs.DataConfig;
import app.module.objecs.DataConfigKt;
import app.module.utils.MyCache;
import com.sollalor.volume.booster.activity.MainActivity;
import com.sollalor.volume.booster.activity.SettingAc;

import java.lang.reflect.Field;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1, 2, 3 and 14: start and splash, language, intro, exit and rating prompts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EqualizerDevice.class)
public class StartTest {
    /**
     * Used for permissions, the preference cache and the app-level started-activity queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is created, before any test changes the default locale, so
     * it can be restored afterwards.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // The language screen changes the JVM-wide default Locale, which would otherwise leak into
        // later tests.
        Locale.setDefault(locale);
    }

    /** The activity started next, waiting (bounded) for the splash's background load. */
    private Intent next() throws Exception {
        Intent intent = null;
        // 250 rounds with 20 ms sleeps bound the wait to roughly five seconds; each round drains
        // the main looper so callbacks posted by the background load run.
        for (int i = 0; i < 250 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
            // Sleeps only when nothing was started, so an intent that is already waiting returns
            // without delay.
            if (intent == null) Thread.sleep(20);
        }
        assertNotNull("no activity started", intent);
        return intent;
    }

    private <T extends Activity> T open(Class<T> cls) throws Exception {
        Intent intent = next();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The intent is passed on so the screen sees the extras and flags it was started with.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the app as the launcher does, with RECORD_AUDIO granted as a user would grant it. */
    private Activity launch() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The package's launcher intent starts the splash with the same action and category the
        // home screen uses.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(com.sollalor.volume.booster.activity.Splash.class, launcher).setup().get();
    }

    private MainActivity main() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void firstRunGoesThroughLanguageAndIntroToMainSecondRunGoesStraightToMain() throws Exception {
        // Emptying the config list lets the next assertion show that the start flow filled it
        // before the language screen appeared.
        DataConfigKt.getDataConfigs().clear();
        Activity splash = launch();
        SetupLanguageActivity lang = open(SetupLanguageActivity.class);
        assertFalse(DataConfigKt.getDataConfigs().isEmpty());
        // Confirming with the default selection finishes the language screen and leads on to the
        // intro.
        lang.findViewById(R.id.module_confirm).performClick();
        assertTrue(lang.isFinishing());
        IntroActivity intro = open(IntroActivity.class);
        // Three next clicks pass the three intro pages, and the last one finishes the intro.
        for (int i = 0; i < 3; i++) intro.findViewById(R.id.module_next).performClick();
        assertTrue(intro.isFinishing());
        open(MainActivity.class);
        assertTrue(splash.isFinishing());

        // On the second launch the saved language and the completed intro send the splash straight
        // to MainActivity.
        launch();
        open(MainActivity.class);
    }

    @Test
    public void languageIsSavedAppliedShownInSettingsAndChangedFromThere() throws Exception {
        launch();
        SetupLanguageActivity lang = open(SetupLanguageActivity.class);
        ListView list = lang.findViewById(R.id.module_lang_list);
        // Position 0 is checked before any choice; the test then picks position 2.
        assertEquals(0, list.getCheckedItemPosition());
        // performItemClick takes the row view, its position and its id; the row view is built from
        // the adapter just for this call.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        lang.findViewById(R.id.module_confirm).performClick();
        // Confirming stores the code in the cache and, per the next lines, applies it to the
        // default Locale and to the app configuration.
        assertEquals("fr", MyCache.getStringValueByName(app, SetupLanguageActivity.KEY_LANG, ""));
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", app.getResources().getConfiguration().getLocales().get(0).getLanguage());

        main().findViewById(R.id.menu_option).performClick();
        SettingAc settings = open(SettingAc.class);
        // Settings shows the saved language's name as written in that language.
        assertEquals("Français", settings.getBinding().tvLangName.getText().toString());
        settings.getBinding().btnSetLang.performClick();
        lang = open(SetupLanguageActivity.class);
        list = lang.findViewById(R.id.module_lang_list);
        // Reopened from settings, the list pre-checks the saved choice at position 2.
        assertEquals(2, list.getCheckedItemPosition());
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        lang.findViewById(R.id.module_confirm).performClick();
        // A change made from settings restarts MainActivity in a new, cleared task, checked by
        // masking just those two flags.
        Intent restart = next();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, restart.getFlags() & flags);
        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals("Deutsch", SetupLanguageActivity.Companion.getUsedLangName(app));
    }

    /**
     * Reads IntroActivity's static adOn field, which records where the intro placed its ad area.
     */
    private static Object adOn() throws Exception {
        Field field = IntroActivity.class.getDeclaredField("adOn");
        field.setAccessible(true);
        return field.get(null);
    }

    @Test
    public void introShowsThreePagesWhenOnPlacesItsAdAreaAndIsSkippedWhenOff() throws Exception {
        // With a language already saved, the splash skips the language screen and goes to the
        // intro.
        MyCache.putStringValueByName(app, SetupLanguageActivity.KEY_LANG, "en");
        DataConfigKt.getDataConfigs().clear();
        launch();
        IntroActivity intro = open(IntroActivity.class);
        // With no config entries the ad area sits at the bottom.
        assertEquals(AdOn.Bottom, adOn());
        assertEquals(R.drawable.bg_tut,
                shadowOf(intro.findViewById(R.id.module_intro_root).getBackground()).getCreatedFromResId());
        int[] images = {R.drawable.im_tut_01, R.drawable.im_tut_02, R.drawable.im_tut_03};
        int[] titles = {R.string.title_tut_1, R.string.title_tut_2, R.string.title_tut_3};
        int white = ContextCompat.getColor(app, R.color.colorWhile);
        for (int page = 0; page < 3; page++) {
            ImageView image = intro.findViewById(R.id.module_intro_image);
            TextView title = intro.findViewById(R.id.module_intro_title);
            TextView body = intro.findViewById(R.id.module_intro_body);
            assertEquals(images[page], shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(ImageView.ScaleType.FIT_CENTER, image.getScaleType());
            assertEquals(app.getString(titles[page]), title.getText().toString());
            // Every page shares the first body text; only the image and title change.
            assertEquals(app.getString(R.string.body_tut_1), body.getText().toString());
            assertEquals(white, title.getCurrentTextColor());
            assertEquals(white, body.getCurrentTextColor());
            Button next = intro.findViewById(R.id.module_next);
            // The button reads Start on the last page; the loop clicks only on pages 0 and 1, so
            // the intro is never completed here.
            assertEquals(page == 2 ? "Start" : "Next", next.getText().toString());
            if (page < 2) next.performClick();
        }

        // Not yet shown to its end, so a later start shows it again, its ad area on top when asked.
        DataConfigKt.getDataConfigs().clear();
        // Config entries are looked up by key; the second entry asks for the ad area on top.
        DataConfigKt.getDataConfigs().add(new DataConfig("show_intro", "1", "", true, 0.0, 0L));
        DataConfigKt.getDataConfigs().add(new DataConfig("ad_on_intro_on_top", "1", "", true, 0.0, 0L));
        launch();
        open(IntroActivity.class);
        assertEquals(AdOn.Top, adOn());

        // Only the fourth argument changes, to false, and with that the splash skips the intro and
        // opens MainActivity.
        DataConfigKt.getDataConfigs().set(0, new DataConfig("show_intro", "1", "", false, 0.0, 0L));
        launch();
        open(MainActivity.class);
        // Cleared so these entries do not reach other tests.
        DataConfigKt.getDataConfigs().clear();
    }

    private static void newSession() throws Exception {
        // Resets the static sessionCounted flag so that the next MainActivity counts as a new
        // session.
        Field field = Class.forName("app.module.utils.SollalorKt__ScreensKt").getDeclaredField("sessionCounted");
        field.setAccessible(true);
        field.setBoolean(null, false);
    }

    @Test
    public void backAsksToExitAndTheSecondSessionAsksOnceForARating() throws Exception {
        newSession();
        MainActivity first = main();
        // The first session shows no dialog on start.
        assertNull(ShadowDialog.getLatestDialog());

        first.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.module_exit_message),
                ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        // The negative button closes the exit dialog and keeps MainActivity; the positive button
        // on the second prompt finishes it.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(first.isFinishing());
        first.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());

        newSession();
        // The second session shows the rating dialog as soon as MainActivity starts.
        main();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertNotNull(rate.findViewById(R.id.module_rating));
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        newSession();
        main();
        // After the rating was declined, the third session opens no new dialog, so the latest
        // dialog is still the same object.
        assertSame(rate, ShadowDialog.getLatestDialog());
    }
}
