/*
 * Drives a screen with two circular dials, one for a global BassBoost and one for a Virtualizer,
 * and keeps their on/off state and 0–1000 levels in SharePrefs across visits. onCreateView reads
 * the stored state, recreates both effects, restores dial positions, rotations and background
 * frames, then wires listeners. Dial changes apply a strength straight to the effect. Switch
 * clicks flip a tag, enable or disable the dial, and persist the choice. Any effect call that
 * throws is retried once after releasing and recreating both effects through releaseEffects() and
 * initializing().
 */
package com.sollalor.volume.booster.fragment;

import android.media.audiofx.BassBoost;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.module.utils.SollalorKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sollalor.volume.booster.R;
import com.sollalor.volume.booster.activity.MainActivity;
import com.sollalor.volume.booster.databinding.BassFragmentBinding;
import com.sollalor.volume.booster.model.VolumeBooster;
import com.sollalor.volume.booster.utils.CircularSeekBar;
import com.sollalor.volume.booster.utils.SharePrefs;
import com.sollalor.volume.booster.utils.SharedperUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Bass_Fragment extends Fragment {
    /**
     * View binding for this fragment's layout, created in onCreateView and used by every handler
     * to reach the dials and switches.
     */
    BassFragmentBinding binding;
    BassBoost bassBoost = null;
    Virtualizer virtualizer = null;
    SharePrefs sharePrefs;
    String TAG = "tag";
    String tagBass = "";
    String tagVir = "";
    boolean isChecked = false;
    /**
     * Last stored strengths on the 0–1000 scale that BassBoost and Virtualizer use, which is why
     * both dials get a max of 1000.
     */
    int basslevel, virtualizerlevel;
    /**
     * Stored switch states ("on" or anything else), read once in onCreateView and used only by
     * checkonoff().
     */
    String bassState, virtualizerState;
    PresetReverb presetReverb;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Preferences are read before the view is populated because checkonoff() and the dial
        // setup below both depend on these values.
        binding = BassFragmentBinding.inflate(inflater, container, false);
        sharePrefs = new SharePrefs(getContext());
        bassState = sharePrefs.getString("bass");
        virtualizerState = sharePrefs.getString("virtualizer");
        basslevel = sharePrefs.getInt("basslevel");
        virtualizerlevel = sharePrefs.getInt("virtualizerlevel");
        // Ordered background frames for the dial art; setbgCustom_seek picks one entry per 50
        // units of progress, so 21 entries span 0 to 1049.
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(R.raw.q);
        arrayList.add(R.raw.w);
        arrayList.add(R.raw.e);
        arrayList.add(R.raw.r);
        arrayList.add(R.raw.t);
        arrayList.add(R.raw.y);
        arrayList.add(R.raw.u);
        arrayList.add(R.raw.i);
        arrayList.add(R.raw.o);
        arrayList.add(R.raw.p);
        arrayList.add(R.raw.a);
        arrayList.add(R.raw.s);
        arrayList.add(R.raw.d);
        arrayList.add(R.raw.f);
        arrayList.add(R.raw.g);
        arrayList.add(R.raw.h);
        arrayList.add(R.raw.h);
        arrayList.add(R.raw.j);
        arrayList.add(R.raw.k);
        arrayList.add(R.raw.l);
        arrayList.add(R.raw.z);
        // checkonoff() needs the bass and virtualizer strings read above. An earlier view's effects
        // are released before initializing(), which must run before the effects are disabled below,
        // otherwise those calls would find null effects.
        checkonoff();
        releaseEffects();
        initializing();
        String colordata = SharedperUtilsKt.getData(getActivity(), VolumeBooster.INSTANCE.getCOLOR());

        if (colordata != "") {
            setColorChange(Integer.valueOf(colordata));
        }

        // Both effects start disabled; they become active only when a dial moves or a switch is
        // turned on.
        bassBoost.setEnabled(false);
        virtualizer.setEnabled(false);


        binding.seekBasss.seekbar.setProgress(basslevel);
        binding.seekBasss.seekbar.setMax(1000);
        // Maps the stored level onto a full turn of the knob image, e.g. a level of 500 gives 500
        // / 1000 × 360 = 180 degrees.
        float rotatevalue = basslevel / 1000f * 360;
        binding.seekBasss.imgSeek.setRotation(rotatevalue);

        setbgCustom_seek(basslevel, arrayList, binding.seekBasss.background);


        // checkonoff() enabled the dial only when the stored state was "on", so an enabled dial
        // means the switch image should show on.
        if (binding.seekBasss.seekbar.isEnabled()) {
            binding.bassswitch.setImageResource(R.drawable.toggle_on);
        }

        if (binding.seekVirt.seekbar.isEnabled()) {
            binding.virtualizerswitch.setImageResource(R.drawable.toggle_on);
        }

        String colorctm = SharedperUtilsKt.getData(requireActivity(), "color");

        if (colorctm == "" || colorctm == null) {
        } else {
            setColorChange(Integer.valueOf(colorctm));
        }
        // Each move of the bass dial is applied to the effect immediately and saved, whether or
        // not it came from the user.
        binding.seekBasss.seekbar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {

            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {

                // If the effect has gone bad (for example released or no longer controllable),
                // both effects are rebuilt and the same calls are tried once more; a second
                // failure propagates.
                try {
                    bassBoost.setEnabled(true);
                    bassBoost.setStrength((short) progress);

                } catch (Exception e) {
                    releaseEffects();
                    initializing();
                    bassBoost.setEnabled(true);
                    bassBoost.setStrength((short) progress);
                }
                // Saving here is what handleBassSwitchClick reads back when the switch is turned
                // on again, so the dial and the effect resume at the same level.
                sharePrefs.putInt("basslevel", (int) progress);
                // progress is a float, so this division keeps fractions; e.g. 250 gives 0.25 × 360
                // = 90 degrees.
                float rotatevalue = progress / 1000 * 360;
                binding.seekBasss.imgSeek.setRotation(rotatevalue);
                setbgCustom_seek(progress, arrayList, binding.seekBasss.background);
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {

            }
        });


        // Mirrors the bass dial setup: restore level, set the 0–1000 range, rotate the knob and
        // pick the background frame.
        binding.seekVirt.seekbar.setProgress(virtualizerlevel);
        binding.seekVirt.seekbar.setMax(1000);
        float revalue = virtualizerlevel / 1000f * 360;
        binding.seekVirt.imgSeek.setRotation(revalue);

        setbgCustom_seek(virtualizerlevel, arrayList, binding.seekVirt.background);


        binding.seekVirt.seekbar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
                // The level is saved before the effect is touched, so it is stored even when the
                // first attempt throws.
                int level = (int) progress;
                sharePrefs.putInt("virtualizerlevel", level);
                try {
                    virtualizer.setEnabled(true);
                    virtualizer.setStrength((short) level);
                } catch (Exception e) {
                    releaseEffects();
                    initializing();
                    virtualizer.setEnabled(true);
                    virtualizer.setStrength((short) level);
                }
                float rotatevalue = progress / 1000 * 360;
                binding.seekVirt.imgSeek.setRotation(rotatevalue);
                setbgCustom_seek(progress, arrayList, binding.seekVirt.background);
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {

            }


        });

        // Copies the tags that checkonoff() assigned; the string concatenation turns a null tag
        // into "null" rather than throwing.
        tagBass = "" + binding.bassswitch.getTag();
        tagVir = "" + binding.virtualizerswitch.getTag();

        binding.bassswitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalytics.getInstance(getActivity()).logEvent("bass_click_boost_on", new Bundle());

                // Handle the image click event here
                handleBassSwitchClick(v);
            }
        });

        binding.virtualizerswitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalytics.getInstance(getActivity()).logEvent("bass_click_virtualizer_on", new Bundle());

                // Handle the image click event here
                handleVirtualizerSwitchClick(v);
            }
        });

        return binding.getRoot();
    }

    /**
     * Sets the frame whose 50-wide band contains progress: for 125, only i = 2 satisfies 100 ≤ 125
     * < 150, so the third drawable is shown. Values below 0 or above 1049 match no band and leave
     * the image unchanged.
     */
    private void setbgCustom_seek(float progress, ArrayList<Integer> arrayList, ImageView imageView) {
        for (int i = 0; i <= arrayList.size() - 1; i++) {
            if (progress >= i * 50 && progress < (i * 50) + 50) {
                imageView.setImageResource(arrayList.get(i));
            }
        }
    }

    /**
     * Toggles bass according to the tag checkonoff() or the previous click set: "on" means this
     * click turns bass on, anything else turns it off. The shared click counter is bumped on every
     * click, in either direction.
     */
    public void handleBassSwitchClick(View view) {
        VolumeBooster.INSTANCE.setOpenBassIndex(VolumeBooster.INSTANCE.getOpenBassIndex() + 1);
        if (binding.bassswitch.getTag().equals("on")) {
            sharePrefs.putString("bass", "on");
            binding.seekBasss.seekbar.setEnabled(true);
            // Reloads the level saved by the dial listener, so turning on restores the last
            // strength instead of the field's value from view creation.
            basslevel = sharePrefs.getInt("basslevel" );
            // Flipping the tag before touching the effect means a later failure still leaves the
            // next click as a turn-off.
            binding.bassswitch.setTag("off");
            try {
                bassBoost.setEnabled(true);
                binding.bassswitch.setImageResource(R.drawable.toggle_on);
                SharedperUtilsKt.setData(getActivity(), VolumeBooster.INSTANCE.getCheck_Bass_Boost(), "true");
                bassBoost.setStrength((short) basslevel);

            } catch (Exception e) {
                releaseEffects();
                initializing();
                bassBoost.setEnabled(true);
                bassBoost.setStrength((short) basslevel);
            }
            // The interstitial is requested only when turning on and the counter is past 1, e.g.
            // click 1 (on) shows nothing, click 2 (off) bumps to 2, click 3 (on) reaches 3 and
            // requests an ad.
            if (VolumeBooster.INSTANCE.getOpenBassIndex() > 1) {
                SollalorKt.loadAndShowAdInterstitial(requireActivity(), "inter_change_bass", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });

            }

        } else {
            // Turning off persists "off", greys out the dial and silences the boost by setting its
            // strength to 0, keeping the stored level for the next turn-on.
            sharePrefs.putString("bass", "off");
            binding.seekBasss.seekbar.setEnabled(false);
            binding.bassswitch.setImageResource(R.drawable.toggle_off);
            SharedperUtilsKt.setData(getActivity(), VolumeBooster.INSTANCE.getCheck_Bass_Boost(), "false");
            binding.bassswitch.setTag("on");
            try {
                bassBoost.setEnabled(true);
                bassBoost.setStrength((short) 0);

            } catch (Exception e) {
                releaseEffects();
                initializing();
                bassBoost.setStrength((short) 0);
            }
            tagBass = "" + binding.bassswitch.getTag();
        }
    }

    /**
     * Same toggle scheme as handleBassSwitchClick but for the virtualizer, with its own counter in
     * VolumeBooster and its own preference keys.
     */
    public void handleVirtualizerSwitchClick(View view) {
        VolumeBooster.INSTANCE.setOpenIndex(VolumeBooster.INSTANCE.getOpenIndex() + 1);
        if (binding.virtualizerswitch.getTag().equals("on")) {
            sharePrefs.putString("virtualizer", "on");
            binding.seekVirt.seekbar.setEnabled(true);
            // Pulls the level last written by the virtualizer dial so the effect resumes where the
            // user left it.
            virtualizerlevel = sharePrefs.getInt("virtualizerlevel");
            binding.virtualizerswitch.setTag("off");

            try {
                virtualizer.setEnabled(true);
                binding.virtualizerswitch.setImageResource(R.drawable.toggle_on);
                SharedperUtilsKt.setData(getActivity(), VolumeBooster.INSTANCE.getCheck_virtualizer(), "true");
                virtualizer.setStrength((short) virtualizerlevel);

            } catch (Exception e) {
                releaseEffects();
                initializing();
                virtualizer.setEnabled(true);
                virtualizer.setStrength((short) virtualizerlevel);
            }
            // Uses the virtualizer's own click counter, so bass clicks do not count toward this ad
            // request.
            if (VolumeBooster.INSTANCE.getOpenIndex() > 1) {
                SollalorKt.loadAndShowAdInterstitial(requireActivity(), "inter_change_bass", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });
            }
        } else {
            // The dial is disabled and strength set to 0 while the stored virtualizer level is
            // left untouched.
            sharePrefs.putString("virtualizer", "off");
            binding.seekVirt.seekbar.setEnabled(false);
            binding.virtualizerswitch.setImageResource(R.drawable.toggle_off);
            SharedperUtilsKt.setData(getActivity(), VolumeBooster.INSTANCE.getCheck_virtualizer(), "false");
            binding.virtualizerswitch.setTag("on");

            try {
                virtualizer.setEnabled(true);
                virtualizer.setStrength((short) 0);

            } catch (Exception e) {
                releaseEffects();
                initializing();
                virtualizer.setEnabled(false);
                virtualizer.setStrength((short) 0);
            }
            tagVir = "" + binding.virtualizerswitch.getTag();
        }
    }

    /**
     * Restores the dial enabled states from the stored strings; onCreateView relies on those
     * enabled states to choose the switch images.
     */
    public void checkonoff() {

        // The tag is the action of the next click, so an effect that is on gets "off".
        if (bassState.equals("on")) {
            binding.seekBasss.seekbar.setEnabled(true);
            binding.bassswitch.setTag("off");
        } else {
            binding.seekBasss.seekbar.setEnabled(false);
            binding.bassswitch.setTag("on");

        }
        if (virtualizerState.equals("on")) {
            binding.seekVirt.seekbar.setEnabled(true);
            binding.virtualizerswitch.setTag("off");
        } else {
            binding.seekVirt.seekbar.setEnabled(false);
            binding.virtualizerswitch.setTag("on");
        }

    }


    /**
     * Creates both effects at the highest priority on audio session 0, the global output mix. If
     * creation throws, it falls back to a fresh session id from MainActivity.audioManager. A
     * failure in the fallback propagates to the caller. Callers call releaseEffects() first so old
     * instances are freed before the fields are overwritten.
     */
    public void initializing() {
        try {
            bassBoost = new BassBoost(Integer.MAX_VALUE, 0);
        } catch (Exception e) {
            Log.d(TAG, "onCreateView:ba " + e.getMessage());
            // This fallback makes MainActivity.audioManager a precondition whenever session 0 is
            // refused.
            bassBoost = new BassBoost(Integer.MAX_VALUE, MainActivity.audioManager.generateAudioSessionId());
        }
        try {
            virtualizer = new Virtualizer(Integer.MAX_VALUE, 0);
        } catch (Exception e) {
            Log.d(TAG, "onCreateView:vi " + e.getMessage());
            virtualizer = new Virtualizer(Integer.MAX_VALUE, MainActivity.audioManager.generateAudioSessionId());
        }
    }

    /**
     * Releasing and nulling the fields lets initializing() build new instances and keeps a
     * released effect from being used again through these references.
     */
    public void releaseEffects() {
        if (bassBoost != null) {
            bassBoost.release();
            bassBoost = null;

            if (virtualizer != null) {
                virtualizer.release();
                virtualizer = null;
            }
        }
    }
    /**
     * Frees the native effect resources when the fragment goes away; this assumes both fields
     * still hold instances at that point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        virtualizer.release();
        bassBoost.release();
    }

    public static void setColorChange(Integer integer) {
    }
}
