/*
 * Draws the waveform as a closed loop around the view's centre. Each of density points moves in or
 * out from a base radius by its sample, and consecutive points are joined by lines.
 */
package com.sollalor.volume.booster.visulizer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** A stroked circle whose radius follows the wave. */
public class CircleVisualizer extends BaseVisualizer {
    private float radiusMultiplier = 1;

    public CircleVisualizer(Context context) {
        super(context);
    }

    public CircleVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadiusMultiplier(float radiusMultiplier) {
        this.radiusMultiplier = radiusMultiplier;
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bytes == null) return;
        // The base radius is an eighth of the smaller side times radiusMultiplier; for example, a
        // 400 px wide view gives 50 px at multiplier 1.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) / 4 * radiusMultiplier;
        float x0 = 0, y0 = 0;
        // The loop runs to i == density, and that point wraps to sample 0 at angle 2π, so the last
        // line closes the loop.
        for (int i = 0; i <= density; i++) {
            double a = 2 * Math.PI * i / density;
            // Halving the wave keeps ri between 0.5r and 1.5r.
            float ri = r * (1 + wave(i % density) / 2);
            float x = cx + (float) Math.cos(a) * ri, y = cy + (float) Math.sin(a) * ri;
            // The first point only sets x0 and y0; lines start from the second point.
            if (i > 0) canvas.drawLine(x0, y0, x, y, paint);
            x0 = x;
            y0 = y;
        }
    }
}
