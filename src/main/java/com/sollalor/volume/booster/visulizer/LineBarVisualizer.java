/*
 * Draws a centre line and, for each of density samples, a bar mirrored above and below it.
 */
package com.sollalor.volume.booster.visulizer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** Bars reaching up and down from a line across the middle. */
public class LineBarVisualizer extends BaseVisualizer {
    public LineBarVisualizer(Context context) {
        super(context);
    }

    public LineBarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bytes == null) return;
        float w = getWidth() / (float) density, mid = getHeight() / 2f;
        canvas.drawLine(0, mid, getWidth(), mid, paint);
        for (int i = 0; i < density; i++) {
            // Magnitude times half the height, so a full-scale sample spans the whole view height.
            float h = Math.abs(wave(i)) * mid;
            // Bars fill 70% of their slot, and the remaining 30% is the gap.
            canvas.drawRect(i * w, mid - h, (i + 0.7f) * w, mid + h, paint);
        }
    }
}
