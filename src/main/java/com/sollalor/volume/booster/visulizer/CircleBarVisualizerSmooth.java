package com.sollalor.volume.booster.visulizer;

import android.content.Context;
import android.util.AttributeSet;

/** The circle of bars with each height averaged with its two neighbours. */
public class CircleBarVisualizerSmooth extends CircleBarVisualizer {
    public CircleBarVisualizerSmooth(Context context) {
        super(context);
    }

    public CircleBarVisualizerSmooth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float bar(int i) {
        // Adding density - 1 before the modulo makes bar 0's left neighbour density - 1 rather
        // than -1, so the smoothing wraps round the ring.
        return (Math.abs(wave((i + density - 1) % density)) + Math.abs(wave(i))
                + Math.abs(wave((i + 1) % density))) / 3;
    }
}
