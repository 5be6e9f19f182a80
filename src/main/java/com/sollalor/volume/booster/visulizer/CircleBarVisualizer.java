/*
 * Draws density spokes that start on a ring and grow outward by bar(i). Subclasses override bar to
 * reshape the heights.
 */
package com.sollalor.volume.booster.visulizer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** Bars radiating outwards around a circle. */
public class CircleBarVisualizer extends BaseVisualizer {
    public CircleBarVisualizer(Context context) {
        super(context);
    }

    public CircleBarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Height of bar i, from 0 to 1. */
    protected float bar(int i) {
        return Math.abs(wave(i));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bytes == null) return;
        // r is a quarter of the smaller side; for example, 400x600 px gives cx 200, cy 300 and r
        // 100.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) / 2;
        // Half of each bar's arc length (2πr/density) at the ring, so the spokes there take about
        // half their spacing.
        paint.setStrokeWidth((float) (Math.PI * r / density));
        for (int i = 0; i < density; i++) {
            // Angle 0 is at three o'clock, and since screen y grows downward the spokes run
            // clockwise.
            double a = 2 * Math.PI * i / density;
            // A spoke ends at most at 2r, when bar(i) is 1.
            float cos = (float) Math.cos(a), sin = (float) Math.sin(a), end = r * (1 + bar(i));
            canvas.drawLine(cx + cos * r, cy + sin * r, cx + cos * end, cy + sin * end, paint);
        }
    }
}
