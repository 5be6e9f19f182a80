/*
 * Checks the spectrum page of MainActivity: seven visualizer views, exactly one visible at a time,
 * stepped through by left and right arrows. IDS and COLORS are parallel arrays, so visualizer i is
 * expected to paint in COLORS[i]. The test reads each view's private Visualizer by reflection,
 * feeds it a synthetic waveform through Robolectric's ShadowVisualizer, and rasterises the view
 * into a bitmap to see whether its colour appears. assertShown holds the one-shown rule: only the
 * visible view owns an enabled capture, hidden ones own none, and each arrow hides at its end.
 * NATIVE graphics mode is what makes the bitmap pixels reflect real drawing.
 */
package com.sollalor.volume.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.audiofx.Visualizer;
import android.os.Looper;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.sollalor.volume.booster.activity.MainActivity;
import com.sollalor.volume.booster.visulizer.BaseVisualizer;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVisualizer;

/** The spectrum page (job 8): seven visualizers of the output mix, one shown and capturing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EqualizerDevice.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpectrumTest {
    /**
     * Order matters: index 0 is shown first and each right-arrow click advances one index.
     */
    private static final int[] IDS = {R.id.barvisulizer, R.id.CircleBarVisualizer, R.id.LineBarVisualizer,
            R.id.CircleVisualizer, R.id.SquareBarVisualizer, R.id.LineVisualizer, R.id.CircleBarVisualizerSmooth};
    private static final int[] COLORS = {Color.WHITE, Color.GREEN, Color.RED, Color.GRAY, Color.BLUE, Color.YELLOW, Color.MAGENTA};

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads BaseVisualizer's private visualizer field; null means the view holds no capture.
     */
    private static Visualizer capture(View view) throws Exception {
        Field f = BaseVisualizer.class.getDeclaredField("visualizer");
        f.setAccessible(true);
        return (Visualizer) f.get(view);
    }

    /** Whether the view, drawn alone, paints a pixel of the colour (any coverage). */
    private static boolean draws(View view, int color) {
        // Uses the view's laid-out size, so the view must already be measured; a zero width or
        // height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                // Any non-transparent pixel whose red, green and blue each differ by under 16
                // counts, so anti-aliased edges still match; for WHITE, a red of 240 passes
                // (difference 15) but 239 fails (16).
                if (Color.alpha(p) > 0 && Math.abs(Color.red(p) - Color.red(color)) < 16
                        && Math.abs(Color.green(p) - Color.green(color)) < 16
                        && Math.abs(Color.blue(p) - Color.blue(color)) < 16) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void assertShown(MainActivity a, int shown) throws Exception {
        for (int i = 0; i < IDS.length; i++) {
            View v = a.findViewById(IDS[i]);
            assertEquals(i == shown ? View.VISIBLE : View.GONE, v.getVisibility());
            if (i == shown) {
                assertTrue(capture(v).getEnabled());
            } else {
                assertNull(capture(v));
            }
        }
        // The left arrow is hidden on index 0 and the right arrow on index 6, the last.
        assertEquals(shown > 0 ? View.VISIBLE : View.GONE, a.findViewById(R.id.left).getVisibility());
        assertEquals(shown < IDS.length - 1 ? View.VISIBLE : View.GONE, a.findViewById(R.id.right).getVisibility());
    }

    @Test
    public void arrowsStepThroughSevenVisualizersThatDrawTheCapture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Dexter is a singleton: a request another test left open would swallow the check.
        Field dexter = Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        // Passing null as the target works because the field is static; it is cleared before
        // MainActivity is built.
        dexter.set(null, null);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = screen.get();
        idle();
        // Opens the spectrum page; idling lets its setup finish so visualizer 0 is showing.
        a.findViewById(R.id.spectrum).performClick();
        idle();
        // A loud wave: alternating full-scale samples.
        ShadowVisualizer.VisualizerSource loud = new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getWaveForm(byte[] waveform) {
                // The cast stores 0xFF as the byte -1; returning 0 reports success to the shadow.
                for (int i = 0; i < waveform.length; i++) waveform[i] = (byte) (i % 2 == 0 ? 0 : 0xFF);
                return 0;
            }
        };
        for (int i = 0; i < IDS.length; i++) {
            if (i > 0) {
                a.findViewById(R.id.right).performClick();
                idle();
            }
            assertShown(a, i);
            View v = a.findViewById(IDS[i]);
            // Before any capture the view must not show its colour, so a later match can only come
            // from the captured data.
            assertFalse(draws(v, COLORS[i]));
            shadowOf(capture(v)).setSource(loud);
            // Delivers the loud source's samples to the view's capture listener at once.
            shadowOf(capture(v)).triggerDataCapture();
            assertTrue("visualizer " + i, draws(v, COLORS[i]));
        }
        // Walks back from index 5 to 0, checking the shown view after each left-arrow press.
        for (int i = IDS.length - 2; i >= 0; i--) {
            a.findViewById(R.id.left).performClick();
            idle();
            assertShown(a, i);
        }
        // Leaving the screen releases the capture.
        View shown = a.findViewById(IDS[0]);
        // Destroying the activity must release the capture, leaving the field null.
        screen.pause().stop().destroy();
        assertNull(capture(shown));
    }
}
