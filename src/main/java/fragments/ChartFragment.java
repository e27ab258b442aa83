/*
 * Shows three line charts of one player's history: ability over time, transfer value from club
 * history, and wages over time. onCreateView inflates the layout, stores the charts in a
 * ViewHolder, starts a DataLoader task and then styles each chart's axes, legend and paints.
 * DataLoader reads the player, whose id comes from the fragment arguments, from Realm on a
 * background thread. It builds one LineData per series and publishes each one tagged with a type
 * string. onProgressUpdate, on the UI thread, sets that chart's Y axis bounds from the data's
 * range and attaches the data.
 */
package fragments;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import io.realm.Realm;

import java.util.ArrayList;

import model.ClubHistory;
import model.DataModel;
import model.Player;

import utilities.Utility;

public class ChartFragment extends Fragment {
    /**
     * Holds the three chart views; filled in onCreateView and read by DataLoader.onProgressUpdate
     * when data arrives.
     */
    private ViewHolder viewHolder;
    /**
     * Reset in onCreate and set to true once the ability chart has been configured.
     */
    private boolean alreadyAnimated;
    /**
     * Opened in onCreate and closed in onDestroy; the background loader opens its own instance
     * instead, since a Realm instance is confined to the thread that opened it.
     */
    private Realm realm;

    /**
     * Splits the Y range of the data into ten steps, e.g. yMax 50 and yMin 30 give 2.
     */
    private float calculateYAxisGranularity(LineData lineData) {
        float yMax = lineData.getYMax();
        float yMin = lineData.getYMin();

        return (yMax - yMin) / 10;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        realm = Realm.getDefaultInstance();

        alreadyAnimated = false;
        // Created here, before onCreateView, so the chart references can be stored into it each
        // time the view is inflated.
        viewHolder = new ViewHolder();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart, container, false);

        viewHolder.abilityChart = (LineChart) view.findViewById(R.id.ability_chart);
        viewHolder.valueChart = (LineChart) view.findViewById(R.id.value_chart);
        viewHolder.wageChart = (LineChart) view.findViewById(R.id.wage_chart);

        // Paint for the message a chart draws when it has no data: black, centred, 12dp converted
        // to pixels; set on all three charts.
        Paint noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        noDataPaint.setColor(Color.BLACK);
        noDataPaint.setTextAlign(Paint.Align.CENTER);
        noDataPaint.setTextSize(Utils.convertDpToPixel(12f));

        // Started before the charts are styled, which works because onProgressUpdate is delivered
        // through the main thread's message queue and cannot run until this method returns, so the
        // styling below is in place before any data is set.
        new DataLoader().execute(viewHolder);

        //Ability Chart
        Legend abilityLegend = viewHolder.abilityChart.getLegend();
        abilityLegend.setEnabled(false);

        XAxis abilityXAxis = viewHolder.abilityChart.getXAxis();
        abilityXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        abilityXAxis.setLabelRotationAngle(90);
        abilityXAxis.setTextSize(10);
        abilityXAxis.setAxisLineColor(Color.BLACK);
        abilityXAxis.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);

        YAxis abilityYAxisLeft = viewHolder.abilityChart.getAxisLeft();
        abilityYAxisLeft.setEnabled(true);
        abilityYAxisLeft.setAxisLineColor(Color.BLACK);
        abilityYAxisLeft.setTextSize(10);
        abilityYAxisLeft.setDrawAxisLine(true);
        abilityYAxisLeft.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        // Whole-number steps between ability axis labels.
        abilityYAxisLeft.setGranularity(1f);

        YAxis abilityYAxisRight = viewHolder.abilityChart.getAxisRight();
        abilityYAxisRight.setEnabled(true);
        abilityYAxisRight.setAxisLineColor(Color.BLACK);
        abilityYAxisRight.setTextSize(10);
        abilityYAxisRight.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        abilityYAxisRight.setGranularity(1f);

        viewHolder.abilityChart.setDescription("");
        viewHolder.abilityChart.setDrawGridBackground(true);
        // A 1 ms animation, so the data appears at once.
        viewHolder.abilityChart.animateX(1);
        viewHolder.abilityChart.setGridBackgroundColor(Color.TRANSPARENT);
        viewHolder.abilityChart.setBackgroundColor(Color.TRANSPARENT);
        viewHolder.abilityChart.setBorderColor(Color.BLACK);
        viewHolder.abilityChart.setClipToPadding(true);

        viewHolder.abilityChart.setExtraLeftOffset(10);
        viewHolder.abilityChart.setExtraRightOffset(10);
        viewHolder.abilityChart.setNoDataText(getActivity().getString(R.string.chart_no_data));
        viewHolder.abilityChart.setDescriptionTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        viewHolder.abilityChart.setDescriptionColor(Color.BLACK);
        viewHolder.abilityChart.setPaint(noDataPaint, Chart.PAINT_INFO);
        // The chart is display-only; touch input is switched off.
        viewHolder.abilityChart.setTouchEnabled(false);
        viewHolder.abilityChart.setPinchZoom(true);
        viewHolder.abilityChart.setAutoScaleMinMaxEnabled(true);

        // Read back the info paint, which draws the no-data text, and give it the app typeface and
        // the large text size from resources before setting it again; the value and wage charts
        // repeat this.
        Paint abilityChartPaint = viewHolder.abilityChart.getPaint(Chart.PAINT_INFO);
        abilityChartPaint.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        abilityChartPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.large_textsize));
        viewHolder.abilityChart.setPaint(abilityChartPaint, Chart.PAINT_INFO);

        alreadyAnimated = true;

        //Value Chart
        Legend valueLegend = viewHolder.valueChart.getLegend();
        valueLegend.setEnabled(false);

        viewHolder.valueChart.setDescription("");

        XAxis valueXAxis = viewHolder.valueChart.getXAxis();
        valueXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        valueXAxis.setLabelRotationAngle(90);
        valueXAxis.setTextSize(10);
        valueXAxis.setAxisLineColor(Color.BLACK);
        valueXAxis.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);

        YAxis valueYAxisLeft = viewHolder.valueChart.getAxisLeft();
        valueYAxisLeft.setEnabled(true);
        // Value axis labels go through MyValueFormatter, which shows each number as a suffixed
        // currency string.
        valueYAxisLeft.setValueFormatter(new MyValueFormatter());
        valueYAxisLeft.setAxisLineColor(Color.BLACK);
        valueYAxisLeft.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        valueYAxisLeft.setDrawAxisLine(true);

        YAxis valueYAxisRight = viewHolder.valueChart.getAxisRight();
        valueYAxisRight.setEnabled(true);
        valueYAxisRight.setValueFormatter(new MyValueFormatter());
        // Only the left axis draws grid lines on the value chart.
        valueYAxisRight.setDrawGridLines(false);
        valueYAxisRight.setAxisLineColor(Color.BLACK);
        valueYAxisRight.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);


        viewHolder.valueChart.setDrawGridBackground(true);
        viewHolder.valueChart.setGridBackgroundColor(Color.TRANSPARENT);
        viewHolder.valueChart.animateXY(1, 1);
        viewHolder.valueChart.setExtraRightOffset(10);
        viewHolder.valueChart.setExtraLeftOffset(10);
        viewHolder.valueChart.setExtraBottomOffset(8);
        viewHolder.valueChart.setBackgroundColor(Color.TRANSPARENT);
        viewHolder.valueChart.setBorderColor(Color.BLACK);
        viewHolder.valueChart.setClipToPadding(true);

        viewHolder.valueChart.setTouchEnabled(false);
        viewHolder.valueChart.setNoDataText(getActivity().getString(R.string.chart_no_data));
        viewHolder.valueChart.setDescriptionColor(Color.BLACK);
        viewHolder.valueChart.setPaint(noDataPaint, Chart.PAINT_INFO);
        viewHolder.valueChart.setDescriptionTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        viewHolder.valueChart.setAutoScaleMinMaxEnabled(true);

        Paint valuePaint = viewHolder.valueChart.getPaint(Chart.PAINT_INFO);
        valuePaint.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        valuePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.large_textsize));
        viewHolder.valueChart.setPaint(valuePaint, Chart.PAINT_INFO);

        //Wage Chart

        final XAxis wageXAxis = viewHolder.wageChart.getXAxis();
        wageXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        wageXAxis.setLabelRotationAngle(90);
        wageXAxis.setTextSize(10);
        wageXAxis.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        wageXAxis.setAxisLineColor(Color.BLACK);

        YAxis wageYAxisLeft = viewHolder.wageChart.getAxisLeft();
        wageYAxisLeft.setEnabled(true);
        wageYAxisLeft.setValueFormatter(new MyValueFormatter());
        wageYAxisLeft.setAxisLineColor(Color.BLACK);
        wageYAxisLeft.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        wageYAxisLeft.setDrawAxisLine(true);

        YAxis wageYAxisRight = viewHolder.wageChart.getAxisRight();
        wageYAxisRight.setEnabled(true);
        wageYAxisRight.setValueFormatter(new MyValueFormatter());
        wageYAxisRight.setAxisLineColor(Color.BLACK);
        wageYAxisRight.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);

        Legend wageLegend = viewHolder.wageChart.getLegend();
        wageLegend.setEnabled(false);

        viewHolder.wageChart.setDescription("");
        viewHolder.wageChart.setDrawGridBackground(true);
        viewHolder.wageChart.setGridBackgroundColor(Color.TRANSPARENT);
        viewHolder.wageChart.animateXY(1, 1);
        viewHolder.wageChart.setExtraLeftOffset(10);
        viewHolder.wageChart.setExtraRightOffset(10);
        viewHolder.wageChart.setBackgroundColor(Color.TRANSPARENT);
        viewHolder.wageChart.setBorderColor(Color.BLACK);
        viewHolder.wageChart.setClipToPadding(true);

        viewHolder.wageChart.setTouchEnabled(false);
        viewHolder.wageChart.setNoDataText(getActivity().getString(R.string.chart_no_data));
        viewHolder.wageChart.setDescriptionColor(Color.BLACK);
        viewHolder.wageChart.setPaint(noDataPaint, Chart.PAINT_INFO);
        viewHolder.wageChart.setDescriptionTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        viewHolder.wageChart.setAutoScaleMinMaxEnabled(true);

        Paint wagePaint = viewHolder.wageChart.getPaint(Chart.PAINT_INFO);
        wagePaint.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        wagePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.large_textsize));
        viewHolder.wageChart.setPaint(wagePaint, Chart.PAINT_INFO);

        return view;
    }

    @Override
    public void onDestroy() {
        realm.close();

        super.onDestroy();
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
    }

    /**
     * Formats Y axis values for the money charts: the float is truncated to an int (e.g. 1250000.7
     * becomes 1250000) and passed to Utility.getIntAsSuffixedCurrency.
     */
    class MyValueFormatter implements YAxisValueFormatter {
        @Override
        public String getFormattedValue(float value, YAxis yAxis) {
            return Utility.getIntAsSuffixedCurrency((int) value);
        }
    }

    /**
     * doInBackground builds up to three series and hands each one to publishProgress;
     * onProgressUpdate applies it to the matching chart on the UI thread.
     */
    private class DataLoader extends AsyncTask<ViewHolder, DataInfo, Void> {
        @Override
        protected Void doInBackground(ViewHolder... params) {
            // A separate Realm instance for this worker thread, closed at the end of
            // doInBackground.
            Realm realm = Realm.getDefaultInstance();

            // Looks up the player whose id was passed in the fragment arguments under playerid; a
            // matching player is expected to exist.
            Player player = realm.where(Player.class).equalTo("id", getArguments().getString("playerid")).findFirst();
            ArrayList<Entry> values = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();

            // X index of the next point; points are numbered from 0 in the order they are added.
            int currentEntry = 0;

            // Walks the ability list from last element to first, so the last stored item becomes x
            // = 0; each label is built from the entry's game week and year.
            for (int i = player.getAbilityChangeList().size() - 1; i >= 0; i--) {
                DataModel dataModel = player.getAbilityChangeList().get(i);

                values.add(new Entry(dataModel.getValue(), currentEntry));
                labels.add(Utility.getDateString(dataModel.getGameWeek(), dataModel.getYear()));

                currentEntry++;
            }

            LineDataSet dataSet = new LineDataSet(values, "");
            dataSet.setColor(Color.BLACK);
            dataSet.setCircleColor(Color.BLACK);
            dataSet.setCircleColorHole(Color.WHITE);
            // The ability line is drawn without circle markers, unlike the value and wage lines.
            dataSet.setDrawCircles(false);
            dataSet.setLineWidth(1.4f);
            dataSet.setHighLightColor(Color.BLACK);

            LineData lineData = new LineData(labels, dataSet);
            // No numbers are printed beside the points.
            lineData.setDrawValues(false);

            // Ability needs at least two points to be published; with zero or one the chart keeps
            // showing its no-data text.
            if (values.size() > 1) {
                publishProgress(new DataInfo("Ability", lineData));
            }

            // Fresh lists, since the ability LineData still refers to the old ones.
            values = new ArrayList<>();
            labels = new ArrayList<>();

            currentEntry = 0;

            // Same reversed walk over club history, but only entries with a positive transfer
            // value are kept, labelled by year alone. currentEntry advances only for kept entries,
            // so x indices stay contiguous: entries read with values 0, 500000, 0, 800000 give
            // points (0, 500000) and (1, 800000).
            for (int i = player.getClubHistory().size() - 1; i >= 0; i--) {
                ClubHistory clubHistory = player.getClubHistory().get(i);

                if (clubHistory.getTransferValue() > 0) {
                    values.add(new Entry(clubHistory.getTransferValue(), currentEntry));
                    labels.add(Utility.getDateString(clubHistory.getYear()));

                    currentEntry++;
                }

            }

            dataSet = new LineDataSet(values, "");
            dataSet.setColor(Color.BLACK);
            dataSet.setCircleColor(Color.BLACK);
            dataSet.setCircleColorHole(Color.WHITE);
            dataSet.setHighLightColor(Color.BLACK);
            lineData = new LineData(labels, dataSet);
            lineData.setDrawValues(false);

            // Value and wage charts are published with as few as one point.
            if (values.size() > 0) {
                publishProgress(new DataInfo("Value", lineData));
            }

            values = new ArrayList<>();
            labels = new ArrayList<>();
            currentEntry = 0;

            // Wage series is built like ability: reversed order, labels from game week and year,
            // no filtering.
            for (int i = player.getWagesChangeList().size() - 1; i >= 0; i--) {
                DataModel dataModel = player.getWagesChangeList().get(i);

                values.add(new Entry(dataModel.getValue(), currentEntry));
                labels.add(Utility.getDateString(dataModel.getGameWeek(), dataModel.getYear()));

                currentEntry++;
            }

            dataSet = new LineDataSet(values, "");
            dataSet.setColor(Color.BLACK);
            dataSet.setCircleColor(Color.BLACK);
            dataSet.setCircleColorHole(Color.WHITE);
            dataSet.setHighLightColor(Color.BLACK);
            lineData = new LineData(labels, dataSet);
            lineData.setDrawValues(false);

            if (values.size() > 0) {
                publishProgress(new DataInfo("Wage", lineData));
            }
            // The published LineData objects hold only float values and label strings, not Realm
            // objects, so the worker's Realm can be closed here.
            realm.close();

            return null;
        }


        @Override
        protected void onProgressUpdate(DataInfo... values) {
            super.onProgressUpdate(values);

            // Each call carries one DataInfo; its Type string picks the chart, and a type matching
            // no case is ignored.
            LineData lineData = values[0].data;
            switch (values[0].Type) {
                case "Ability":
                    // Ability bounds pad the data range by 1.5 and truncate to int, e.g. yMax 72
                    // and yMin 65 give a max of 73 (from 73.5) and a min of 63 (from 63.5), on
                    // both Y axes.
                    viewHolder.abilityChart.getAxisLeft().setAxisMaxValue((int) (lineData.getYMax() + 1.5f));
                    viewHolder.abilityChart.getAxisLeft().setAxisMinValue((int) (lineData.getYMin() - 1.5f));
                    viewHolder.abilityChart.getAxisRight().setAxisMaxValue((int) (lineData.getYMax() + 1.5f));
                    viewHolder.abilityChart.getAxisRight().setAxisMinValue((int) (lineData.getYMin() - 1.5f));
                    viewHolder.abilityChart.setData(lineData);
                    // Skip count grows with the number of X labels, one per 15, e.g. 40 labels
                    // give 2 and fewer than 15 give 0.
                    viewHolder.abilityChart.getXAxis().setLabelsToSkip(lineData.getXValCount() / 15);
                    break;
                case "Value": {
                    int max = (int) lineData.getYMax();
                    int min = (int) lineData.getYMin();
                    int roundingValue;
                    // Rounding step is picked from the largest value: above 1,000,000 uses
                    // 500,000, above 100,000 uses 100,000, otherwise 10,000.
                    if (max > 1000000) {
                        roundingValue = 500000;
                    } else if (max > 100000) {
                        roundingValue = 100000;
                    } else {
                        roundingValue = 10000;
                    }
                    // Headroom of half a step above and one and a half steps below, e.g. max
                    // 2,300,000 and min 1,200,000 with step 500,000 give 2,550,000 and 450,000,
                    // which are then passed to Utility.roundUpNumber with that step.
                    int maxAxisValue = max + (roundingValue / 2);
                    int minAxisValue = min - (roundingValue * 3) / 2;

                    viewHolder.valueChart.getAxisLeft().setAxisMaxValue(Utility.roundUpNumber(maxAxisValue, roundingValue));
                    viewHolder.valueChart.getAxisLeft().setAxisMinValue(Utility.roundUpNumber(minAxisValue, roundingValue));
                    viewHolder.valueChart.getAxisRight().setAxisMaxValue(Utility.roundUpNumber(maxAxisValue, roundingValue));
                    viewHolder.valueChart.getAxisRight().setAxisMinValue(Utility.roundUpNumber(minAxisValue, roundingValue));
                    viewHolder.valueChart.setData(values[0].data);
                    // Forces exactly six labels on each value axis between the set bounds.
                    viewHolder.valueChart.getAxisRight().setLabelCount(6, true);
                    viewHolder.valueChart.getAxisLeft().setLabelCount(6, true);
                }
                break;
                case "Wage": {
                    int max = (int) lineData.getYMax();
                    int min = (int) lineData.getYMin();
                    int roundingValue;

                    // Wage steps are ten times smaller than value steps: above 100,000 uses
                    // 100,000, above 10,000 uses 10,000, otherwise 1,000.
                    if (max > 100000) {
                        roundingValue = 100000;
                    } else if (max > 10000) {
                        roundingValue = 10000;
                    } else {
                        roundingValue = 1000;
                    }

                    // Same padding as the value chart, e.g. max 45,000 and min 30,000 with step
                    // 10,000 give 50,000 and 15,000 before rounding.
                    int maxAxisValue = max + roundingValue / 2;
                    int minAxisValue = min - (roundingValue * 3) / 2;

                    viewHolder.wageChart.getAxisLeft().setAxisMaxValue(Utility.roundUpNumber(maxAxisValue, roundingValue));
                    viewHolder.wageChart.getAxisLeft().setAxisMinValue(Utility.roundUpNumber(minAxisValue, roundingValue));
                    viewHolder.wageChart.getAxisRight().setAxisMaxValue(Utility.roundUpNumber(maxAxisValue, roundingValue));
                    viewHolder.wageChart.getAxisRight().setAxisMinValue(Utility.roundUpNumber(minAxisValue, roundingValue));
                    viewHolder.wageChart.getAxisRight().setLabelCount(6, true);
                    viewHolder.wageChart.getAxisLeft().setLabelCount(6, true);
                    viewHolder.wageChart.setData(values[0].data);
                }
                break;
            }
        }
    }

    /**
     * Message passed from doInBackground to onProgressUpdate; Type must be exactly Ability, Value
     * or Wage to match a case there.
     */
    private class DataInfo {
        private final String Type;
        private final LineData data;

        public DataInfo(String type, LineData data) {
            this.Type = type;
            this.data = data;
        }
    }

    /**
     * Static, so it holds no reference to the fragment; its fields are assigned in onCreateView.
     */
    static class ViewHolder {
        private LineChart abilityChart;
        private LineChart valueChart;
        private LineChart wageChart;
    }
}
