/*
 * Draws each sample as a column of equal square blocks stacked from the bottom. The number of
 * blocks follows the sample's magnitude.
 */
package com.sollalor.volume.booster.visulizer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** Columns of square blocks with gaps between them. */
public class SquareBarVisualizer extends BaseVisualizer {
    private int gap;

    public SquareBarVisualizer(Context context) {
        super(context);
    }

    public SquareBarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bytes == null) return;
        // Each column takes step px, and a block is step − gap wide and tall, so the gap shows to
        // the right of and above each block.
        float step = getWidth() / (float) density, size = step - gap;
        for (int i = 0; i < density; i++) {
            // Truncation drops a partial block; for example, with step 20 px, height 500 and
            // magnitude 0.5, 250/20 = 12.5 gives 12 blocks.
            int blocks = (int) (Math.abs(wave(i)) * getHeight() / step);
            for (int j = 0; j < blocks; j++) {
                float bottom = getHeight() - j * step;
                canvas.drawRect(i * step, bottom - size, i * step + size, bottom, paint);
            }
        }
    }
}
