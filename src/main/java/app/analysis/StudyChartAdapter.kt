/*
 * Fills a RecyclerView with pie-chart cards that split the first StudyStatistics entry into
 * two-slice comparisons of study time and test results. getItemCount takes its size from
 * chartModels, onCreateViewHolder inflates a card, and onBindViewHolder uses each model's
 * typeChart to choose whole, public or private figures. Every card reads the same shared adapter
 * fields, statistics, studyHours, typeface, enabled and listener, and it reads them at bind time.
 * The caller should therefore assign those fields before the items are bound, and notify the
 * adapter again after changing them.
 */
package app.analysis

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import analysis.data.StudyStatistics
import app.ui.binding.ItemBarChartTypeBinding
import app.ui.binding.PieChartStudyItemBinding
import app.analysis.StudyPieCharts as AppUtils
import app.util.Clock
import app.time.ColorResolver
import text.PrefixedText
import joining.StringJoiner
import collections.ListUtils
import chart.ChartModel
import app.format.FormatUtils
import app.util.ValueLabelHelper

/**
 * Keeps the caller-supplied state that onBindViewHolder reads for every item, so a changed field
 * shows only on cards bound after the change.
 */
class StudyChartAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created on the first onCreateViewHolder call from the adapter's context and reused for every
     * later inflation.
     */
    var inflater: LayoutInflater? = null
    /**
     * Passed unchanged as the enabled argument of every setupPieChart call in onBindViewHolder.
     */
    var enabled: Boolean = true
    /**
     * Set to 1 in init and compared with the viewType in onCreateViewHolder and with
     * holder.itemViewType in onBindViewHolder.
     */
    val detailViewType: Int
    /**
     * Set to 2 in init; onCreateViewHolder sends any viewType other than detailViewType to the
     * bar-chart layout.
     */
    val summaryViewType: Int
    /**
     * Its size is the item count, and a null list gives zero items; each model's typeChart picks
     * the branch that fills its card.
     */
    var chartModels: List<ChartModel>? = null
    /**
     * Each card reads only the element returned by ListUtils.first, whatever its position in
     * chartModels.
     */
    var statistics: List<StudyStatistics>? = null
    /**
     * Forwarded to setupPieChart for every pie chart that is drawn.
     */
    var typeface: Typeface? = null
    @JvmField var listener: OnChartClickListener? = null
    /**
     * Copied into titleTime on every card whose typeChart is 1, 2 or 3.
     */
    var studyHours: String = ""

    // گوش‌دهنده کلیک روی چارت‌ها
    interface OnChartClickListener {
        /**
         * Receives the root ConstraintLayout of the card whose share view was tapped.
         */
        fun onChartClick(chart: ConstraintLayout)
    }
    /**
     * Both constants are fixed here, so each viewType value maps to exactly one holder class.
     */
    init {
        detailViewType = 1
        summaryViewType = 2
    }
    /**
     * Exposes the generated binding as a field, so onBindViewHolder can reach the pie charts,
     * legend circles and texts of all three sections.
     */
    inner class DetailViewHolder(@JvmField val binding: PieChartStudyItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    /**
     * Keeps no reference to its binding, only the root view passed to the base holder.
     */
    class SummaryViewHolder(binding: ItemBarChartTypeBinding) : RecyclerView.ViewHolder(binding.getRoot())

    /**
     * Returns detailViewType for every position, so onCreateViewHolder takes the pie-chart layout
     * branch for each item.
     */
    override fun getItemViewType(position: Int): Int {
        return detailViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Lazy creation means the inflater exists before either binding's inflate call, which
        // dereferences it with !!.
        if (inflater == null) {
            inflater = LayoutInflater.from(context)
        }
        val holder: RecyclerView.ViewHolder
        // A viewType of 1 inflates the pie-chart card and any other value inflates the bar-chart
        // card.
        if (viewType == detailViewType) {
            holder = DetailViewHolder(PieChartStudyItemBinding.inflate(inflater!!, parent))
        } else  {
            holder = SummaryViewHolder(ItemBarChartTypeBinding.inflate(inflater!!, parent))
        }
        return holder
    }
    override fun getItemCount(): Int {
        // A null chartModels list gives an empty list, so onBindViewHolder is never reached and
        // its chartModels!! is never evaluated.
        return if (chartModels == null) 0 else chartModels!!.size
    }

    /**
     * Dispatches on the holder's stored view type, then on chartModel.typeChart, and fills up to
     * three sections of the card, each with its own visibility guard.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            summaryViewType -> {
                val viewHolder = holder as SummaryViewHolder
                val chartModel = chartModels!![position]
            }
            detailViewType -> {
                val viewHolder = holder as DetailViewHolder
                val chartModel = chartModels!![position]
                // Index 0 colors the first slice and the first legend circle, and index 1 colors
                // the second, so the legend matches the pie. The list is rebuilt on every bind.
                val colorList = ArrayList<Int>()
                colorList.add(ColorResolver.getColor(BaseApplication.getAppContext(), R.color.colorApp19))
                colorList.add(ColorResolver.getColor(BaseApplication.getAppContext(), R.color.colorApp20))
                val binding = viewHolder.binding
                // typeChart 1 shows whole-study figures, 2 shows public and 3 shows private; any
                // other value leaves the card's views as they were.
                when (chartModel.typeChart) {
                    1 -> {
                        binding.titleTime.setText(studyHours)
                        binding.titlePieChart.setText(context.resources.getString(R.string.analysis_total_study_hours))
                        // پر کردن چارت‌های کل مطالعه (عمومی/خصوصی و…)
                        val emptyTotalStudy = statistics?.let { ListUtils.first(it).totalStudy } == 0L
                        // If statistics is null, the let gives null, and null == 0L is false, so
                        // the section is made visible, but the inner null check skips filling it.
                        // A zero totalStudy hides the section, which keeps the 0/0 float division
                        // from producing NaN slices.
                        if (!emptyTotalStudy) {
                            binding.parentLayout1.setVisibility(View.VISIBLE)
                            binding.titleChart1.setText(
                                PrefixedText.combine("1 - ", context.resources.getString(R.string.public_private_comparison_whole_study))
                            )
                            if (statistics != null) {
                                // Multiplying by 1.0f makes the Long division a float division;
                                // for example, totalPublic 90, totalPrivate 30 and totalStudy 120
                                // give 0.75 and 0.25. Each rate is divided by totalStudy on its
                                // own, so the rates add up to 1 only when the two parts add up to
                                // totalStudy.
                                val publicRate: Float = ListUtils.first(statistics!!).totalPublic * 1.0f / ListUtils.first(statistics!!).totalStudy
                                val privateRate: Float = ListUtils.first(statistics!!).totalPrivate * 1.0f / ListUtils.first(statistics!!).totalStudy
                                AppUtils.setupPieChart(
                                    context = context,
                                    value1 = publicRate,
                                    label1 = context.resources.getString(R.string.public_),
                                    enabled = enabled,
                                    value2 = privateRate,
                                    label2 = context.resources.getString(R.string.private_),
                                    typeface = typeface,
                                    pieChart = binding.pieChart1,
                                    colorList = colorList
                                )
                                // رنگ گرافیکی دایره‌ها و متن‌های role
                                var shape = binding.circleShape11.getBackground() as GradientDrawable
                                // The background of each legend circle is cast to GradientDrawable
                                // so it can be recolored to match its slice.
                                shape.setColor(colorList[0])
                                shape = binding.circleShape12.getBackground() as GradientDrawable
                                shape.setColor(colorList[1])

                                // Sets the center caption; the total itself goes into
                                // textCenterTime on the next line.
                                binding.textCenterTitle.text = StringJoiner.join(" ",  context.resources.getString(R.string.whole_study), ": ")
                                // The Long total is narrowed with toInt, which keeps only the low
                                // 32 bits for values above Int.MAX_VALUE.
                                Clock.showTime(context, binding.textCenterTime, ListUtils.first(statistics!!).totalStudy.toInt())
                                // Each legend line shows a part's time beside a label built from
                                // the localized name and ": ".
                                Clock.showTimeWithLabel(context, binding.circleTxt11, ListUtils.first(statistics!!).totalPublic.toInt(), FormatUtils.formatLabel(context.resources.getString(R.string.public_), ": "))
                                Clock.showTimeWithLabel(context, binding.circleTxt12, ListUtils.first(statistics!!).totalPrivate.toInt(), FormatUtils.formatLabel(context.resources.getString(R.string.private_), ": "))


                            }
                        } else { binding.parentLayout1.setVisibility(View.GONE)}
                        // چارت دوم: مقایسه آزمون/تشریحی مطالعه کل
                        val emptyWholeStudy = statistics?.let { ListUtils.first(it).totalStudy } == 0L
                        // Same guard and divisor as the first section, so both sections are shown
                        // or hidden together whenever statistics is non-null.
                        if (!emptyWholeStudy) {
                            binding.parentLayout2.setVisibility(View.VISIBLE)
                            binding.titleChart2.setText(PrefixedText.combine("2 - ", context.resources.getString(R.string.test_descriptive_comparison_whole_study)))
                            if (statistics != null) {
                                // For example, testWhole 40, descriptiveWhole 80 and totalStudy
                                // 120 give about 0.333 and 0.667.
                                val testRate = ListUtils.first(statistics!!).testWhole * 1.0f / ListUtils.first(statistics!!).totalStudy
                                val descRate = ListUtils.first(statistics!!).descriptiveWhole * 1.0f / ListUtils.first(statistics!!).totalStudy
                                AppUtils.setupPieChart(
                                    context = context,
                                    value1 = testRate,
                                    label1 = context.resources.getString(R.string.test),
                                    enabled = enabled,
                                    value2 = descRate,
                                    label2 = context.resources.getString(R.string.descriptive),
                                    typeface = typeface,
                                    pieChart = binding.pieChart2,
                                    colorList = colorList
                                )
                                // رنگ گرافیکی دایره‌ها و متن‌های role
                                var shape = binding.circleShape21.getBackground() as GradientDrawable
                                shape.setColor(colorList[0])
                                shape = binding.circleShape22.getBackground() as GradientDrawable
                                shape.setColor(colorList[1])

                                // Fills the second section's own center views, leaving the first
                                // section's texts untouched.
                                binding.textCenterTitle2.text = StringJoiner.join(" ", context.resources.getString(R.string.whole_study), ": ")
                                Clock.showTime(context, binding.textCenterTime2, ListUtils.first(statistics!!).totalStudy.toInt())
                                Clock.showTimeWithLabel(context, binding.circleTxt21, ListUtils.first(statistics!!).testWhole.toInt(), FormatUtils.formatLabel(context.resources.getString(R.string.test), ": "))
                                Clock.showTimeWithLabel(context, binding.circleTxt22, ListUtils.first(statistics!!).descriptiveWhole.toInt(), FormatUtils.formatLabel(context.resources.getString(R.string.descriptive), ": "))

                            }
                        }else { binding.parentLayout2.setVisibility(View.GONE) }

                        // چارت سوم: تعداد صحیح/غلط (کل مطالعه)
                        val emptyWholeTests = statistics?.let { ListUtils.first(it).allTests } == 0
                        // allTests is compared with the Int 0 rather than 0L; a zero count hides
                        // this section and avoids dividing by zero below.
                        if (!emptyWholeTests) {
                            binding.parentLayout3.setVisibility(View.VISIBLE)
                            binding.titleChart3.setText(PrefixedText.combine("3 - ", context.resources.getString(R.string.number_correct_incorrect_tests_whole_study)))
                            if (statistics != null) {
                                // The correct count is derived as allTests minus wrongAllTests, so
                                // the two rates always add up to 1; for example, 50 tests with 10
                                // wrong give 0.8 and 0.2.
                                val wholeCorrectRate = (ListUtils.first(statistics!!).allTests - ListUtils.first(statistics!!).wrongAllTests) * 1.0f / ListUtils.first(statistics!!).allTests
                                val wholeWrongRate = ListUtils.first(statistics!!).wrongAllTests * 1.0f / ListUtils.first(statistics!!).allTests
                                AppUtils.setupPieChart(
                                    context = context,
                                    value1 = wholeCorrectRate,
                                    label1 = context.resources.getString(R.string.correct_test),
                                    enabled = enabled,
                                    value2 = wholeWrongRate,
                                    label2 = context.resources.getString(R.string.wrong_test),
                                    typeface = typeface,
                                    pieChart = binding.pieChart3,
                                    colorList = colorList
                                )
                                // رنگ گرافیکی دایره‌ها و متن‌های role
                                var shape = binding.circleShape31.getBackground() as GradientDrawable
                                shape.setColor(colorList[0])
                                shape = binding.circleShape32.getBackground() as GradientDrawable
                                shape.setColor(colorList[1])

                                binding.textCenterTitle3.text = StringJoiner.join(" ", context.resources.getString(R.string.all_tests), ": ")
                                // Test counts are written through ValueLabelHelper with an empty
                                // suffix, unlike the time values above, which go through Clock.
                                ValueLabelHelper.setValueLabel(context,binding.textCenterTime3, ListUtils.first(statistics!!).allTests, "", 0.8f, 0.5f)
                                // The correct count shown here uses the same subtraction as the
                                // slice, so the legend and the pie agree.
                                ValueLabelHelper.setLabelText(context, binding.circleTxt31 , (ListUtils.first(statistics!!).allTests - ListUtils.first(statistics!!).wrongAllTests) ,FormatUtils.formatLabel(context.resources.getString(R.string.correct_test), ": ") )
                                ValueLabelHelper.setLabelText(context,binding.circleTxt32, ListUtils.first(statistics!!).wrongAllTests, FormatUtils.formatLabel(context.resources.getString(R.string.wrong_test), ": "))

                            }
                        }else { binding.parentLayout3.setVisibility(View.GONE)}
                   }
                    // Only two sections are used for public study, so parentLayout3 is hidden;
                    // this also clears any third section left visible by an earlier bind of this
                    // holder.
                    2 -> {
                        // چارت مطالعه عمومی
                        binding.titleTime.setText(studyHours)
                        // Titles are set before each guard, so they are written even when their
                        // section ends up hidden.
                        binding.titlePieChart.setText(context.resources.getString(R.string.analysis_public_study_hours))
                        binding.parentLayout3.setVisibility(View.GONE)
                        // چارت ۱
                        binding.titleChart1.setText(PrefixedText.combine("1 - ", context.resources.getString(R.string.test_descriptive_comparison_whole_public)))
                        // totalPublic is the divisor of both slices below, and a zero value hides
                        // the section.
                        val emptyPublic = statistics?.let { ListUtils.first(it).totalPublic } == 0L
                        if (!emptyPublic) {
                            binding.parentLayout1.setVisibility(View.VISIBLE)
                            if (statistics != null) {
                                // For example, testPublic 30, descriptivePublic 10 and totalPublic
                                // 40 give slices of 0.75 and 0.25.
                                AppUtils.setupPieChart(
                                    context = context,
                                    value1 = ListUtils.first(statistics!!).testPublic * 1.0f / ListUtils.first(statistics!!).totalPublic,
                                    label1 = context.resources.getString(R.string.test),
                                    enabled = enabled,
                                    value2 = ListUtils.first(statistics!!).descriptivePublic * 1.0f / ListUtils.first(statistics!!).totalPublic,
                                    label2 = context.resources.getString(R.string.descriptive),
                                    typeface = typeface,
                                    pieChart = binding.pieChart1,
                                    colorList = colorList
                                )
                                // رنگ گرافیکی دایره‌ها و متن‌های role
                                var shape = binding.circleShape11.getBackground() as GradientDrawable
                                shape.setColor(colorList[0])
                                shape = binding.circleShape12.getBackground() as GradientDrawable
                                shape.setColor(colorList[1])

                                // The center caption here is built with formatLabel instead of
                                // StringJoiner.join.
                                binding.textCenterTitle.text = FormatUtils.formatLabel(context.resources.getString(R.string.total_public), ": ")
                                // Shows the public total, which is the same value used as the
                                // slice divisor.
                                Clock.showTime(context, binding.textCenterTime, ListUtils.first(statistics!!).totalPublic.toInt())
                                Clock.showTimeWithLabel(context, binding.circleTxt11 , ListUtils.first(statistics!!).testPublic.toInt(),  FormatUtils.formatLabel(context.resources.getString(R.string.test), ": "))
                                Clock.showTimeWithLabel(context, binding.circleTxt12, ListUtils.first(statistics!!).descriptivePublic.toInt(),  FormatUtils.formatLabel(context.resources.getString(R.string.descriptive), ": "))

                            }
                        } else {binding.parentLayout1.setVisibility(View.GONE)}

                        // چارت ۲: صحیح و غلط عمومی
                        binding.titleChart2.setText(PrefixedText.combine("2 - ", context.resources.getString(R.string.number_correct_wrong_tests_public_study)))
                        // publicTests is an Int count; zero hides the section and keeps the
                        // division below from running.
                        val emptyPublicTests = statistics?.let { ListUtils.first(it).publicTests } == 0

                        // A null statistics again makes this section visible without filling it.
                        if (!emptyPublicTests) {
                            binding.parentLayout2.setVisibility(View.VISIBLE)
                            if (statistics != null) {
                                // For example, publicTests 20 with wrongPublicTests 5 gives 0.75
                                // correct and 0.25 wrong.
                                AppUtils.setupPieChart(
                                    context = context,
                                    value1 = (ListUtils.first(statistics!!).publicTests - ListUtils.first(statistics!!).wrongPublicTests) * 1.0f / ListUtils.first(statistics!!).publicTests,
                                    label1 = context.resources.getString(R.string.correct_test),
                                    enabled = enabled,
                                    value2 = ListUtils.first(statistics!!).wrongPublicTests * 1.0f / ListUtils.first(statistics!!).publicTests,
                                    label2 = context.resources.getString(R.string.wrong_test),
                                    typeface = typeface,
                                    pieChart = binding.pieChart2,
                                    colorList = colorList
                                )
                                // رنگ گرافیکی دایره‌ها و متن‌های role
                                var shape = binding.circleShape21.getBackground() as GradientDrawable
                                shape.setColor(colorList[0])
                                shape = binding.circleShape22.getBackground() as GradientDrawable
                                shape.setColor(colorList[1])

                                binding.textCenterTitle2.text = StringJoiner.join(" ", context.resources.getString(R.string.public_tests), ": ")
                                // Shows the public test count in the center with an empty suffix.
                                ValueLabelHelper.setValueLabel(context,binding.textCenterTime2, ListUtils.first(statistics!!).publicTests, "", 0.8f, 0.5f)
                                // Displays the derived correct count, which matches the first
                                // slice's numerator.
                                ValueLabelHelper.setLabelText(context,binding.circleTxt21, ListUtils.first(statistics!!).publicTests - ListUtils.first(statistics!!).wrongPublicTests,  FormatUtils.formatLabel(context.resources.getString(R.string.correct_test), ": "))
                                ValueLabelHelper.setLabelText(context,binding.circleTxt22,  ListUtils.first(statistics!!).wrongPublicTests ,  FormatUtils.formatLabel(context.resources.getString(R.string.wrong_test), ": "))

                            }
                        } else { binding.parentLayout2.setVisibility(View.GONE) }
                    }
                    // Mirrors the public branch with private fields; parentLayout3 is hidden here
                    // as well.
                    3 -> {
                        // چارت مطالعه خصوصی
                        binding.titleTime.setText(studyHours)
                        binding.titlePieChart.setText(context.resources.getString(R.string.analysis_private_study_hours))
                        binding.parentLayout3.setVisibility(View.GONE)
                        // چارت ۱: تست و تشریحی خصوصی
                        binding.titleChart1.setText(context.resources.getString(R.string.test_descriptive_comparison_whole_private))
                        // This section is hidden when totalPrivate, the divisor of the slices
                        // below, is zero.
                        val emptyPrivateStudy = statistics?.let { ListUtils.first(it).totalPrivate } == 0L
                        if (!emptyPrivateStudy) {
                            binding.parentLayout1.setVisibility(View.VISIBLE)
                            if (statistics != null) {
                                // For example, testPrivate 15, descriptivePrivate 45 and
                                // totalPrivate 60 give 0.25 and 0.75.
                                AppUtils.setupPieChart(
                                    context = context,
                                    value1 = ListUtils.first(statistics!!).testPrivate * 1.0f / ListUtils.first(statistics!!).totalPrivate,
                                    label1 = context.resources.getString(R.string.test),
                                    enabled = enabled,
                                    value2 = ListUtils.first(statistics!!).descriptivePrivate * 1.0f / ListUtils.first(statistics!!).totalPrivate,
                                    label2 = context.resources.getString(R.string.descriptive),
                                    typeface = typeface,
                                    pieChart = binding.pieChart1,
                                    colorList = colorList
                                )
                                // رنگ گرافیکی دایره‌ها و متن‌های role
                                var shape = binding.circleShape11.getBackground() as GradientDrawable
                                shape.setColor(colorList[0])
                                shape = binding.circleShape12.getBackground() as GradientDrawable
                                shape.setColor(colorList[1])

                                binding.textCenterTitle.text = FormatUtils.formatLabel(context.resources.getString(R.string.total_private), ": ")
                                // The Long private total is narrowed with toInt before it is
                                // shown.
                                Clock.showTime(context, binding.textCenterTime, ListUtils.first(statistics!!).totalPrivate.toInt())
                                Clock.showTimeWithLabel(context, binding.circleTxt11,  ListUtils.first(statistics!!).testPrivate.toInt(), FormatUtils.formatLabel(context.resources.getString(R.string.test), ": ") )
                                Clock.showTimeWithLabel(context, binding.circleTxt12,  ListUtils.first(statistics!!).descriptivePrivate.toInt(), FormatUtils.formatLabel(context.resources.getString(R.string.descriptive), ": "))

                            }
                        } else { binding.parentLayout1.setVisibility(View.GONE) }
                        // چارت ۲: صحیح و غلط خصوصی
                        binding.titleChart2.setText(PrefixedText.combine("2 - ", context.resources.getString(R.string.number_correct_wrong_tests_private_study)))
                        // privateTests is an Int, so it is compared with 0; zero hides the second
                        // section.
                        val emptyPrivate = statistics?.let { ListUtils.first(it).privateTests} == 0
                        if (!emptyPrivate) {
                            binding.parentLayout2.setVisibility(View.VISIBLE)
                            if (statistics != null) {

                                // For example, privateTests 40 with wrongPrivateTests 8 gives 0.8
                                // correct and 0.2 wrong.
                                AppUtils.setupPieChart(
                                    context = context,
                                    value1 = (ListUtils.first(statistics!!).privateTests - ListUtils.first(statistics!!).wrongPrivateTests) * 1.0f / ListUtils.first(statistics!!).privateTests,
                                    label1 = context.resources.getString(R.string.correct_test),
                                    enabled = enabled,
                                    value2 = ListUtils.first(statistics!!).wrongPrivateTests * 1.0f / ListUtils.first(statistics!!).privateTests,
                                    label2 = context.resources.getString(R.string.wrong_test),
                                    typeface = typeface,
                                    pieChart = binding.pieChart2,
                                    colorList = colorList
                                )
                                // رنگ گرافیکی دایره‌ها و متن‌های role
                                var shape = binding.circleShape21.getBackground() as GradientDrawable
                                shape.setColor(colorList[0])
                                shape = binding.circleShape22.getBackground() as GradientDrawable
                                shape.setColor(colorList[1])

                                binding.textCenterTitle2.text = StringJoiner.join(" ", context.resources.getString(R.string.private_tests), ": ")
                                // The center shows the private test count, and the legend below
                                // splits it into correct and wrong.
                                ValueLabelHelper.setValueLabel(context,binding.textCenterTime2, ListUtils.first(statistics!!).privateTests, "", 0.8f, 0.5f)
                                // The correct count is again privateTests minus wrongPrivateTests,
                                // matching the first slice.
                                ValueLabelHelper.setLabelText(context,binding.circleTxt21, ListUtils.first(statistics!!).privateTests - ListUtils.first(statistics!!).wrongPrivateTests, FormatUtils.formatLabel(context.resources.getString(R.string.correct_test), ": ") )
                                ValueLabelHelper.setLabelText(context,binding.circleTxt22, ListUtils.first(statistics!!).wrongPrivateTests, FormatUtils.formatLabel(context.resources.getString(R.string.wrong_test), ": ") )
                            }
                        } else { binding.parentLayout2.setVisibility(View.GONE)}
                    }
                }
                // کلیک روی آیکن اشتراک نمودار
                binding.share.setOnClickListener {
                    // The listener is looked up when the click happens, so one assigned after
                    // binding still gets clicks, and a null listener makes the tap do nothing.
                    listener?.onChartClick(viewHolder.binding.root)
                }
            }

        }
    }
}
