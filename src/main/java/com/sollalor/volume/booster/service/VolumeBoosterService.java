package com.sollalor.volume.booster.service;

import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;

/**
 * Static helpers, not an Android Service: sets the music volume and a loudness boost on the
 * global output mix (session 0).
 */
public class VolumeBoosterService {

    /**
     * Shared by every caller for the life of the process; init must run before setVolume.
     */
    static AudioManager audioManager;
    static LoudnessEnhancer enhancer;

    /**
     * Creates the audio manager and the enhancer once; later calls keep them.
     */
    public static void init(Context context) {
        if (audioManager == null) {
            // The application context, so the static field holds no activity.
            audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        if (enhancer == null) {
            enhancer = new LoudnessEnhancer(0);
        }
    }

    /**
     * volume 0..100 is the share of the music stream's maximum; boost 0..100 adds gain on top, and
     * 0 turns the enhancer off. init must have run first; context is not used.
     */
    public static void setVolume(int volume, int boost, Context context) {
        // Integer division rounds down: volume 50 with a stream maximum of 15 gives index 7.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                volume * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, 0);
        // 20 mB per boost step, so boost 100 gives 2000 mB (+20 dB).
        enhancer.setTargetGain(boost * 20);
        // With boost 0 the gain is still set to 0, but the enhancer is switched off.
        enhancer.setEnabled(boost > 0);
    }
}
