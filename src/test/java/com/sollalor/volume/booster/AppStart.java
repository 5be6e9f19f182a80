package com.sollalor.volume.booster;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, its host here: launches the manifest's launcher activity as
 * Android would (RECORD_AUDIO granted, as a user would grant it), follows each activity the app
 * starts and saves each screen it shows to target/screens/, stopping where a screen waits for the
 * user. Run by the README's start command, not by the test suite. The device's equalizer is the
 * tests' stand-in, EqualizerDevice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EqualizerDevice.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The walk ends on the first screen that starts no activity in its wait.
        for (int screen = 1; next != null; screen++) {
            // The activity class comes from the intent's component, and the intent itself is
            // passed so the screen sees its extras.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // This is cleared before waiting so the screen just launched is not launched again.
            next = null;
            // The screen is left to run (background loads post back to the main looper) until it
            // starts another activity, or stays for two seconds waiting for the user.
            for (int i = 0; i < 40 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                next = shadowOf(app).getNextStartedActivity();
            }
            // The capture happens after the wait, so images loaded in the background are drawn.
            save(activity.getWindow().getDecorView(),
                    new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            System.out.println("screen " + screen + ": " + activity.getClass().getName());
        }
    }

    private static void save(View view, File file) throws Exception {
        // createBitmap throws if the decor view has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
