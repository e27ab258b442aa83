/*
 * Replacement for MPAndroidChart 2.x (com.github.mikephil.charting), which is not served here:
 * a small working line chart with only the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Draws each data set as a line over the x labels, scaled to the view, with a value axis at either
 * side (the lines follow the left one) and the x labels below.
 */
public class LineChart extends Chart {
    /**
     * Lays out the plot inside the view by first measuring the x labels, the y labels and the
     * legend, then draws the grid background, the lines with their circles and values, the axes
     * with their labels, and the legend. Every step shares one Paint and sets its style, colour
     * and text again before it draws. The content rectangle and the ranges and label values worked
     * out at the start of drawChart are what toX and toY use to map points, so they must be set
     * before any line is drawn.
     */
    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final float margin = Utils.convertDpToPixel(4f);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    /** Does nothing: no border is drawn round the plot, the axis lines frame it. */
    public void setBorderColor(int color) {
    }

    /** Does nothing: the chart answers no touches, so it never zooms. */
    public void setPinchZoom(boolean enabled) {
    }

    /** Does nothing: the y range always fits the data unless an axis bound is set, as there is no zoom. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    @Override
    protected boolean hasData() {
        return data != null && data.getXValCount() > 0;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float[] left = range(axisLeft);
        float[] right = range(axisRight);
        float[] leftLabels = labelValues(axisLeft, left);
        float[] rightLabels = labelValues(axisRight, right);
        List<String> xLabels = data.getXVals();

        // The plot takes what is left once the labels, legend and extra offsets have their room.
        paint.setTextSize(xAxis.getTextSize());
        paint.setTypeface(xAxis.getTypeface());
        float xLabelWidth = 0;
        for (String label : xLabels) {
            xLabelWidth = Math.max(xLabelWidth, paint.measureText(label));
        }
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float textHeight = paint.getTextSize();
        float xLabelHeight = (float) (Math.abs(xLabelWidth * Math.sin(angle))
                + Math.abs(textHeight * Math.cos(angle)));
        float xLabelSpan = (float) (Math.abs(xLabelWidth * Math.cos(angle))
                + Math.abs(textHeight * Math.sin(angle)));
        float legendHeight = legendHeight();
        content.set(getPaddingLeft() + extraLeftOffset + labelRoom(axisLeft, leftLabels),
                getPaddingTop() + axisLeft.getTextSize(),
                getWidth() - getPaddingRight() - extraRightOffset
                        - labelRoom(axisRight, rightLabels),
                getHeight() - getPaddingBottom() - extraBottomOffset - legendHeight
                        - (xAxis.isEnabled() ? xLabelHeight + margin : 0));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }

        // Grid lines at the left labels and at the x labels drawn.
        int count = Math.max(xLabels.size(), 1);
        int skip = xAxis.getLabelsToSkip();
        if (skip < 0) {
            skip = (int) Math.ceil(count * (xLabelSpan + margin) / content.width()) - 1;
        }
        skip = Math.max(skip, 0);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.LTGRAY);
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            for (float value : leftLabels) {
                float y = toY(value, left);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (int i = 0; i < count; i += skip + 1) {
                float x = toX(i, count);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }

        drawLines(canvas, left, count);

        // Axis lines and labels.
        paint.setStrokeWidth(Utils.convertDpToPixel(1f));
        if (axisLeft.isEnabled()) {
            drawYAxis(canvas, axisLeft, left, leftLabels, content.left, Paint.Align.RIGHT, -margin);
        }
        if (axisRight.isEnabled()) {
            drawYAxis(canvas, axisRight, right, rightLabels, content.right, Paint.Align.LEFT, margin);
        }
        if (xAxis.isEnabled()) {
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(xAxis.getAxisLineColor());
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            paint.setTextSize(xAxis.getTextSize());
            paint.setTypeface(xAxis.getTypeface());
            float y = content.bottom + margin;
            for (int i = 0; i < xLabels.size(); i += skip + 1) {
                float x = toX(i, count);
                if (xAxis.getLabelRotationAngle() == 0) {
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(xLabels.get(i), x, y + textHeight, paint);
                } else {
                    // The label starts at its tick and turns about it.
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.save();
                    canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
                    canvas.drawText(xLabels.get(i), x, y + textHeight / 3, paint);
                    canvas.restore();
                }
            }
        }

        if (legendHeight > 0) {
            drawLegend(canvas);
        }
    }

    private void drawLines(Canvas canvas, float[] range, int count) {
        float radius = Utils.convertDpToPixel(3f);
        canvas.save();
        canvas.clipRect(content.left - radius, content.top - radius, content.right + radius,
                content.bottom + radius);
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            // The animation shows the points from the left up to its phase.
            int shown = (int) Math.ceil(entries.size() * phaseX);
            Path path = new Path();
            for (int i = 0; i < shown; i++) {
                Entry e = entries.get(i);
                float x = toX(e.getXIndex(), count);
                // In this stub a growing line rises from the bottom of the axis range, whereas
                // MPAndroidChart multiplies each value by the y phase, so its lines grow from
                // zero.
                float y = toY(range[0] + (e.getVal() - range[0]) * phaseY, range);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(Utils.convertDpToPixel(9f));
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < shown; i++) {
                Entry e = entries.get(i);
                float x = toX(e.getXIndex(), count);
                float y = toY(range[0] + (e.getVal() - range[0]) * phaseY, range);
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, radius, paint);
                    paint.setColor(set.getCircleColorHole());
                    canvas.drawCircle(x, y, radius / 2, paint);
                }
                if (data.isDrawValuesEnabled()) {
                    paint.setColor(set.getColor());
                    canvas.drawText(axisLeft.getFormattedLabel(e.getVal(), 0.1f), x,
                            y - radius - margin, paint);
                }
            }
        }
        canvas.restore();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, float[] labels, float x,
                           Paint.Align align, float offset) {
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axis.getAxisLineColor());
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextSize(axis.getTextSize());
        paint.setTypeface(axis.getTypeface());
        paint.setTextAlign(align);
        for (float value : labels) {
            canvas.drawText(axis.getFormattedLabel(value, step(labels)), x + offset,
                    toY(value, range) + axis.getTextSize() / 3, paint);
        }
    }

    private void drawLegend(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(xAxis.getTextSize());
        paint.setTypeface(xAxis.getTypeface());
        paint.setTextAlign(Paint.Align.LEFT);
        float size = paint.getTextSize();
        float x = content.left;
        float y = getHeight() - getPaddingBottom() - extraBottomOffset - margin;
        for (LineDataSet set : data.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) {
                continue;
            }
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - size, x + size, y, paint);
            x += size + margin;
            paint.setColor(Color.BLACK);
            canvas.drawText(set.getLabel(), x, y, paint);
            x += paint.measureText(set.getLabel()) + 2 * margin;
        }
    }

    /** The height of the legend row; 0 when it is off or no line has a label. */
    private float legendHeight() {
        if (!getLegend().isEnabled()) {
            return 0;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                return xAxis.getTextSize() + 2 * margin;
            }
        }
        return 0;
    }

    /** Bottom and top of an axis: its set bounds, else the data's, widened when they meet. */
    private float[] range(YAxis axis) {
        // The bounds come straight from the data, with no space added above or below it, unlike
        // MPAndroidChart, whose y axes by default leave ten percent of the range free above and
        // below the data.
        float min = Float.isNaN(axis.getAxisMinValue()) ? data.getYMin() : axis.getAxisMinValue();
        float max = Float.isNaN(axis.getAxisMaxValue()) ? data.getYMax() : axis.getAxisMaxValue();
        if (max <= min) {
            float pad = Math.max(Math.abs(min) / 10, 1f);
            return new float[] {min - pad, max + pad};
        }
        return new float[] {min, max};
    }

    /** The values an axis labels within its range. */
    private float[] labelValues(YAxis axis, float[] range) {
        int count = axis.getLabelCount();
        float step = (range[1] - range[0]) / (count - 1);
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = range[0] + i * step;
            }
            return values;
        }
        // A round step (1, 2 or 5 times a power of ten), no smaller than the granularity.
        step = Math.max(step, axis.getGranularity());
        float power = (float) Math.pow(10, Math.floor(Math.log10(step)));
        float leading = step / power;
        step = (leading > 5 ? 10 : leading > 2 ? 5 : leading > 1 ? 2 : 1) * power;
        float first = (float) Math.ceil(range[0] / step) * step;
        int n = (int) Math.floor((range[1] - first) / step + 1e-4) + 1;
        float[] values = new float[Math.max(n, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = first + i * step;
        }
        return values;
    }

    private static float step(float[] labels) {
        return labels.length > 1 ? labels[1] - labels[0] : 1f;
    }

    /** The width the labels of an axis need beside the plot; 0 for a hidden axis. */
    private float labelRoom(YAxis axis, float[] labels) {
        if (!axis.isEnabled()) {
            return 0;
        }
        paint.setTextSize(axis.getTextSize());
        paint.setTypeface(axis.getTypeface());
        float width = 0;
        for (float value : labels) {
            width = Math.max(width, paint.measureText(axis.getFormattedLabel(value, step(labels))));
        }
        return width + 2 * margin;
    }

    private float toX(int xIndex, int count) {
        if (count <= 1) {
            return content.centerX();
        }
        return content.left + content.width() * xIndex / (count - 1);
    }

    private float toY(float value, float[] range) {
        return content.bottom - content.height() * (value - range[0]) / (range[1] - range[0]);
    }
}
