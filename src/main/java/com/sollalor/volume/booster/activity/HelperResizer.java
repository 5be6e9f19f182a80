package com.sollalor.volume.booster.activity;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from a 1080x1920 design frame onto the screen size stored in width and height.
 */
public class HelperResizer {

    /**
     * Screen size in pixels; must be set before setSize, or every size comes out 0.
     */
    public static int width;
    public static int height;

    /**
     * w and h are design units; with sameRatio the height is scaled like the width, keeping the
     * view's proportions.
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Multiplying first keeps integer precision: on a 720 px wide screen, w 540 gives 360 px.
        params.width = w * width / 1080;
        params.height = sameRatio ? h * width / 1080 : h * height / 1920;
        view.setLayoutParams(params);
    }
}
