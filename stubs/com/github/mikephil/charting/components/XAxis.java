/*
 * Replacement for MPAndroidChart 2.x (com.github.mikephil.charting), which is not served here:
 * a small working line chart with only the members the app calls.
 */
package com.github.mikephil.charting.components;

/**
 * The axis of the x labels.
 */
public class XAxis extends AxisBase {

    /** Where the labels go. */
    public enum XAxisPosition {
        BOTTOM
    }

    private float labelRotationAngle;
    /** -1: as many labels are left out as keeps them from overlapping. */
    private int labelsToSkip = -1;

    /** Does nothing: the labels always go below the chart. */
    public void setPosition(XAxisPosition position) {
    }

    /** Degrees clockwise. */
    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public int getLabelsToSkip() {
        return labelsToSkip;
    }

    /** Draws one label, then leaves out this many, and so on. */
    public void setLabelsToSkip(int count) {
        labelsToSkip = Math.max(0, count);
    }
}
