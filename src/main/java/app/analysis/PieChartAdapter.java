/*
 * Shows a pie chart of non-study activities for one summary. Each DataNoStudyAnalysis becomes a
 * slice labelled with its activity name and sized by its ratio, and the centre shows the summary's
 * total hours. The list has one row when summary holds an analyses list and none otherwise.
 * Binding reads summary, centerText, rotationEnabled and typeface, then styles and fills the
 * chart. It also wires the share view to a SwitchClickListener of type 0, which hands the holder's
 * root layout to rootClickListener.
 */
package app.analysis;

import android.view.View;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView_d;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;

import app.alarm.AlarmSaveCallback;
import app.time.ColorResolver;
import app.ui.binding.ItemBarChartTypeBinding;
import app.ui.binding.ItemPieChartTypeNoStudyBinding;
import analysis.nostudy.DataListNoStudiesAnalyseModel;
import analysis.nostudy.DataNoStudyAnalysis;
import app.preferences.SettingsKt;
import app.util.Clock;

import java.util.ArrayList;
import java.util.List;

public final class PieChartAdapter extends RecyclerView_d<RecyclerView.ViewHolder> {

	/**
	 * Source of both the slices and the centre total; when it is null or has no analyses list, the
	 * adapter reports no rows.
	 */
	public DataListNoStudiesAnalyseModel summary;
    /**
     * Written to titleTime on each bind; it starts empty.
     */
    public String centerText;
    /**
     * Passed to the chart's rotation setting; it is true unless changed.
     */
    public boolean rotationEnabled;

    /**
     * Optional; when it is null the share click does nothing.
     */
    public OnRootClickListener rootClickListener;

    public interface OnRootClickListener {
        void onRootClick(ConstraintLayout constraintLayout);
    }

    @Override
    public final int e(int position) {
        // Every position reports itemType, so each created holder is a PieChartViewHolder.
        return this.itemType;
    }
    public final int itemType = 1;

    public final int headerType = 2;

    public final Context context;
    public PieChartAdapter(Context context) {
        super();
        mf.g_2.f("context", context);
        this.context = context;
        this.centerText = "";
        this.rotationEnabled = true;
    }

    @Override
    public final RecyclerView.ViewHolder i(RecyclerView parent, int viewType) {
        mf.g_2.f("parent", parent);
        // The inflater is built once from context and reused for every holder.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(this.context);
        }
        ItemPieChartTypeNoStudyBinding pieChartTypeNoStudyBinding;
        RecyclerView.ViewHolder holder;
        // A viewType equal to itemType inflates the pie layout; any other value gets the bar-chart
        // layout wrapped in a HeaderViewHolder.
        if (viewType == this.itemType) {
            LayoutInflater inflater1 = this.inflater;
            mf.g_2.c(inflater1);
            pieChartTypeNoStudyBinding = ItemPieChartTypeNoStudyBinding.inflate(inflater1, parent);
            holder = new PieChartViewHolder(pieChartTypeNoStudyBinding);
        } else {
            LayoutInflater inflater2 = this.inflater;
            mf.g_2.c(inflater2);
            ItemBarChartTypeBinding barChartTypeBinding = ItemBarChartTypeBinding.inflate(inflater2, parent);
            holder = new HeaderViewHolder(barChartTypeBinding);
        }
        return holder;
    }

    @Override
    public final int c() {
        DataListNoStudiesAnalyseModel dataListNoStudiesAnalyseModel = this.summary;
        Object obj = null;
        if (dataListNoStudiesAnalyseModel != null) {
            obj = dataListNoStudiesAnalyseModel.dataNoStudyAnalyses;
        }
        // At most one row, because the whole summary is drawn as a single chart.
        return obj == null ? 0 : 1;
    }

    @Override
    public final void h(RecyclerView.ViewHolder holder, int position) {

        int i = 0;
        // Header rows have nothing to bind.
        if (holder.getItemViewType() == headerType) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            return;
        }

        if (holder.getItemViewType() != this.itemType) {
            return;
        }

        PieChartViewHolder pieChartViewHolder = (PieChartViewHolder) holder;
        ItemPieChartTypeNoStudyBinding binding = pieChartViewHolder.binding;

        // Hides four layout views on every bind, so none of them show through on a recycled row.
        binding.parentTxt11.setVisibility(View.INVISIBLE);
        binding.timeCircleTxt11.setVisibility(View.INVISIBLE);
        binding.circleShape12.setVisibility(View.INVISIBLE);
        binding.circleTxt12.setVisibility(View.INVISIBLE);
        ArrayList<Integer> colors = new ArrayList<>();

        // Nine palette entries; the data set takes its colours in order and starts again from the
        // first colour when there are more than nine slices.
        int[] colorValues = new int[9];
        colorValues[0] = ColorResolver.getColor(BaseApplication.Companion.currentContext(), R.color.colorApp20);
        colorValues[1] = ColorResolver.getColor(BaseApplication.Companion.currentContext(), R.color.colorApp19);
        colorValues[2] = ColorResolver.getColor(BaseApplication.Companion.currentContext(), R.color.colorApp26);
        colorValues[3] = ColorResolver.getColor(BaseApplication.Companion.currentContext(), R.color.colorApp18);
        colorValues[4] = ColorResolver.getColor(BaseApplication.Companion.currentContext(), R.color.colorApp25);
        colorValues[5] = ColorResolver.getColor(BaseApplication.Companion.currentContext(), R.color.colorApp14);
        colorValues[6] = ColorResolver.getColor(BaseApplication.Companion.currentContext(), R.color.colorApp23);
        colorValues[7] = ColorResolver.getColor(BaseApplication.Companion.currentContext(), R.color.colorApp10);
        colorValues[8] = ColorResolver.getColor(BaseApplication.Companion.currentContext(), R.color.colorApp24);

        for (int index = 0; index < 9; index++) {
            colors.add(colorValues[index]);
        }

         // Two parallel lists filled in the same loop, so index i in one matches index i in the
         // other.
         ArrayList stringAxis= new ArrayList<String>();
         ArrayList valueAxis= new ArrayList<Float>() ;

        DataListNoStudiesAnalyseModel dataListNoStudiesAnalyseModel = this.summary;

        if (dataListNoStudiesAnalyseModel != null) {

            List<DataNoStudyAnalysis> list = dataListNoStudiesAnalyseModel.dataNoStudyAnalyses;

            if (list != null) {

                for (DataNoStudyAnalysis noStudyAnalysis : list) {

                    String string = noStudyAnalysis.nameActivity;
                    stringAxis.add(string == null ? "" : string);
                    // Scales the ratio down by 100, so 25.0 becomes 0.25. Because percent values
                    // are on, the chart shows each slice as its share of the sum, so this scaling
                    // does not change the shown numbers: slices of 0.25 and 0.75 display as 25%
                    // and 75%.
                    valueAxis.add(noStudyAnalysis.ratioSumHoursToAllHours / 100.0F);

                }
            }
        }

       binding.titleTime.setText(this.centerText);  // برای تنظیم متن
        Context context = this.context;
        binding.titlePieChart.setText(context.getResources().getString(R.string.check_non_study_activities)); // تنظیم عنوان چارت دایره ای

        boolean rotationEnabled = this.rotationEnabled;
        Typeface typeface = this.typeface;
        PieChart pieChart = binding.pieChart1;
        mf.g_2.e("binding.pieChart1", pieChart);
        int colorHole = z.b_2.b(context, R.color.hole_color);
        int colorOutside = z.b_2.b(context, R.color.value_text_color_out_side);
        int colorInside = z.b_2.b(context, R.color.value_text_color_inside);
        // Percent mode makes the PercentFormatter below print each slice's share of the total
        // instead of its raw value.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().enabled = false;
        pieChart.setExtraLeftOffset(20f);
        pieChart.setExtraTopOffset(20f);
        pieChart.setExtraRightOffset(20f);
        pieChart.setExtraBottomOffset(20f);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(colorHole);
        pieChart.setTransparentCircleColor(colorHole);
        pieChart.setTransparentCircleAlpha(110);
        // The hole and transparent-ring radii are percentages of the pie radius, which leaves a
        // 3-percent translucent band around the hole.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0.9f);
        pieChart.setRotationEnabled(rotationEnabled);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.animateY();
        Legend legend = pieChart.getLegend();
        mf.g_2.e("pieChart.legend", legend);
        // The legend is disabled, so the alignment and spacing values after this line only matter
        // if it is enabled again.
        legend.enabled = false;
        legend.verticalAlignment = 1;
        legend.horizontalAlignment = 3;
        legend.orientation = 2;
        legend.drawInside = false;
        legend.xEntrySpace = 7.0f;
        legend.yEntrySpace = 0.0f;
        legend.yOffset = Utils.convertDpToPixel(0f);
        pieChart.setEntryLabelColor(colorInside);
        pieChart.setEntryLabelTypeface(typeface);
        // Smaller label text is used when SettingsKt.isLanguageApplication returns true, 10
        // instead of 12; the value text further down follows the same rule with 11 and 13.
        pieChart.setEntryLabelTextSize((float) (SettingsKt.isLanguageApplication(BaseApplication.Companion.currentContext()) ? 10 : 12));

        ArrayList entries = new ArrayList();
        // Pairs each label with the value at the same index, passing the label through
        // AlarmSaveCallback.formatLabel; i starts at 0 and only counts up.
        for (Object obj : stringAxis) {
            int nextIndex = i + 1;
            if (i < 0) {
                cf.g_2.h();
                throw null;
            }
            String label = (String) obj;
            entries.add(new PieEntry(((Number) valueAxis.get(i)).floatValue(), AlarmSaveCallback.formatLabel(label)));
            i = nextIndex;
        }


        // sliceSpace and selectionShift are converted from dp, so the gaps and the tap offset keep
        // their size across screen densities.
        PieDataSet pieDataSet = new PieDataSet(entries);
        pieDataSet.valueLineColor = colorOutside;
        pieDataSet.drawIcons = false;

        pieDataSet.sliceSpace = Utils.convertDpToPixel(3f);
        pieDataSet.selectionShift = Utils.convertDpToPixel(15f);
        pieDataSet.colors = colors;
        PieData pieData = new PieData(pieDataSet );
        PercentFormatter pieInfo = new PercentFormatter();

        // Each of the three loops applies one value setting to every data set in pieData, which
        // here holds only pieDataSet.
        ArrayList arrayList = pieData.dataSets;

        for (IPieDataSet dataSet : (ArrayList<IPieDataSet>) arrayList) {
            dataSet.setValueFormatter(pieInfo);
        }
        pieData.setValueTextSize((float) (SettingsKt.isLanguageApplication(BaseApplication.Companion.currentContext()) ? 11 : 13));
        for (IPieDataSet dataSet : (ArrayList<IPieDataSet>) arrayList) {
            dataSet.setValueTextColor(colorOutside);
        }
        for (IPieDataSet dataSet : (ArrayList<IPieDataSet>) arrayList) {
            dataSet.setValueTypeface(typeface);
        }

        pieDataSet.valuePosition = 2;
        pieChart.setData(pieData);
        // Clears any highlight left from an earlier bind before the chart redraws with the new
        // data.
        pieChart.highlighted = null;
        pieChart.setLastHighlighted(null);
        pieChart.invalidate();
        pieChart.invalidate();

        String string2 = context.getResources().getString(R.string.all_activities);
        binding.textCenterTitle.setText(string2);

        DataListNoStudiesAnalyseModel dataListNoStudiesAnalyseModel2 = this.summary;
        // Only reached when c reported a row, which requires summary to be non-null.
        mf.g_2.c(dataListNoStudiesAnalyseModel2);

        // sumAllHours is cast to int, which drops any fraction, before Clock writes it into the
        // centre text.
        Clock.setTimeText(context, binding.textCenterTime, (int) dataListNoStudiesAnalyseModel2.sumAllHours);
        // Type 0 routes the share click to rootClickListener together with this holder's root
        // layout.
        binding.share.setOnClickListener(new SwitchClickListener (this, 0, pieChartViewHolder));
    }

    public final class PieChartViewHolder extends RecyclerView.ViewHolder {

        public final ItemPieChartTypeNoStudyBinding binding;

        public PieChartViewHolder(ItemPieChartTypeNoStudyBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(ItemBarChartTypeBinding binding) {
            super(binding.root);
        }
    }
    /**
     * Created on the first holder creation and reused after that.
     */
    public LayoutInflater inflater;

    /**
     * Applied to slice labels and value text on each bind.
     */
    public Typeface typeface;
}
