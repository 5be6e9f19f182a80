/*
 * Drives a five-band Android Equalizer from five SeekBars and a horizontal preset list, keeping
 * the chosen preset and custom levels in SharePrefs and the on/off flag in SharedperUtilsKt.
 * onCreateView creates the effect, reads its band count and level range, seeds storage through
 * initialize when empty, then calls updateUI. updateUI applies the stored levels with
 * applyChanges, sets the enabled state and moves the sliders with updateSliders. Sliders, preset
 * taps and the activity's switch (onswitchEnable, then applyEnableState) change the effect and
 * then call saveChanges. Every field is static, so the static methods act on the most recently
 * created view and need onCreateView to have run first.
 */
package com.sollalor.volume.booster.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sollalor.volume.booster.Interface.Preset_Select;
import com.sollalor.volume.booster.R;
import com.sollalor.volume.booster.activity.HelperResizer;
import com.sollalor.volume.booster.activity.MainActivity;
import com.sollalor.volume.booster.adapter.Preset_Adapter;
import com.sollalor.volume.booster.databinding.EqualizerFragmentBinding;
import com.sollalor.volume.booster.model.VolumeBooster;
import com.sollalor.volume.booster.utils.SharePrefs;
import com.sollalor.volume.booster.utils.SharedperUtilsKt;

public class Equalizer_Fragment extends Fragment implements SeekBar.OnSeekBarChangeListener, Preset_Select {
    /**
     * The effect fills in the band count and level range in onCreateView. The level range scales
     * every conversion between band levels, stored 0..100 values and slider progress.
     */
    static int num_sliders;
    static int max_level = 100, min_level;

    static final int MAX_SLIDERS = 5;
    /**
     * Holds the five bound SeekBars, filled in onCreateView. The static loops below touch all five
     * whatever band count the effect reports.
     */
    static SeekBar[] sliders = new SeekBar[MAX_SLIDERS];
    static int spinnerPos;
    static Equalizer eq;
    static String TAG = "tag";
    /**
     * True only while the effect is switched on; presetclick ignores taps while it is false.
     */
    static boolean isclickable = false;
    static SharePrefs sharePrefs;
    /**
     * Set after updateUI succeeds and cleared by disableEvery. While it is false, slider moves
     * change nothing and the switch keeps everything disabled.
     */
    static boolean canEnable = false;
    @SuppressLint("StaticFieldLeak")
    static  EqualizerFragmentBinding binding;
    static Preset_Adapter preset_adapter;
    /**
     * Multiplies the given color into each slider's progress drawable. binding must already be
     * inflated, so this works only after onCreateView.
     */
    public static void setColorChange(Integer textColor) {
        binding.mySeekBar0.getProgressDrawable().setColorFilter(textColor, PorterDuff.Mode.MULTIPLY);
        binding.mySeekBar1.getProgressDrawable().setColorFilter(textColor, PorterDuff.Mode.MULTIPLY);
        binding.mySeekBar2.getProgressDrawable().setColorFilter(textColor, PorterDuff.Mode.MULTIPLY);
        binding.mySeekBar3.getProgressDrawable().setColorFilter(textColor, PorterDuff.Mode.MULTIPLY);
        binding.mySeekBar4.getProgressDrawable().setColorFilter(textColor, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  EqualizerFragmentBinding.inflate(inflater,container,false);
        // The screen size in pixels is published to HelperResizer before the rest of the view is
        // set up.
        HelperResizer.width = getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height = getResources().getDisplayMetrics().heightPixels;

        String textcolor = SharedperUtilsKt.getData(getActivity(), VolumeBooster.INSTANCE.getCOLOR());
        if (textcolor != "") {
            setColorChange(Integer.parseInt(textcolor));
        }

        sharePrefs = new SharePrefs(getContext());

        // An earlier view's equalizer is released before this view's replaces it.
        if (eq != null) {
            eq.release();
        }
        // Audio session 0 attaches the effect to the global output mix at the highest priority. If
        // that throws, the effect is created on a freshly generated session instead.
        try {
            eq = new Equalizer(Integer.MAX_VALUE, 0);
        } catch (Exception e) {
            Log.d(TAG, "onCreateView: " + e.getMessage());
            eq = new Equalizer(Integer.MAX_VALUE, MainActivity.audioManager.generateAudioSessionId());
        }

        sliders[0] = binding.mySeekBar0;
        sliders[1] = binding.mySeekBar1;
        sliders[2] = binding.mySeekBar2;
        sliders[3] = binding.mySeekBar3;
        sliders[4] = binding.mySeekBar4;

        if (eq != null) {
            num_sliders = eq.getNumberOfBands();
            short[] range = eq.getBandLevelRange();
            min_level = range[0];
            max_level = range[1];

            // Only bands that both the device reports and the layout provides get this fragment as
            // listener, so at most five.
            for (int band = 0; band < num_sliders && band < MAX_SLIDERS; band++) {
                eq.getCenterFreq((short) band);
                sliders[band].setOnSeekBarChangeListener(this);
            }

            binding.presetrclv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            preset_adapter = new Preset_Adapter(getContext(), MainActivity.presets, this);
            binding.presetrclv.setAdapter(preset_adapter);

            // initialize stores the device's levels as the custom values and selects the first
            // preset; it runs only while nothing is saved, so a later view restores what was left.
            if (!sharePrefs.contains("spinnerpos")) {
                initialize();
            }
            // If applying the stored levels or state throws, everything is disabled and canEnable
            // stays false. While canEnable is false, the setProgress calls inside updateSliders
            // leave the effect's levels untouched.
            try {
                updateUI();
                canEnable = true;
            } catch (Throwable e) {
                disableEvery(requireActivity());
                e.printStackTrace();
            }
        }
        String textcolor1 = SharedperUtilsKt.getData(requireActivity(), "color");
        if (textcolor1 != "" && textcolor1 != null) {
            setColorChange(Integer.parseInt(textcolor1));
        }

        return binding.getRoot();
    }

    public static void onswitchEnable(Activity eqactivity) {
        if (eq != null) {
            applyEnableState(eqactivity);
        }
    }

    /**
     * Flips the stored state: anything but "on" enables and stores "on", "on" disables and stores
     * "off", so the stored flag mirrors the current state afterwards.
     */
    public static void applyEnableState(Activity activity) {
        String status = SharedperUtilsKt.getData(activity,(VolumeBooster.INSTANCE.getEQUALIZERCHECK()));
        // Once disableEvery has cleared canEnable, a switch press only disables again and keeps
        // the stored flag at off.
        if (canEnable) {
            if (!status.equals("on")) {
                binding.presetrclv.suppressLayout(false);
                isclickable = true;
                eq.setEnabled(true);
                // saveChanges stores the preset position and, when the custom entry is selected,
                // the effect's current levels.
                saveChanges();
                for (int i = 0; i < MAX_SLIDERS; i++) {
                    sliders[i].setEnabled(true);
                }
                MainActivity.setImageChecked(R.drawable.toggle_on);
                SharedperUtilsKt.setData(activity,(VolumeBooster.INSTANCE.getEQUALIZERCHECK()),"on");
            } else {
                binding.presetrclv.suppressLayout(true);
                isclickable = false;
                eq.setEnabled(false);
                saveChanges();
                for (int i = 0; i < MAX_SLIDERS; i++) {
                    sliders[i].setEnabled(false);
                }
                MainActivity.setImageChecked(R.drawable.toggle_off);
                SharedperUtilsKt.setData(activity,(VolumeBooster.INSTANCE.getEQUALIZERCHECK()),"off");

            }
        } else {
            disableEvery(activity);
        }
    }

    public String milliHzToString(int milliHz) {
        // Below 1 Hz the result is empty. For example, 250000 gives "250Hz" and 2000000 gives
        // "2kHz"; integer division drops any fraction.
        if (milliHz < 1000) return "";
        else if (milliHz < 1000000) return (milliHz / 1000) + "Hz";
        else return (milliHz / 1000000) + "kHz";
    }

    /**
     * Converts bands 0..4 to the stored 0..100 scale, with level 0 becoming 50. Example with a
     * range of -1500..1500: level 600 becomes 600*100/3000+50 = 70. Needs max_level and min_level
     * read first.
     */
    public void initialize() {

        sharePrefs.putInt("slider0", eq.getBandLevel((short) 0) * 100 / (max_level - min_level) + 50);
        sharePrefs.putInt("slider1", eq.getBandLevel((short) 1) * 100 / (max_level - min_level) + 50);
        sharePrefs.putInt("slider2", eq.getBandLevel((short) 2) * 100 / (max_level - min_level) + 50);
        sharePrefs.putInt("slider3", eq.getBandLevel((short) 3) * 100 / (max_level - min_level) + 50);
        sharePrefs.putInt("slider4", eq.getBandLevel((short) 4) * 100 / (max_level - min_level) + 50);
        sharePrefs.putInt("spinnerpos", 0);

    }


    /**
     * Applies the stored levels first so the effect matches storage. It then sets the list,
     * sliders and effect to the stored on/off state, highlights and scrolls to the stored preset,
     * and finally moves the sliders to match.
     */
    public void updateUI() {

        applyChanges();
        String status = SharedperUtilsKt.getData(requireActivity(),(VolumeBooster.INSTANCE.getEQUALIZERCHECK()));
        if (status.equals("on")) {
            binding.presetrclv.suppressLayout(false);

            isclickable = true;

            for (int i = 0; i < MAX_SLIDERS; i++) {
                sliders[i].setEnabled(true);
            }
            eq.setEnabled(true);
        } else {
            binding.presetrclv.suppressLayout(true);
            isclickable = false;

            for (int i = 0; i < MAX_SLIDERS; i++) {
                sliders[i].setEnabled(false);
            }
            eq.setEnabled(false);
        }
        preset_adapter.pos = spinnerPos;
        preset_adapter.notifyDataSetChanged();
        binding.presetrclv.getLayoutManager().scrollToPosition(spinnerPos);
        updateSliders();

    }

    public void updateSliders() {

        // Preset levels are shifted by 1500 to become progress, and stored custom values are
        // multiplied by 30. With a range of -1500..1500 both give progress 1500 for level 0; a
        // stored 70 becomes 2100, which onProgressChanged maps back to level 600.
        if (spinnerPos!=MainActivity.presets.size()-1) {
            sliders[0].setProgress(MainActivity.presets.get(spinnerPos).getOne()+1500);
            sliders[1].setProgress(MainActivity.presets.get(spinnerPos).getTwo()+1500);
            sliders[2].setProgress(MainActivity.presets.get(spinnerPos).getThree()+1500);
            sliders[3].setProgress(MainActivity.presets.get(spinnerPos).getFour()+1500);
            sliders[4].setProgress(MainActivity.presets.get(spinnerPos).getFive()+1500);
        }
        else
        {
            sliders[0].setProgress(sharePrefs.getInt("slider0")*30);
            sliders[1].setProgress(sharePrefs.getInt("slider1")*30);
            sliders[2].setProgress(sharePrefs.getInt("slider2")*30);
            sliders[3].setProgress(sharePrefs.getInt("slider3")*30);
            sliders[4].setProgress(sharePrefs.getInt("slider4")*30);
        }

    }


    public void applyChanges() {

        // spinnerPos is reloaded from storage here, so the updateSliders and saveChanges calls
        // that follow work on the stored preset.
        spinnerPos = sharePrefs.getInt("spinnerpos");
        String status = SharedperUtilsKt.getData(requireActivity(),(VolumeBooster.INSTANCE.getEQUALIZERCHECK()));
        if (status.equals("on")) {
            MainActivity.setImageChecked(R.drawable.toggle_on);
        } else {
            MainActivity.setImageChecked(R.drawable.toggle_off);
        }

        // Built-in preset levels go straight to the effect, and a failure is only printed. The
        // custom entry maps stored values back to levels: with -1500..1500, a stored 70 gives
        // -1500+3000*70/100 = 600.
        if (spinnerPos!=MainActivity.presets.size()-1)
        {
            try{
                eq.setBandLevel((short) 0, (short) MainActivity.presets.get(spinnerPos).getOne());
                eq.setBandLevel((short) 1, (short) MainActivity.presets.get(spinnerPos).getTwo());
                eq.setBandLevel((short) 2, (short) MainActivity.presets.get(spinnerPos).getThree());
                eq.setBandLevel((short) 3, (short) MainActivity.presets.get(spinnerPos).getFour());
                eq.setBandLevel((short) 4, (short) MainActivity.presets.get(spinnerPos).getFive());
            }catch (Throwable e)
            {
                e.printStackTrace();
            }

        }
        else {
            Log.d("TAG", "applyChanges: ");
            eq.setBandLevel((short) 0, (short) (min_level + (max_level - min_level) * sharePrefs.getInt("slider0") / 100));
            eq.setBandLevel((short) 1, (short) (min_level + (max_level - min_level) * sharePrefs.getInt("slider1") / 100));
            eq.setBandLevel((short) 2, (short) (min_level + (max_level - min_level) * sharePrefs.getInt("slider2") / 100));
            eq.setBandLevel((short) 3, (short) (min_level + (max_level - min_level) * sharePrefs.getInt("slider3") / 100));
            eq.setBandLevel((short) 4, (short) (min_level + (max_level - min_level) * sharePrefs.getInt("slider4") / 100));

        }


    }

    /**
     * Stores the flag as off and clears canEnable. Switch presses and slider moves then stay
     * without effect until a newly created view gets through updateUI.
     */
    public static void disableEvery(Activity activity) {
        binding.presetrclv.setEnabled(false);
        SharedperUtilsKt.setData(activity,(VolumeBooster.INSTANCE.getEQUALIZERCHECK()),"off");
        canEnable = false;
        for (int i = 0; i < MAX_SLIDERS; i++) {
            sliders[i].setEnabled(false);
        }
        eq.setEnabled(false);
    }

    /**
     * Set during a custom-entry tap. saveChanges then records only the position and not the
     * effect's levels, which still belong to the previous preset until applyChanges loads the
     * stored custom values.
     */
    static boolean dontcall = false;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            if (eq != null && canEnable) {
                // Maps progress linearly onto the level range, treating 3000 as its top. With
                // -1500..1500, progress 2100 gives -1500+3000*2100/3000 = 600.
                int level = (min_level + (max_level - min_level) * progress / 3000);
                // The band is found by matching this SeekBar instance against the sliders array.
                for (int band = 0; band < num_sliders; band++) {
                    if (sliders[band] == seekBar) {
                        eq.setBandLevel((short) band, (short) level);
                        saveChanges();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // On failure the effect is disabled, released and recreated, but levels are not
            // reapplied, so the new instance starts with its own defaults.
            eq.setEnabled(false);
            eq.release();
            try {
                eq = new Equalizer(Integer.MAX_VALUE, 0);
            } catch (Exception ex) {
                Log.d(TAG, "onCreateView: " + ex.getMessage());
                eq = new Equalizer(Integer.MAX_VALUE, MainActivity.audioManager.generateAudioSessionId());

            }
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Any drag first moves the selection to the custom entry, so the saveChanges calls from
        // onProgressChanged store the dragged levels as the custom values.
        preset_adapter.pos=MainActivity.presets.size()-1;
        preset_adapter.notifyDataSetChanged();
        binding.presetrclv.getLayoutManager().scrollToPosition(MainActivity.presets.size()-1);
        spinnerPos=MainActivity.presets.size()-1;

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void presetclick(int pos) {
if (!isclickable)
    return;
        // Entries before the last are built-in presets applied through setbandlevel; the last
        // entry loads the stored custom values.
        if (pos<MainActivity.presets.size()-1)
        {
            try{
                setbandlevel(pos);
            }catch (Throwable e){
                eq.release();
                try{
                    eq=new Equalizer(Integer.MAX_VALUE, 0);
                }catch (Exception ex)
                {
                    eq=new Equalizer(Integer.MAX_VALUE, MainActivity.audioManager.generateAudioSessionId());
                }
                // The recreated effect is enabled before the preset is retried; a second failure
                // in setbandlevel propagates to the caller.
                eq.setEnabled(true);
                Log.d(TAG, "presetclick: "+eq.getProperties());
                setbandlevel(pos);
            }

        }
        else
        {
            // dontcall stops saveChanges from overwriting the stored custom values before
            // applyChanges reads them. The stored flag is set to on, in line with isclickable
            // being true here.
            dontcall=true;
            spinnerPos=pos;
            SharedperUtilsKt.setData(requireActivity(),(VolumeBooster.INSTANCE.getEQUALIZERCHECK()), "on");
            saveChanges();
            applyChanges();
            updateSliders();

            dontcall=false;
        }
    }

    /**
     * Writes the preset's five levels, then sets the position before updateSliders and
     * saveChanges. The sliders move to the preset, and since a built-in entry is not the last one,
     * only the position is persisted.
     */
    public void setbandlevel(int pos)

    {eq.setBandLevel((short) 0, (short) MainActivity.presets.get(pos).getOne());
        eq.setBandLevel((short) 1, (short) MainActivity.presets.get(pos).getTwo());
        eq.setBandLevel((short) 2, (short) MainActivity.presets.get(pos).getThree());
        eq.setBandLevel((short) 3, (short) MainActivity.presets.get(pos).getFour());
        eq.setBandLevel((short) 4, (short) MainActivity.presets.get(pos).getFive());
        spinnerPos = pos;
        updateSliders();
        saveChanges();
    }
    /**
     * Always stores the preset position. Current levels are converted to the 0..100 scale, as in
     * initialize, only when the custom entry is selected and dontcall is clear.
     */
    public static void saveChanges() {

        sharePrefs.putInt("spinnerpos", spinnerPos);

        if (spinnerPos==MainActivity.presets.size()-1&&!dontcall) {
            sharePrefs.putInt("slider0", eq.getBandLevel((short) 0) * 100 / (max_level - min_level) + 50);
            sharePrefs.putInt("slider1", eq.getBandLevel((short) 1) * 100 / (max_level - min_level) + 50);
            sharePrefs.putInt("slider2", eq.getBandLevel((short) 2) * 100 / (max_level - min_level) + 50);
            sharePrefs.putInt("slider3", eq.getBandLevel((short) 3) * 100 / (max_level - min_level) + 50);
            sharePrefs.putInt("slider4",eq.getBandLevel((short) 4) * 100 / (max_level - min_level) + 50);
        }

    }

}
