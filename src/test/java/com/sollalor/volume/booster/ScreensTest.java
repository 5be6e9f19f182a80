/*
 * Drives the settings, rating, privacy and more-apps screens under Robolectric with the
 * EqualizerDevice shadow, clicking views and checking which intent, dialog, visibility or loaded
 * page results. main() grants RECORD_AUDIO before building MainActivity. click() performs a click,
 * drains the main looper and pops the next started intent. build() asserts that the intent targets
 * the expected class and launches it. Tests chain these, so a click on one screen yields the
 * intent that build() turns into the next screen. Global switches the test flips, the remove-ads
 * paid flag and the language callback, are reset in finally blocks so later tests start unpaid and
 * with no callback.
 */
package com.sollalor.volume.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.module.activities.MoreAppActivity;
import app.module.activities.PolicyActivity;
import app.module.activities.SetupLanguageActivity;
import app.module.utils.BillingKt;
import com.sollalor.volume.booster.activity.MainActivity;
import com.sollalor.volume.booster.activity.SettingAc;
import com.sollalor.volume.booster.activity.privacy;
import com.sollalor.volume.booster.activity.rate_dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings (job 10), the rating screen (11), the privacy web screen (12) and More apps (13). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EqualizerDevice.class)
public class ScreensTest {
    /**
     * Robolectric's application, used for permission grants and for the app-level started-activity
     * queue read in the remove-ads check.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every task queued on the paused main looper, so work posted by clicks and dialogs
     * finishes before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity main() {
        // Granted before setup so MainActivity is created as if the user had already allowed
        // recording.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    /** Clicks a button and returns the activity intent it started (none: null). */
    private static Intent click(Activity a, int id) {
        // getNextStartedActivity pops from the queue, so each started intent is returned once and
        // a second call after the same click gives null.
        a.findViewById(id).performClick();
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static <T extends Activity> T build(Class<T> cls, Intent intent) {
        // Fails with a clear class mismatch instead of launching the wrong screen; a null intent
        // here throws NullPointerException.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    @Test
    public void settingsRowsFromTheMainScreen() {
        MainActivity main = main();
        SettingAc settings = build(SettingAc.class, click(main, R.id.menu_option));

        // Unpaid: the remove-ads row shows; its offer's Buy completes nothing.
        View removeAds = settings.findViewById(R.id.linearLayoutRemoveAds);
        assertEquals(View.VISIBLE, removeAds.getVisibility());
        // A null result means the row opened a dialog rather than an activity.
        assertNull(click(settings, R.id.linearLayoutRemoveAds));
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Checking both the activity's and the application's queues covers starts made through
        // either context.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(View.VISIBLE, removeAds.getVisibility());

        // Language opens the language screen.
        try {
            assertEquals(SetupLanguageActivity.class.getName(), click(settings, R.id.btn_set_lang).getComponent().getClassName());
        } finally {
            // Clears any callback the language screen registered, whether or not the assertion
            // passed, so it does not carry into later tests.
            SetupLanguageActivity.Companion.setOnChosen(null);
        }

        // Feedback and rate show their dialogs.
        assertNull(click(settings, R.id.linearLayoutFeedback));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.module_feedback_text));
        // Dismissed so that only one dialog is showing when the rate row is tapped.
        ShadowDialog.getLatestDialog().dismiss();
        assertNull(click(settings, R.id.linearLayoutRate));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.module_rating));
        ShadowDialog.getLatestDialog().dismiss();
        idle();

        // Privacy policy shows the bundled page.
        PolicyActivity policy = build(PolicyActivity.class, click(settings, R.id.linearLayoutPrivacy));
        WebView web = policy.findViewById(R.id.module_web);
        // The WebView shadow records the last loaded URL, here the page bundled in the app's
        // assets.
        assertEquals("file:///android_asset/policy.html", shadowOf(web).getLastLoadedUrl());

        click(settings, R.id.back);
        // The back view finishes settings, so the paid case below builds a fresh instance from the
        // main screen.
        assertTrue(settings.isFinishing());

        // Paid: the row is hidden.
        BillingKt.setRemoveAdPaid(true);
        try {
            settings = build(SettingAc.class, click(main, R.id.menu_option));
            assertEquals(View.GONE, settings.findViewById(R.id.linearLayoutRemoveAds).getVisibility());
        } finally {
            BillingKt.setRemoveAdPaid(false);
        }
    }

    @Test
    public void ratingScreenSubmitsByStars() {
        rate_dialog rate = Robolectric.buildActivity(rate_dialog.class).setup().get();
        rate.findViewById(R.id.ivSubmit).performClick();
        // Submitting with no star selected only shows a toast and keeps the screen open.
        assertEquals("Please Select at least one Star", ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isFinishing());

        int[] stars = {R.id.s1, R.id.s2, R.id.s3, R.id.s4, R.id.s5};
        // Each star count uses a fresh activity because submitting finishes the screen; for n = 2,
        // s1 and s2 must show star_fill and s3 to s5 the empty star.
        for (int n = 1; n <= 5; n++) {
            rate = Robolectric.buildActivity(rate_dialog.class).setup().get();
            rate.findViewById(stars[n - 1]).performClick();
            // The tapped star and those before it fill, the rest stay empty.
            for (int s = 0; s < 5; s++) {
                ImageView star = rate.findViewById(stars[s]);
                assertEquals(s < n ? R.drawable.star_fill : R.drawable.star, shadowOf(star.getDrawable()).getCreatedFromResId());
            }
            rate.findViewById(R.id.ivSubmit).performClick();
            Intent store = shadowOf(rate).getNextStartedActivity();
            // Counts 1 to 3 start nothing; 4 and 5 start a VIEW intent at the store page for this
            // app's package name.
            if (n <= 3) {
                assertNull(store);
            } else {
                assertEquals(Intent.ACTION_VIEW, store.getAction());
                assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
            }
            assertTrue(rate.isFinishing());
        }

        rate = Robolectric.buildActivity(rate_dialog.class).setup().get();
        // Later closes the screen without opening the store.
        rate.findViewById(R.id.ivLater).performClick();
        assertTrue(rate.isFinishing());
        assertNull(shadowOf(rate).getNextStartedActivity());
    }

    @Test
    public void privacyScreenIsAFullScreenWebPage() {
        privacy screen = Robolectric.buildActivity(privacy.class).setup().get();
        int flags = screen.getWindow().getAttributes().flags;
        // Masks the flags so only the fullscreen bit is compared; other window flags may also be
        // set.
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WebView web = screen.findViewById(R.id.web_view);
        // JavaScript must be enabled, and the shadow's last URL shows the fixed page this screen
        // opens.
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("https://www.google.com/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void moreAppsOpensFromTheCrossIconAndGoesBack() {
        // The main screen's cross icon starts MoreAppActivity, and its back view finishes it.
        MoreAppActivity more = build(MoreAppActivity.class, click(main(), R.id.ic_cross));
        more.findViewById(R.id.module_back).performClick();
        assertTrue(more.isFinishing());
    }
}
