/*
 * Replacement for MPAndroidChart 2.x (com.github.mikephil.charting), which is not served here:
 * a small working line chart with only the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.utils.Utils;

/**
 * What every chart has: the text shown without data, a description, a legend, extra space around
 * the plot and the drawing-in animation. Subclasses draw the data.
 */
public abstract class Chart extends ViewGroup {

    /** The paint of the text shown while the chart has no data. */
    public static final int PAINT_INFO = 7;

    private String noDataText = "No chart data available.";
    private Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String description = "";
    private final Paint descPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    protected float extraLeftOffset;
    protected float extraRightOffset;
    protected float extraBottomOffset;
    /** How much of the data the animation has drawn so far, along x and along y (0 to 1). */
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        infoPaint.setColor(Color.DKGRAY);
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(Utils.convertDpToPixel(12f));
        descPaint.setColor(Color.BLACK);
        descPaint.setTextAlign(Paint.Align.RIGHT);
        descPaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    /** Whether there is data to draw; without it the no-data text shows. */
    protected abstract boolean hasData();

    /** Draws the data, axes and legend. */
    protected abstract void drawChart(Canvas canvas);

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A chart has no child views.
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            canvas.drawText(noDataText, getWidth() / 2f,
                    (getHeight() - infoPaint.ascent() - infoPaint.descent()) / 2f, infoPaint);
            return;
        }
        drawChart(canvas);
        if (description.length() > 0) {
            float margin = Utils.convertDpToPixel(4f);
            canvas.drawText(description, getWidth() - getPaddingRight() - margin,
                    getHeight() - getPaddingBottom() - margin, descPaint);
        }
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    /** Only PAINT_INFO is kept. */
    public void setPaint(Paint paint, int which) {
        if (which == PAINT_INFO) {
            infoPaint = paint;
            invalidate();
        }
    }

    /** The PAINT_INFO paint; null for any other. */
    public Paint getPaint(int which) {
        return which == PAINT_INFO ? infoPaint : null;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
        invalidate();
    }

    public void setDescriptionColor(int color) {
        descPaint.setColor(color);
    }

    public void setDescriptionTypeface(Typeface typeface) {
        descPaint.setTypeface(typeface);
    }

    public Legend getLegend() {
        return legend;
    }

    /** Does nothing: the chart answers no touches, so gestures are never on. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** Extra space left of the plot, in dp. */
    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = Utils.convertDpToPixel(offset);
    }

    /** Draws the lines in from left to right over the given time. */
    public void animateX(int durationMillis) {
        animate(durationMillis, true);
    }

    /** Draws the lines in from left to right and from the bottom up. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animate(durationMillisX, true);
        animate(durationMillisY, false);
    }

    private void animate(int durationMillis, final boolean alongX) {
        // Without data there is nothing to draw in: data set later shows at once.
        if (!hasData()) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (alongX) {
                    phaseX = (Float) animation.getAnimatedValue();
                } else {
                    phaseY = (Float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
        animator.start();
    }
}
