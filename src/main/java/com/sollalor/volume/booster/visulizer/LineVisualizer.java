/*
 * Draws the waveform as a polyline across the view's middle, one point per sample.
 */
package com.sollalor.volume.booster.visulizer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** A line through the wave points across the middle. */
public class LineVisualizer extends BaseVisualizer {
    public LineVisualizer(Context context) {
        super(context);
    }

    public LineVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bytes == null) return;
        // Dividing by density − 1 puts the first point at x 0 and the last at the right edge; for
        // example, 50 points on 980 px are 20 px apart.
        float w = getWidth() / (float) (density - 1), mid = getHeight() / 2f;
        for (int i = 1; i < density; i++) {
            // Positive samples plot below the middle, because screen y grows downward.
            canvas.drawLine((i - 1) * w, mid + wave(i - 1) * mid, i * w, mid + wave(i) * mid, paint);
        }
    }
}
