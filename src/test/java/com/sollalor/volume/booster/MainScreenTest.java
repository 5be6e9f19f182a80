/*
 * Drives MainActivity under Robolectric through its permission gate, its four-tab pager, its
 * header buttons, the exit dialog on back and the theme it applies on resume, checking views,
 * started intents and dialogs. Each test begins with the Dexter singleton cleared by the @Before
 * hook, then builds the activity either through granted(), with RECORD_AUDIO already held, or
 * without the permission. idle() drains the main looper after each click or lifecycle step so that
 * posted work has run before anything is asserted. The filter() and loaded() helpers dig into
 * drawables to find a slider's tint and to tell a decoded background bitmap from the layout's
 * image and the placeholder.
 */
package com.sollalor.volume.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.module.activities.MoreAppActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.sollalor.volume.booster.activity.MainActivity;
import com.sollalor.volume.booster.activity.SettingAc;
import com.sollalor.volume.booster.activity.ThemeAc;
import com.sollalor.volume.booster.fragment.Bass_Fragment;
import com.sollalor.volume.booster.fragment.Booster_Fragment;
import com.sollalor.volume.booster.fragment.Equalizer_Fragment;
import com.sollalor.volume.booster.fragment.Spectrum_Fragment;
import com.sollalor.volume.booster.utils.SharedperUtilsKt;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The main screen (job 4): permission, the four tabs, header buttons, back, theme on resume. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EqualizerDevice.class)
public class MainScreenTest {
    /**
     * The application whose shadow grants RECORD_AUDIO and holds the queue of activities the app
     * starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Dexter is a singleton: a request another test left open would swallow this screen's check. */
    @Before
    public void freshDexter() throws Exception {
        // setAccessible lets the reflective write through whatever the field's access; a null
        // target is allowed because the field is static.
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Runs every task already queued on the main looper, such as handlers, fragment transactions
     * and permission callbacks posted by a click or lifecycle step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The permission is granted before setup, so the screen's check passes at once and builds the
     * pager; the controller is returned so callers can drive pause and resume later.
     */
    private ActivityController<MainActivity> granted() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return c;
    }

    /** The colour filter set on a drawable, or on the layers and wrapped drawables inside it. */
    private static ColorFilter filter(Drawable d) {
        // An outer drawable's own filter is returned first, so it wins over any filter on its
        // children.
        if (d.getColorFilter() != null) return d.getColorFilter();
        ColorFilter f = null;
        if (d instanceof LayerDrawable) {
            // Depth-first over the layers, stopping at the first layer whose subtree has a filter.
            // For a progress drawable whose background layer is untinted and whose progress layer
            // is tinted, layer 0 gives null, the loop goes on, and layer 1 gives the filter. An
            // empty LayerDrawable gives null.
            for (int i = 0; f == null && i < ((LayerDrawable) d).getNumberOfLayers(); i++) {
                f = filter(((LayerDrawable) d).getDrawable(i));
            }
        } else if (d instanceof DrawableWrapper && ((DrawableWrapper) d).getDrawable() != null) {
            // A wrapper is searched through its inner drawable; a wrapper without one, or any
            // other drawable type with no filter, ends the search with null.
            f = filter(((DrawableWrapper) d).getDrawable());
        }
        return f;
    }

    /** A bitmap decoded by Glide, neither the layout's image nor the placeholder. */
    private static boolean loaded(Drawable d) {
        // Both checks use the resource id Robolectric recorded, so a bitmap made from the saved
        // background path passes and the two layout resources do not.
        return d instanceof BitmapDrawable && shadowOf(d).getCreatedFromResId() != R.drawable.bg_tut
                && shadowOf(d).getCreatedFromResId() != R.drawable.logo;
    }

    @Test
    public void tabsSwitchTheFourPagesAndTheHeader() {
        MainActivity a = granted().get();
        ViewPager pager = a.findViewById(R.id.vpager);
        assertEquals(4, pager.getAdapter().getCount());
        // isAdded proves that getItem hands back the fragments the pager attached, not new,
        // detached ones.
        Class<?>[] pages = {Booster_Fragment.class, Equalizer_Fragment.class, Bass_Fragment.class, Spectrum_Fragment.class};
        for (int i = 0; i < 4; i++) {
            Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertTrue(pages[i].isInstance(f) && f.isAdded());
        }
        TextView header = a.findViewById(R.id.text_header);
        assertEquals("Volume Booster", header.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.switchEnable).getVisibility());

        int[] tabs = {R.id.equalizer, R.id.bass, R.id.spectrum, R.id.booster};
        // page[t] is the pager index that tabs[t] must select; the clicks run equalizer, bass,
        // spectrum, booster, so the last one returns from page 3 to page 0, while icons, texts and
        // iconRes are indexed by page.
        int[] page = {1, 2, 3, 0};
        String[] title = {"Equalizer", "Bass", "Spectrum", "Volume Booster"};
        int[] icons = {R.id.booster_1, R.id.equalizer_1, R.id.bass_1, R.id.spectrum_1};
        int[] texts = {R.id.booster_text, R.id.equalizer_text, R.id.bass_text, R.id.spectrum_text};
        int[][] iconRes = {{R.drawable.booster, R.drawable.booster_press}, {R.drawable.equalizer, R.drawable.equalizer_press},
                {R.drawable.bass, R.drawable.bass_press}, {R.drawable.spectrum_1, R.drawable.spectrum_press_1}};
        for (int t = 0; t < tabs.length; t++) {
            a.findViewById(tabs[t]).performClick();
            idle();
            assertEquals(page[t], pager.getCurrentItem());
            assertEquals(title[t], header.getText().toString());
            for (int i = 0; i < 4; i++) {
                // Exactly one of the four tabs is on for each click: for the bass click, page[t]
                // is 2, so only bass_1 shows bass_press and only bass_text is #00fcf6, while the
                // other three keep their plain icons in #848484.
                boolean on = i == page[t];
                ImageView icon = a.findViewById(icons[i]);
                assertEquals(iconRes[i][on ? 1 : 0], shadowOf(icon.getDrawable()).getCreatedFromResId());
                assertEquals(Color.parseColor(on ? "#00fcf6" : "#848484"),
                        ((TextView) a.findViewById(texts[i])).getCurrentTextColor());
            }
            // The enable switch belongs to the equalizer page alone, and the cross and menu belong
            // to the booster page alone.
            assertEquals(page[t] == 1 ? View.VISIBLE : View.GONE, a.findViewById(R.id.switchEnable).getVisibility());
            assertEquals(page[t] == 0 ? View.VISIBLE : View.GONE, a.findViewById(R.id.ic_cross).getVisibility());
            assertEquals(page[t] == 0, a.findViewById(R.id.menu_option).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void deniedAsksAgainUntilGrantedInAppSettings() {
        // Built without the permission, so setup leaves the pager without an adapter and Dexter
        // launches its own activity.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        // Dexter asks through its own activity; the user denies.
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        idle();
        // The denial is handed to Dexter's activity directly, as the system would deliver it after
        // the user refuses.
        dexter.onRequestPermissionsResult(42, new String[] {Manifest.permission.RECORD_AUDIO},
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        ViewPager pager = a.findViewById(R.id.vpager);
        assertNull(pager.getAdapter());
        // Drops Dexter's launch from the started-activity queue before the loop reads the settings
        // intent from it.
        shadowOf(app).clearNextStartedActivities();

        // The permission dialog's ok sends the user to the app's settings; back there, still
        // denied, the dialog comes again; granted, the pages are built.
        for (boolean grant : new boolean[] {false, true}) {
            // The first pass reads the dialog shown after the denial; the second reads the one the
            // still-denied resume showed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.ok).performClick();
            idle();
            assertFalse(dialog.isShowing());
            Intent settings = shadowOf(a).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            assertEquals("package:" + app.getPackageName(), settings.getData().toString());
            if (grant) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            // The restart-to-resume chain is the return from the settings screen, where the
            // activity checks the permission again.
            c.pause().stop().restart().start().resume();
            idle();
            // A missing adapter counts as 0 pages, so a refusal must leave the pager empty and a
            // grant must give all four pages.
            assertEquals(grant ? 4 : 0, pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
            // A still-denied resume must show a new dialog, not leave the old dismissed one as the
            // latest.
            if (!grant) assertNotEquals(dialog, ShadowDialog.getLatestDialog());
        }
        // Resuming again neither asks nor rebuilds.
        Dialog last = ShadowDialog.getLatestDialog();
        // Once the pages exist, a plain pause and resume must show no dialog and start no
        // activity.
        c.pause().resume();
        idle();
        assertEquals(last, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void headerButtonsBackAndSavedTheme() throws Exception {
        ActivityController<MainActivity> c = granted();
        MainActivity a = c.get();
        // Each row pairs a header button with the activity its click must start, compared by class
        // name.
        Object[][] buttons = {{R.id.menu_option, SettingAc.class}, {R.id.menu_color, ThemeAc.class}, {R.id.ic_cross, MoreAppActivity.class}};
        for (Object[] b : buttons) {
            a.findViewById((Integer) b[0]).performClick();
            idle();
            assertEquals(((Class<?>) b[1]).getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // A background and a colour saved (as the theme screen saves them) show on return: the
        // image behind the screen and the equalizer sliders' tint.
        int color = Color.rgb(200, 30, 90);
        // The colour is stored as the decimal text of its packed ARGB int: Color.rgb(200, 30, 90)
        // is 0xFFC81E5A, saved as "-3662246".
        SharedperUtilsKt.setData(a, "COLOR", String.valueOf(color));
        SharedperUtilsKt.setData(a, "BACKGROUND", "file:///android_asset/background/bg_2.png");
        // The pause and resume make the screen read both keys again; equality with a new
        // PorterDuffColorFilter relies on that class comparing colour and mode.
        c.pause().resume();
        SeekBar slider = a.findViewById(R.id.mySeekBar0);
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY), filter(slider.getProgressDrawable()));
        ImageView img = a.findViewById(R.id.img);
        // The background image loads off the main thread and posts back, so this polls for up to
        // 250 rounds of 20 ms, about five seconds.
        for (int i = 0; i < 250 && !loaded(img.getDrawable()); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(loaded(img.getDrawable()));

        // Back asks before leaving: No stays, Yes leaves.
        a.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        // The second back press builds a new dialog, so the latest one is read again.
        exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }
}
