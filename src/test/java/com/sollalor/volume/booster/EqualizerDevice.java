package com.sollalor.volume.booster;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

/**
 * Robolectric's Equalizer knows only its band count (5); this shadow answers, until they are
 * set, what a device answers: a band level range of -1500..1500 mB and band levels of 0. Use it
 * with {@code @Config(shadows = EqualizerDevice.class)}.
 */
@Implements(value = Equalizer.class)
public class EqualizerDevice extends ShadowEqualizer {
    // Equalizer's parameter ids (android.media.audiofx.Equalizer)
    private static final int PARAM_LEVEL_RANGE = 1;
    private static final int PARAM_BAND_LEVEL = 2;

    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer param) {
        // A parameter is its id, then its arguments (the band), as native-order ints.
        int id = param.limit() >= 4 ? param.duplicate().order(ByteOrder.nativeOrder()).getInt(0) : -1;
        // The range query carries the id alone (4 bytes), and a band level query carries the id
        // and band (8 bytes). Other lengths go to the super class.
        if (id == PARAM_LEVEL_RANGE && param.limit() == 4) {
            // Two shorts, the minimum then the maximum.
            return Optional.of(ByteBuffer.wrap(AudioEffect.concatArrays(
                    AudioEffect.shortToByteArray((short) -1500), AudioEffect.shortToByteArray((short) 1500))));
        }
        if (id == PARAM_BAND_LEVEL && param.limit() == 8) {
            // The level is 0 for every band until one is set.
            return Optional.of(ByteBuffer.wrap(AudioEffect.shortToByteArray((short) 0)));
        }
        return super.getDefaultParameter(param);
    }
}
