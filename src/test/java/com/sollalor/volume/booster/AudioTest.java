package com.sollalor.volume.booster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.*;
import android.media.AudioManager;
import android.media.audiofx.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.sollalor.volume.booster.activity.MainActivity;
import com.sollalor.volume.booster.adapter.Preset_Adapter;
import com.sollalor.volume.booster.fragment.Bass_Fragment;
import com.sollalor.volume.booster.fragment.Equalizer_Fragment;
import com.sollalor.volume.booster.model.Presets;
import com.sollalor.volume.booster.service.VolumeBoosterService;
import com.sollalor.volume.booster.utils.CircularSeekBar;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Booster (job 5), equalizer (job 6), bass and virtualizer (job 7), from the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EqualizerDevice.class)
public class AudioTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This file holds the slider and effect levels that the tests read back.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("SharePrefs", 0);
    /**
     * This file holds the MAX warning's ok and the equalizer's on/off.
     */
    private final SharedPreferences data = app.getSharedPreferences("AAAA", 0);
    private final AudioManager audio = app.getSystemService(AudioManager.class);

    @Before
    public void grant() throws Exception {
        // Without RECORD_AUDIO the main screen builds no pages.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The service keeps an earlier test's audio manager and enhancer; Dexter, a request
        // another test left open (it would swallow the screen's check).
        field(Dexter.class, "instance").set(null, null);
        field(VolumeBoosterService.class, "audioManager").set(null, null);
        field(VolumeBoosterService.class, "enhancer").set(null, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity main(int tab) {
        // The idle runs the work posted during setup before the tab is clicked.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        a.findViewById(tab).performClick();
        idle();
        return a;
    }

    /** Where the app keeps its effects (ShadowAudioEffect lists none on SDK 35). */
    private static Field field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * DOWN is sent at the start, then one MOVE and UP at the end, all with the same timestamp, so
     * the move is a single jump.
     */
    private static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], i == 0 ? x0 : x1, i == 0 ? y0 : y1, 0));
        }
        idle();
    }

    /** Takes the dial's thumb at fromDeg (clockwise from 3 o'clock) and moves it to toDeg. */
    private static void turn(View dial, int fromDeg, int toDeg) {
        // The thumb is taken 20 px inside each edge: cx + r = width - 20.
        float cx = dial.getWidth() / 2f, cy = dial.getHeight() / 2f, r = (dial.getWidth() - 40) / 2f;
        // Screen y points down, so 90° is the bottom point, (cx, cy + r).
        float[][] at = {{cx + r, cy}, {cx, cy + r}, {cx - r, cy}, {cx, cy - r}};
        drag(dial, at[fromDeg / 90][0], at[fromDeg / 90][1], at[toDeg / 90][0], at[toDeg / 90][1]);
    }

    private static int res(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private void assertVolume(int percent) {
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer division matches how the volume is truncated: max 15 at 50% expects 7.
        assertEquals(percent * max / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void boosterDialButtonsWarningAndRestore() throws Exception {
        MainActivity a = main(R.id.booster);
        CircularSeekBar dial = a.findViewById(R.id.seekbar);
        TextView label = a.findViewById(R.id.currentvol);
        // A quarter turn is 50 of 200: half the music volume, no boost.
        turn(dial, 0, 90);
        assertVolume(50);
        LoudnessEnhancer enhancer = (LoudnessEnhancer) field(VolumeBoosterService.class, "enhancer").get(null);
        assertFalse(enhancer.getEnabled());
        // Three quarters is 150: full volume and a boost of 50 (1000 mB).
        long released = System.currentTimeMillis();
        turn(dial, 90, 270);
        assertEquals("150%", label.getText().toString());
        assertVolume(100);
        assertTrue(enhancer.getEnabled() && enhancer.getTargetGain() == 1000);
        // The label shows the percent and hides 3 s after the dial is let go, on the main thread.
        assertHidesAfter3s(label, released);

        // Each button sets volume and boost and is the only one highlighted.
        int[] buttons = {R.id.sixty, R.id.hundred, R.id.onefifty, R.id.max};
        int[] pressed = {R.drawable.six_press, R.drawable.hun_press, R.drawable.hun_fif_press, R.drawable.max_press};
        // Each pair is a percent of the music volume and a target gain in mB: 150 adds 1000, MAX
        // adds 2000.
        int[][] volumeGain = {{60, 0}, {100, 0}, {100, 1000}, {100, 2000}};
        for (int b = 0; b < buttons.length; b++) {
            a.findViewById(buttons[b]).performClick();
            idle();
            assertVolume(volumeGain[b][0]);
            // A disabled enhancer counts as gain 0.
            assertEquals(volumeGain[b][1], enhancer.getEnabled() ? enhancer.getTargetGain() : 0, 0);
            for (int i = 0; i < buttons.length; i++) {
                // Only button b may show its pressed drawable; every other button must show
                // another one.
                assertEquals(i == b, res(a.findViewById(buttons[i])) == pressed[i]);
            }
        }
        // MAX warned; its ok is remembered, so a second MAX does not warn.
        Dialog warning = ShadowDialog.getLatestDialog();
        warning.findViewById(R.id.ok).performClick();
        idle();
        // The ok is stored under "WARRING" in the data file.
        assertEquals("WARRING", data.getString("WARRING", ""));
        a.findViewById(R.id.max).performClick();
        idle();
        // No new dialog was created, so the latest one is still the first warning.
        assertEquals(warning, ShadowDialog.getLatestDialog());
        // A button's label hides 3 s later too.
        long clicked = System.currentTimeMillis();
        a.findViewById(R.id.onefifty).performClick();
        idle();
        assertHidesAfter3s(label, clicked);

        // A new screen shows and applies the saved 150.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        enhancer.setEnabled(false);
        MainActivity again = main(R.id.booster);
        assertEquals(150f, ((CircularSeekBar) again.findViewById(R.id.seekbar)).getProgress(), 0);
        assertVolume(100);
        // This reads the enhancer object taken earlier, so it passes only if the new screen uses
        // that same one.
        assertTrue(enhancer.getEnabled() && enhancer.getTargetGain() == 1000);
    }

    /**
     * The label stays shown for 2.9 s after since; past 3 s it is still shown until the main
     * thread runs, which then hides it.
     */
    private static void assertHidesAfter3s(View label, long since) throws InterruptedException {
        while (System.currentTimeMillis() - since < 2900) {
            idle();
            assertEquals(View.VISIBLE, label.getVisibility());
            Thread.sleep(20);
        }
        // The 3.5 s mark leaves 0.5 s past the 3 s delay, and max(0, …) covers a loop that ended
        // late.
        Thread.sleep(Math.max(0, since + 3500 - System.currentTimeMillis()));
        assertEquals(View.VISIBLE, label.getVisibility());
        idle();
        // The hide is posted to the main looper, so it lands only on this idle.
        assertEquals(View.INVISIBLE, label.getVisibility());
    }

    /** The dial's filled arc runs from 3 o'clock, where its thumb's angle starts, to the thumb. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dialArcEndsAtTheThumb() {
        CircularSeekBar dial = main(R.id.booster).findViewById(R.id.seekbar);
        turn(dial, 0, 90);
        Bitmap bitmap = Bitmap.createBitmap(dial.getWidth(), dial.getHeight(), Bitmap.Config.ARGB_8888);
        dial.draw(new Canvas(bitmap));
        // Both coordinates come from the width, so the dial is taken as square. d is a sixth of
        // the width off centre on each axis.
        int c = dial.getWidth() / 2, d = dial.getWidth() / 6;
        // The lower right, inside the quarter turn from 3 o'clock, shows the filled arc's colour.
        assertEquals(Color.GRAY, bitmap.getPixel(c + d, c + d));
        // The upper right, not yet swept, keeps the unfilled colour.
        assertEquals(Color.WHITE, bitmap.getPixel(c + d, c - d));
    }

    private static View row(RecyclerView list, int position) {
        // The scroll binds the row first, because findViewHolderForAdapterPosition returns null
        // for rows without a bound holder.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void equalizerSwitchPresetsAndCustom() throws Exception {
        MainActivity a = main(R.id.equalizer);
        Equalizer eq = (Equalizer) field(Equalizer_Fragment.class, "eq").get(null);
        View toggle = a.findViewById(R.id.switchEnable);
        RecyclerView list = a.findViewById(R.id.presetrclv);
        // There are 23 rows: the presets, then Custom as the last row, 22.
        assertEquals(23, list.getAdapter().getItemCount());
        // Fresh install: off, at Normal (band 1 at 0); a tap on Classical (300) changes nothing.
        assertFalse(eq.getEnabled());
        assertEquals(R.drawable.toggle_off, res(toggle));
        row(list, 1).performClick();
        idle();
        assertEquals(0, eq.getBandLevel((short) 1));
        // Each tap of the switch flips it: on, off, on.
        for (boolean on : new boolean[] {true, false, true}) {
            toggle.performClick();
            idle();
            assertEquals(on, eq.getEnabled());
            assertEquals(on ? "on" : "off", data.getString("EQUALIZERCHECK", ""));
            assertEquals(on ? R.drawable.toggle_on : R.drawable.toggle_off, res(toggle));
            // Three of the five sliders are sampled; each must follow the switch.
            for (int id : new int[] {R.id.mySeekBar0, R.id.mySeekBar2, R.id.mySeekBar4}) assertEquals(on, a.findViewById(id).isEnabled());
        }
        // A preset sets the five bands.
        Presets p = MainActivity.presets.get(9);
        row(list, 9).performClick();
        idle();
        int[] want = {p.getOne(), p.getTwo(), p.getThree(), p.getFour(), p.getFive()};
        // Preset values are compared directly with the band levels in mB.
        for (short b = 0; b < 5; b++) assertEquals(want[b], eq.getBandLevel(b));

        // Dragging a slider (past the touch slop) selects Custom, the last row, and saves it.
        SeekBar slider = a.findViewById(R.id.mySeekBar2);
        float y = slider.getHeight() / 2f;
        // The target is 80% along the track between the paddings. Starting mid-track makes the
        // move exceed the touch slop.
        float x = slider.getPaddingLeft() + 0.8f * (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight());
        drag(slider, slider.getWidth() / 2f, y, x, y);
        // Progress 0..3000 is offset by 1500 to the level range -1500..1500, so 2400 is 900 mB.
        int level = slider.getProgress() - 1500;
        assertEquals(22, Preset_Adapter.pos);
        assertEquals(level, eq.getBandLevel((short) 2));
        // The level is saved as a percent: 900 gives 900 * 100 / 3000 + 50 = 80.
        assertEquals(level * 100 / 3000 + 50, prefs.getInt("slider2", -1));

        // A new screen shows what the user left: on, Custom, the dragged level.
        MainActivity again = main(R.id.equalizer);
        Equalizer eq2 = (Equalizer) field(Equalizer_Fragment.class, "eq").get(null);
        // The equalizer it replaced was released.
        assertThrows(IllegalStateException.class, eq::getEnabled);
        assertTrue(eq2.getEnabled());
        assertEquals(R.drawable.toggle_on, res(again.findViewById(R.id.switchEnable)));
        assertEquals(22, Preset_Adapter.pos);
        // The restore goes through the saved percent, so 1 percent is 30 mB, hence the 30 mB
        // tolerance.
        assertEquals(level, eq2.getBandLevel((short) 2), 30);
    }

    private static int strength(AudioEffect e) {
        return e instanceof BassBoost ? ((BassBoost) e).getRoundedStrength() : ((Virtualizer) e).getRoundedStrength();
    }

    @Test
    public void bassAndVirtualizerSwitchesDialsAndRestore() throws Exception {
        MainActivity a = main(R.id.bass);
        // The effects are instance fields of this fragment, unlike the equalizer's static one.
        Object bass = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof Bass_Fragment).findFirst().get();
        int[] switches = {R.id.bassswitch, R.id.virtualizerswitch};
        int[] dials = {R.id.seekBasss, R.id.seekVirt};
        String[] effects = {"bassBoost", "virtualizer"};
        String[] saved = {"basslevel", "virtualizerlevel"};
        for (int i = 0; i < 2; i++) {
            View toggle = a.findViewById(switches[i]);
            CircularSeekBar dial = a.findViewById(dials[i]).findViewById(R.id.seekbar);
            // From a fresh install the first tap turns the effect on.
            toggle.performClick();
            idle();
            // The effect is read after the tap because a tap can replace the object, as the
            // rebuild below shows.
            AudioEffect effect = (AudioEffect) field(Bass_Fragment.class, effects[i]).get(bass);
            assertEquals(R.drawable.toggle_on, res(toggle));
            assertTrue(dial.isEnabled() && effect.getEnabled());
            // A quarter turn of the dial is strength 250 of 1000.
            turn(dial, 0, 90);
            assertEquals(250, strength(effect));
            assertEquals(250, prefs.getInt(saved[i], -1));
            // Off sets strength 0 and locks the dial; on again restores the saved strength.
            toggle.performClick();
            idle();
            // Off must both lock the dial and zero the strength.
            assertFalse(dial.isEnabled() || strength(effect) > 0);
            toggle.performClick();
            idle();
            assertEquals(250, strength(effect));
        }
        // An effect that stops answering (here released) is rebuilt: off and on again restore
        // its strength, and its dial still sets it.
        for (int i = 0; i < 2; i++) {
            View toggle = a.findViewById(switches[i]);
            for (int tap = 0; tap < 2; tap++) {
                ((AudioEffect) field(Bass_Fragment.class, effects[i]).get(bass)).release();
                toggle.performClick();
                idle();
            }
            AudioEffect effect = (AudioEffect) field(Bass_Fragment.class, effects[i]).get(bass);
            assertTrue(effect.getEnabled() && strength(effect) == 250);
            // The effect is released again, so the dial's turn must rebuild it as well; the field
            // is therefore read again afterwards.
            effect.release();
            turn(a.findViewById(dials[i]).findViewById(R.id.seekbar), 90, 180);
            effect = (AudioEffect) field(Bass_Fragment.class, effects[i]).get(bass);
            assertTrue(effect.getEnabled() && strength(effect) == 500);
        }
        // A new screen shows both on at the saved strength; a tap turns each off.
        MainActivity again = main(R.id.bass);
        for (int i = 0; i < 2; i++) {
            // The restored progress is the 500 left by the half turn.
            assertEquals(500f, ((CircularSeekBar) again.findViewById(dials[i]).findViewById(R.id.seekbar)).getProgress(), 0);
            again.findViewById(switches[i]).performClick();
            idle();
            assertEquals(R.drawable.toggle_off, res(again.findViewById(switches[i])));
        }
    }
}
