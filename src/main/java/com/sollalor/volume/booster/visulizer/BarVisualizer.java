/*
 * Draws the captured waveform as vertical bars along the bottom edge.
 */
package com.sollalor.volume.booster.visulizer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** Bars rising from the bottom. */
public class BarVisualizer extends BaseVisualizer {
    public BarVisualizer(Context context) {
        super(context);
    }

    public BarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bytes == null) return;
        // Each bar gets an equal share of the width; for example, 1080 px over 50 bars gives 21.6
        // px slots.
        float w = getWidth() / (float) density;
        for (int i = 0; i < density; i++) {
            // Height is the sample's magnitude as a share of the view height, so silence (byte
            // 128) draws nothing.
            float h = Math.abs(wave(i)) * getHeight();
            // A bar fills 80% of its slot, which leaves a gap.
            canvas.drawRect(i * w, getHeight() - h, (i + 0.8f) * w, getHeight(), paint);
        }
    }
}
