/*
 * Replacement for MPAndroidChart 2.x (com.github.mikephil.charting), which is not served here:
 * a small working line chart with only the members the app calls.
 */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/**
 * Unit conversions for the chart.
 */
public final class Utils {

    /**
     * Converts density-independent pixels to pixels of this device's display.
     */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
