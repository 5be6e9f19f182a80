/*
 * Runs the volume booster screen: a circular dial from 0 to 200 drives both the device volume and
 * a boost level through VolumeBoosterService, and four preset buttons jump to fixed values. On
 * creation it restores the last dial value from SharePrefs, applies it, rotates the dial image and
 * picks the matching background. Dial moves save the value, reapply the volume and update a
 * percentage label. The label shows while touching and hides three seconds after release, using a
 * Timer shared by the listeners and clickBosterVolume. Presets apply inside the callback given to
 * the interstitial ad helper, then highlight the matching button.
 */
package com.sollalor.volume.booster.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.module.utils.SollalorKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sollalor.volume.booster.R;
import com.sollalor.volume.booster.databinding.BoosterFragmentBinding;
import com.sollalor.volume.booster.model.VolumeBooster;
import com.sollalor.volume.booster.service.VolumeBoosterService;
import com.sollalor.volume.booster.utils.CircularSeekBar;
import com.sollalor.volume.booster.utils.DialogWaringKt;
import com.sollalor.volume.booster.utils.FIleAssetKt;
import com.sollalor.volume.booster.utils.SharePrefs;
import com.sollalor.volume.booster.utils.SharedperUtilsKt;
import com.sollalor.volume.booster.utils.SortListStrToIntKt;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Booster_Fragment extends Fragment {
    /**
     * Static, so it holds the views of the most recently created instance; every listener and
     * helper here reaches its views through this field.
     */
    static BoosterFragmentBinding binding;
    /**
     * Last dial value as text, from key "vol"; an empty string means nothing is restored on
     * creation.
     */
    String savedvol;
    SharePrefs sharePrefs;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = BoosterFragmentBinding.inflate(inflater, container, false);


        // Created before the saved value is read; onProgressChanged later writes through the same
        // instance on every dial move.
        sharePrefs = new SharePrefs(getContext());
        // INITIALIZE THE SERVICE
        VolumeBoosterService.init(getContext());
        savedvol = sharePrefs.getString("vol");

        // The percentage label starts hidden and only appears while the dial is touched or a
        // preset is applied.
        binding.currentvol.setVisibility(View.INVISIBLE);


        String getColor = SharedperUtilsKt.getData(getActivity(), VolumeBooster.INSTANCE.getCOLOR());

        if (getColor != "") {
            setColorChange(Integer.parseInt(getColor));
        }


        // SEEKBAR BACKGROUNDS, ONE PER 10 STEPS OF PROGRESS
        ArrayList<String> Bg_Seek = SortListStrToIntKt.sortListStrToInt((ArrayList<String>) FIleAssetKt.listFilesAsset(requireActivity(), "bg_seek"));
        // Background for each band of ten: index i covers progress from i*10 up to but not
        // including i*10+10, so 21 entries reach 209. For example, 135 selects index 13 and 200
        // selects index 20.
        ArrayList<Integer> listBg = new ArrayList<Integer>();
        listBg.add(R.raw.q);
        listBg.add(R.raw.w);
        listBg.add(R.raw.e);
        listBg.add(R.raw.r);
        listBg.add(R.raw.t);
        listBg.add(R.raw.y);
        listBg.add(R.raw.u);
        listBg.add(R.raw.i);
        listBg.add(R.raw.o);
        listBg.add(R.raw.p);
        listBg.add(R.raw.a);
        listBg.add(R.raw.s);
        listBg.add(R.raw.d);
        listBg.add(R.raw.f);
        listBg.add(R.raw.g);
        listBg.add(R.raw.h);
        listBg.add(R.raw.h);
        listBg.add(R.raw.j);
        listBg.add(R.raw.k);
        listBg.add(R.raw.l);
        listBg.add(R.raw.z);

        // The maximum is 200 so that 100 is the plain-volume limit and the rest is boost; it is
        // set only when the bg_seek asset folder lists at least one file.
        for (String pathBg : Bg_Seek) {
            binding.seekCircleCustom.seekbar.setMax(200);
        }
        if (!savedvol.equals("")) {
            // Saved values come from String.valueOf of an int, so parsing them back gives the
            // stored whole number.
            int savedProgress = Integer.parseInt(savedvol);
            binding.seekCircleCustom.seekbar.setProgress(savedProgress);

            // ROTATE IMAGE VIEW AS PER SEEKBAR PROGRESS
            float sum = savedProgress / 200f * 360;
            // A full turn spans 0 to 200, so 150 turns the image 270 degrees and 50 turns it 90.
            binding.seekCircleCustom.imgSeek.setRotation(sum);

            setbgCustom_seek(savedProgress, listBg);

            // SHOW CURRENT VOLUME OF PROGRESS IN PERCENTAGE
            binding.currentvol.setText(savedProgress + "%");

            // APPLY THE SAVED VOLUME
            if (savedProgress <= 100) {
                // Up to 100 the value is the plain volume with no boost; above 100 the volume
                // stays at 100 and the amount over 100 is passed as boost, so 160 gives a boost
                // of 60 and 200 gives 100.
                VolumeBoosterService.setVolume(savedProgress, 0, getContext());
            } else {
                VolumeBoosterService.setVolume(100, savedProgress - 100, getContext());
            }

        }


        // Read from key "color" and passed to setColorChange only when present; it must then parse
        // as an integer.
        String theme_;
        theme_ = SharedperUtilsKt.getData(requireActivity(), "color");

        if (theme_ != "" && theme_ != null) {
            setColorChange(Integer.parseInt(theme_));
        }

        // Held in a one-element array so the anonymous listeners, which can only capture
        // effectively final locals, can still swap in a new Timer.
        final Timer[] timer = {new Timer()};

        binding.seekCircleCustom.seekbar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {

                try {
                    // Cancelling the pending hide task keeps the label visible for the whole drag;
                    // any failure here is ignored.
                    timer[0].cancel();
                } catch (Exception e) {
                }
                binding.currentvol.setVisibility(View.VISIBLE);

            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {

                try {
                    // A cancelled java.util.Timer rejects new tasks, so each release gets a fresh
                    // Timer before the hide task is scheduled.
                    timer[0] = new Timer();
                } catch (Exception e) {
                }
                timer[0].schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            // TimerTask runs off the main thread, so the view is changed on the
                            // main thread.
                            binding.currentvol.post(() -> binding.currentvol.setVisibility(View.INVISIBLE));
                        } catch (Exception e) {
                        }

                    }
                }, 3000);

                // Button highlights are refreshed only when the drag ends, not on each progress
                // step.
                checkStateBtnVolume();

            }

            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, final float progress, boolean fromUser) {


                // The float progress is truncated before saving, so 59.7 is stored as 59.
                int getPg = (int) progress;
                sharePrefs.putString("vol", String.valueOf(getPg));

                // SET THE NEW VOLUME IF THE VALUE OF PROGRESS IS CHANGED
                if (progress <= 100) {
                    // Dial values up to 100 set the plain volume with no boost.
                    VolumeBoosterService.setVolume((int) progress, 0, getContext());
                } else {
                    // Same split as on restore: volume capped at 100, boost equal to the amount
                    // over 100.
                    VolumeBoosterService.setVolume(100, (int) progress - 100, getContext());

                }
                int vol = (int) progress;
                // SHOW CURRENT VOLUME OF PROGRESS IN PERCENTAGE
                binding.currentvol.setText(vol + "%");


                // ROTATE IMAGE VIEW AS PER SEEKBAR PROGRESS
                float sum = progress / 200 * 360;
                binding.seekCircleCustom.imgSeek.setRotation(sum);

                // The background gets the unrounded float progress, so 59.9 still falls in the 50
                // to 59 band.
                setbgCustom_seek(progress, listBg);


            }
        });

        binding.sixty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The 60 preset sets volume 60 with no boost. Its analytics event is logged inside
                // the ad callback, while the other presets log before asking for the ad.
                SollalorKt.loadAndShowAdInterstitial(requireActivity(), "event_click_", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        FirebaseAnalytics.getInstance(getActivity()).logEvent("home_click_60", new Bundle());
                        clickBosterVolume(timer, 60, 0, 60);
                        return null;
                    }
                });
            }
        });


        binding.hundred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FirebaseAnalytics.getInstance(getActivity()).logEvent("home_click_100", new Bundle());

                SollalorKt.loadAndShowAdInterstitial(requireActivity(), "event_click_", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        clickBosterVolume(timer, 100, 0, 100);
                        return null;
                    }
                });
            }
        });
        binding.onefifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalytics.getInstance(getActivity()).logEvent("home_click_150", new Bundle());

                SollalorKt.loadAndShowAdInterstitial(requireActivity(), "event_click_", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Same split as the dial: 150 is volume 100 plus boost 50.
                        clickBosterVolume(timer, 100, 50, 150);
                        return null;
                    }
                });

            }
        });

        binding.max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalytics.getInstance(getActivity()).logEvent("home_click_max", new Bundle());

                SollalorKt.loadAndShowAdInterstitial(requireActivity(), "event_click_", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        clickBosterVolume(timer, 100, 100, 200);

                        // The warning dialog appears only while the WARRING key is empty. When
                        // DialogWaring invokes the callback, the key is stored, so later max
                        // presses skip the dialog.
                        String type = SharedperUtilsKt.getData(requireActivity(), VolumeBooster.INSTANCE.getWARRING());
                        if (type == "") {
                            DialogWaringKt.DialogWaring(requireActivity(), new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    SharedperUtilsKt.setData(requireActivity(), VolumeBooster.INSTANCE.getWARRING(), VolumeBooster.INSTANCE.getWARRING());
                                    return null;
                                }
                            });
                        }
                        return null;
                    }
                });

            }
        });



        return binding.getRoot();
    }


    public static void setColorChange(Integer color) {

    }

    /**
     * Linear scan that sets the background for the single band containing progress. A value below
     * 0, or at or above ten times the list size, matches no band and leaves the current image.
     */
    private void setbgCustom_seek(float progress, ArrayList<Integer> rsids) {
        for (int i = 0; i <= rsids.size() - 1; i++) {
            if (progress >= i * 10 && progress < i * 10 + 10) {

                binding.seekCircleCustom.background.setImageResource(rsids.get(i));

            }
        }
    }

    /**
     * Applies a preset: restarts the 3-second hide timer, sets the volume and boost directly, then
     * moves the dial to progress so the highlight check sees the new progress.
     */
    void clickBosterVolume(Timer[] timer, int volume, int boost, float progress) {
        // Cancelling any pending hide and creating a fresh Timer restarts the three-second
        // countdown from this click.
        try {
            timer[0].cancel();
        } catch (Exception e) {
        }
        try {
            timer[0] = new Timer();
        } catch (Exception e) {
        }
        binding.currentvol.setVisibility(View.VISIBLE);
        timer[0].schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    binding.currentvol.post(() -> binding.currentvol.setVisibility(View.INVISIBLE));
                } catch (Exception e) {
                }

            }
        }, 3000);

        // Volume and boost are set from the preset's own arguments, not derived from progress.
        VolumeBoosterService.setVolume(volume, boost, getContext());

        binding.seekCircleCustom.seekbar.setProgress(progress);

        checkStateBtnVolume();
    }

    /**
     * All four buttons first go back to their normal images, so at most the one matching the
     * current value ends up highlighted.
     */
    void checkStateBtnVolume() {
        binding.sixty.setImageResource(R.drawable.six);
        binding.hundred.setImageResource(R.drawable.hun);
        binding.onefifty.setImageResource(R.drawable.hun_fif);
        binding.max.setImageResource(R.drawable.max);

        // The cast truncates, so a dial resting at 59.9 does not light the 60 button.
        int progress = (int) binding.seekCircleCustom.seekbar.getProgress();
        if (progress == 60) {
            binding.sixty.setImageResource(R.drawable.six_press);
        }
        if (progress == 100) {
            binding.hundred.setImageResource(R.drawable.hun_press);
        }
        // The 150 button is matched on the label text rather than the dial, so it lights only
        // while currentvol reads exactly 150%.
        if (binding.currentvol.getText().toString().trim().equals("150%")) {
            binding.onefifty.setImageResource(R.drawable.hun_fif_press);
        }
        if (progress == 200) {
            binding.max.setImageResource(R.drawable.max_press);
        }
    }

}
