package com.sollalor.volume.booster.visulizer;

import android.content.Context;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

/**
 * Captures the waveform of one audio session and redraws on every capture; subclasses draw it.
 */
public abstract class BaseVisualizer extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Latest waveform, unsigned 8-bit samples; null until the first capture. */
    protected byte[] bytes;
    /** Number of bars or points drawn. */
    protected int density = 50;
    private Visualizer visualizer;

    public BaseVisualizer(Context context) {
        super(context);
    }

    public BaseVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDensity(int density) {
        this.density = density;
    }

    /**
     * Session 0 is the output mix.
     */
    public void setPlayer(int audioSessionId) {
        // A Visualizer already held is not released here; call release before setting another
        // session.
        visualizer = new Visualizer(audioSessionId);
        // The capture size must be set before enabling, since it cannot change while the
        // Visualizer is enabled.
        visualizer.setCaptureSize(512);
        // The rate is in millihertz: half the maximum, but at least 10000 (ten captures a second);
        // waveform only, no FFT.
        visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer v, byte[] waveform, int samplingRate) {
                // The latest array is kept and read on the next onDraw.
                bytes = waveform;
                invalidate();
            }

            @Override
            public void onFftDataCapture(Visualizer v, byte[] fft, int samplingRate) {
            }
        }, Math.max(Visualizer.getMaxCaptureRate() / 2, 10000), true, false);
        visualizer.setEnabled(true);
    }

    public void release() {
        if (visualizer != null) {
            // Disabled first so capture stops before the native side is released.
            visualizer.setEnabled(false);
            visualizer.release();
            visualizer = null;
        }
    }

    /**
     * The sample at point i of density, from -1 to 1.
     */
    protected float wave(int i) {
        // With 512 samples and density 50, point 1 reads sample 10. Unsigned 0 maps to -1, 128 to
        // 0 and 255 to about 0.99.
        return ((bytes[i * bytes.length / density] & 0xFF) - 128) / 128f;
    }
}
