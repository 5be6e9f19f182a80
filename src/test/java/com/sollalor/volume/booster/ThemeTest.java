/*
 * Checks the theme screen reached from MainActivity. Choosing a background image or a colour saves
 * it to shared preferences, marks the choice, and carries it to MainActivity, SettingAc and the
 * equalizer sliders. It also checks the DialogColor palette and its callback. open() clicks a
 * button, takes the started intent and builds the target, so each test moves between screens the
 * way a user does. assertLoaded polls because Glide decodes off the main thread. assertHighlighted
 * holds the rule that at most one swatch has a background. pickCustom walks the picker dialog's
 * view tree for its first three SeekBars and presses OK.
 */
package com.sollalor.volume.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.sollalor.volume.booster.activity.MainActivity;
import com.sollalor.volume.booster.activity.SettingAc;
import com.sollalor.volume.booster.activity.ThemeAc;
import com.sollalor.volume.booster.utils.DialogColorKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Theme (job 9): backgrounds, the nine swatches and the custom colour, and the DialogColor palette. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EqualizerDevice.class)
public class ThemeTest {
    /**
     * Swatch ids checked on both the theme screen and the DialogColor dialog; assertHighlighted
     * expects each to be found under the given root.
     */
    private static final int[] SWATCHES = {R.id.cl_1, R.id.cl_2, R.id.cl_3, R.id.cl_4, R.id.cl_5,
            R.id.cl_7, R.id.cl_8, R.id.cl_9, R.id.cl_10};
    /**
     * The five equalizer sliders on MainActivity whose progress tint follows the saved colour.
     */
    private static final int[] SLIDERS = {R.id.mySeekBar0, R.id.mySeekBar1, R.id.mySeekBar2, R.id.mySeekBar3, R.id.mySeekBar4};

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the controller rather than the activity so tests can pause and resume MainActivity
     * after a change.
     */
    private static ActivityController<MainActivity> main() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return c;
    }

    /** Clicks a main-screen button and builds the activity it starts. */
    private static <T extends Activity> T open(Activity from, int button, Class<T> cls) {
        from.findViewById(button).performClick();
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return a;
    }

    private static String saved(Context c, String key) {
        // Mode 0 is MODE_PRIVATE; null is returned when the key was never saved.
        return c.getSharedPreferences("AAAA", 0).getString(key, null);
    }

    /** Waits for Glide to finish loading a picture into the view (it decodes off the main thread). */
    private static void assertLoaded(ImageView img) throws InterruptedException {
        // Up to 250 rounds of draining the looper with 20 ms sleeps, about five seconds, before
        // the final assertion fails.
        for (int i = 0; i < 250 && !loaded(img); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(loaded(img));
    }

    private static boolean loaded(ImageView img) {
        Object request = img.getTag(R.id.glide_custom_view_target_tag);
        // Counts as loaded only when Glide's request stored in the view tag is complete and the
        // view holds a bitmap, so a pending request or a non-bitmap drawable does not pass.
        return request instanceof Request && ((Request) request).isComplete() && img.getDrawable() instanceof BitmapDrawable;
    }

    /** Only the swatch {@code selected} (0 for none) carries the selection frame. */
    private static void assertHighlighted(View root, int selected) {
        for (int id : SWATCHES) {
            Drawable bg = root.findViewById(id).getBackground();
            // Passing 0 matches no id, so in that case every swatch must have no background.
            if (id == selected) {
                assertEquals(R.drawable.custom_bg_color_select, shadowOf(bg).getCreatedFromResId());
            } else {
                assertNull(bg);
            }
        }
    }

    private static int shownColour(View root, int swatch) {
        // Expects the swatch image to be a ColorDrawable; its colour is what the saved string and
        // the callback are compared against.
        return ((ColorDrawable) ((ImageView) root.findViewById(swatch)).getDrawable()).getColor();
    }

    /** Sets the stand-in colour picker's red/green/blue sliders and presses OK. */
    private static void pickCustom(int r, int g, int b) {
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        List<SeekBar> bars = new ArrayList<>();
        // Collection is depth-first from the decor view, so bars 0, 1 and 2 are the first three
        // SeekBars in layout order, used as red, green and blue.
        collect(picker.getWindow().getDecorView(), bars);
        bars.get(0).setProgress(r);
        bars.get(1).setProgress(g);
        bars.get(2).setProgress(b);
        ((android.app.AlertDialog) picker).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void collect(View v, List<SeekBar> out) {
        // Adds the view before visiting its children, giving pre-order traversal.
        if (v instanceof SeekBar) out.add((SeekBar) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void backgroundPickedIsShownOnThemeMainAndSettings() throws Exception {
        ActivityController<MainActivity> c = main();
        MainActivity main = c.get();
        ThemeAc theme = open(main, R.id.menu_color, ThemeAc.class);
        assertEquals(View.GONE, theme.findViewById(R.id.lnButton).getVisibility());
        RecyclerView rcv = theme.findViewById(R.id.rcv);
        assertEquals(View.VISIBLE, rcv.getVisibility());
        // Four background rows are laid out.
        assertEquals(4, rcv.getChildCount());

        // Rows follow the asset folder's listing; the second row saves its file's asset URI.
        rcv.getChildAt(1).performClick();
        idle();
        // The saved value is the asset URI of the second name returned by AssetManager.list, so
        // row order follows that listing.
        assertEquals("file:///android_asset/background/" + theme.getAssets().list("background")[1], saved(theme, "BACKGROUND"));
        // The picked row is framed, the others not.
        for (int i = 0; i < 4; i++) {
            Drawable bg = rcv.getChildAt(i).findViewById(R.id.bg).getBackground();
            if (i == 1) {
                assertEquals(R.drawable.stroke_bg, shadowOf(bg).getCreatedFromResId());
            } else {
                // Unpicked rows keep a transparent colour background rather than none.
                assertEquals(Color.TRANSPARENT, ((ColorDrawable) bg).getColor());
            }
        }
        assertLoaded(theme.findViewById(R.id.img));

        theme.findViewById(R.id.back).performClick();
        assertTrue(theme.isFinishing());
        // Pausing and resuming MainActivity lets it show the new background before the check.
        c.pause().resume();
        assertLoaded(main.findViewById(R.id.img));
        SettingAc settings = open(main, R.id.menu_option, SettingAc.class);
        assertLoaded(settings.findViewById(R.id.img));
    }

    @Test
    public void coloursAreSavedHighlightedRestoredAndTintTheEqualizer() {
        ActivityController<MainActivity> c = main();
        MainActivity main = c.get();
        ThemeAc theme = open(main, R.id.menu_color, ThemeAc.class);
        // This button switches from the background list to the colour panel.
        theme.findViewById(R.id.button).performClick();
        assertEquals(View.VISIBLE, theme.findViewById(R.id.lnButton).getVisibility());
        assertEquals(View.GONE, theme.findViewById(R.id.rcv).getVisibility());
        View root = theme.getWindow().getDecorView();

        // Each swatch saves the colour it shows and alone is framed, here and on reopening.
        for (int swatch : SWATCHES) {
            theme.findViewById(swatch).performClick();
            assertEquals(String.valueOf(shownColour(root, swatch)), saved(theme, "COLOR"));
            assertHighlighted(root, swatch);
            // Reopening builds a new ThemeAc from the main screen, which must restore the frame
            // from the saved colour.
            assertHighlighted(open(main, R.id.menu_color, ThemeAc.class).getWindow().getDecorView(), swatch);
        }

        // A custom colour from the picker is saved and matches no swatch.
        theme.findViewById(R.id.other_p).performClick();
        idle();
        // Each progress value is a channel value from 0 to 255.
        pickCustom(10, 200, 30);
        int custom = Color.rgb(10, 200, 30);
        // The colour is saved as a signed decimal int: rgb(10, 200, 30) is 0xFF0AC81E, saved as
        // "-16070626".
        assertEquals(String.valueOf(custom), saved(theme, "COLOR"));
        // After a custom pick no swatch is framed, both here and after reopening.
        assertHighlighted(root, 0);
        assertHighlighted(open(main, R.id.menu_color, ThemeAc.class).getWindow().getDecorView(), 0);

        // Back on the main screen the equalizer sliders' progress takes the saved colour.
        theme.findViewById(R.id.back).performClick();
        c.pause().resume();
        idle();
        for (int id : SLIDERS) {
            SeekBar slider = main.findViewById(id);
            // The progress layer wraps a state list: what is drawn is its current state's drawable.
            Drawable progress = ((LayerDrawable) slider.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress);
            // Unwraps the progress layer to its state list and takes the drawable for the current
            // state.
            Drawable drawn = ((DrawableWrapper) progress).getDrawable().getCurrent();
            // PorterDuffColorFilter equality requires both the custom colour and the MULTIPLY
            // mode.
            assertEquals(new PorterDuffColorFilter(custom, PorterDuff.Mode.MULTIPLY), drawn.getColorFilter());
        }
    }

    @Test
    public void dialogColorCallsBackWithTheSwatchOrCustomColourUntilClosed() {
        Activity activity = Robolectric.buildActivity(ThemeAc.class).setup().get();
        List<Integer> picked = new ArrayList<>();
        // Returns Unit.INSTANCE because DialogColor takes a Kotlin function type.
        DialogColorKt.DialogColor(activity, colour -> {
            picked.add(colour);
            return Unit.INSTANCE;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        for (int i = 0; i < SWATCHES.length; i++) {
            root.findViewById(SWATCHES[i]).performClick();
            // Each swatch click calls back once, at once, with that swatch's shown colour.
            assertEquals(i + 1, picked.size());
            assertEquals(shownColour(root, SWATCHES[i]), (int) picked.get(i));
            assertHighlighted(root, SWATCHES[i]);
        }
        root.findViewById(R.id.other_p).performClick();
        idle();
        // Opening the picker removes the swatch frame before any colour is chosen.
        assertHighlighted(root, 0);
        pickCustom(250, 0, 120);
        assertEquals(Color.rgb(250, 0, 120), (int) picked.get(picked.size() - 1));

        // Not cancelable: back keeps it; close dismisses it.
        assertTrue(dialog.isShowing());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        root.findViewById(R.id.close).performClick();
        // Idling lets the dismissal complete before isShowing is read.
        idle();
        assertFalse(dialog.isShowing());
    }
}
