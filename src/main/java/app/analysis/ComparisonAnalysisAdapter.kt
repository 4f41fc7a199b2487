/*
 * Binds each DataStudyCourseRangeAnalysis in items to a pie-chart card with two charts: test
 * versus descriptive hours, and correct versus wrong solved tests. The caller sets title,
 * highlight, typeface, listener and items, and onBindViewHolder reads them again on every bind.
 * getItemViewType returns cardViewType for every position, so onCreateViewHolder builds a
 * ChartViewHolder and onBindViewHolder takes the chart branch. Each chart section is hidden when
 * its total is zero. Otherwise it draws the slices, colours the legend circles to match and fills
 * the centre and legend labels through shared helpers.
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
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import analysis.data.DataStudyCourseRangeAnalysis
import app.alarm.AlarmSaveCallback
import app.ui.binding.ItemBarChartTypeBinding
import app.ui.binding.PieChartStudyItemBinding
import app.time.ColorResolver
import app.util.AppUtils
import app.util.Clock
import app.format.FormatUtils
import text.PrefixedText
import app.util.ValueLabelHelper
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication

internal class ComparisonAnalysisAdapter(private val context: Context) : RecyclerView.Adapter<ViewHolder>() {
    private val cardViewType = 1
    private val headerViewType = 2
    private var inflater: LayoutInflater? = null
    @JvmField var title = ""
    @JvmField var highlight = true
    @JvmField var typeface: Typeface? = null
    @JvmField var listener: OnCardClickListener? = null

    /**
     * A null list counts as empty. A null entry still gets a card with the shared title and
     * section headings, but no chart data is bound for it.
     */
    @JvmField var items: List<DataStudyCourseRangeAnalysis?>? = null

    override fun getItemCount(): Int {
        // Returns 0 while items is null, so RecyclerView binds nothing until a list is assigned.
        return if (items?.size != null) items!!.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every position maps to cardViewType, so each row is a chart card.
        return cardViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Created lazily from the adapter's own context on first use and reused for every later
        // holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(context)
        }
        return if (viewType == cardViewType)
            ChartViewHolder(PieChartStudyItemBinding.inflate(inflater!!, parent))
        else SummaryViewHolder(ItemBarChartTypeBinding.inflate(inflater!!, parent))
    }

    fun interface OnCardClickListener {

        fun onCardClick(view: ConstraintLayout)
    }

    internal class SummaryViewHolder(binding: ItemBarChartTypeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Declared inner so it belongs to this adapter instance; the binding is kept so
     * onBindViewHolder can reach every view of the card.
     */
    internal inner class ChartViewHolder(@JvmField val binding: PieChartStudyItemBinding) : ViewHolder(binding.rootLayout)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.itemViewType == headerViewType) {
            // Summary cards have no content to bind yet
            val holderSummary = holder as SummaryViewHolder
            val dataStudyCourseRangeAnalysis: DataStudyCourseRangeAnalysis = items!![position]!!
        } else if (holder.itemViewType == cardViewType) {
            val holderChart = holder as ChartViewHolder
            val item = items!![position]
            // Index 0 colours the first slice and index 1 the second. The same indexes colour the
            // legend circles below, so each legend dot matches its slice.
            val sliceColor = arrayListOf(ColorResolver.resolveColor(BaseApplication.ContextProvider.currentContext(), R.color.colorApp19), ColorResolver.resolveColor(BaseApplication.ContextProvider.currentContext(), R.color.colorApp20))

            val binding: PieChartStudyItemBinding = holderChart.binding
            binding.titleTime.text = title

            val chartTitle = item?.nameActivity.toString()
            binding.titlePieChart.text = chartTitle
            var ratioTest: Float
            var ratioDescription: Float
            var totalHours: Float


            binding.titleChart1.text = PrefixedText.format("1 - ", context.resources.getString(R.string.test_descriptive_comparison))

            // A zero total would make both ratios 0/0 in Float, which is NaN, so the section is
            // hidden instead. A null item falls into the visible branch but binds no values.
            if (item != null && item.sumAllHoursCourse == 0L) {
                binding.parentLayout1.visibility = View.GONE
            } else {
                binding.parentLayout1.visibility = View.VISIBLE
                if (item != null) {
                    // times(1.0f) turns the Long into a Float, so the division is not integer
                    // division. For example, 4 test and 6 descriptive out of 10 give 0.4 and 0.6.
                    ratioDescription = item.sumHoursDescriptionCourse
                            .times(1.0f) / item.sumAllHoursCourse
                    ratioTest = item.sumHoursTestCourse.times(1.0f) / item.sumAllHoursCourse
                    AppUtils.setupPieChart(context, ratioTest, context.resources.getString(R.string.test), highlight, ratioDescription, context.resources.getString(R.string.descriptive), typeface, binding.pieChart1, sliceColor)

                    val circleDrawable = binding.circleShape11.background as GradientDrawable
                    circleDrawable.setColor(sliceColor.get(0))

                    val circleDrawable2 = binding.circleShape12.background as GradientDrawable
                    circleDrawable2.setColor(sliceColor.get(1))

                    binding.textCenterTitle.text = AlarmSaveCallback.formatCenterTitle(item.nameActivity)
                    Clock.setActivityTime(context, binding.textCenterTime, item.sumAllHoursCourse.toInt())

                    Clock.setStudyTime(context, binding.circleTxt11, item.sumHoursTestCourse.toInt(), FormatUtils.concat(context.resources.getString(R.string.test), ": "))
                    Clock.setStudyTime(context, binding.circleTxt12, item.sumHoursDescriptionCourse.toInt(), FormatUtils.concat(context.resources.getString(R.string.descriptive), ": "))
                }
            }

            binding.titleChart2.text = PrefixedText.format("2 - ", context.resources.getString(R.string.comparison_correct_incorrect_tests))

            if (item != null) {
                // Guards the division by the solved-test count below. A count of zero or less
                // hides the second section.
                if (item.sumAllNumberSolvedTestCourse <= 0) {
                    binding.parentLayout2.visibility = View.GONE
                } else {
                    binding.parentLayout2.visibility = View.VISIBLE
                    totalHours = item.sumAllNumberSolvedTestCourse.toFloat()
                    // Correct tests are all solved tests minus the wrong ones. For example, 20
                    // solved with 5 wrong give 15/20 = 0.75 correct and 5/20 = 0.25 wrong.
                    ratioTest = 1.0f * (item.sumAllNumberSolvedTestCourse - item.sumAllNumberSolvedTestFalseCourse) / totalHours
                    ratioDescription = 1.0f * item.sumAllNumberSolvedTestFalseCourse / totalHours
                    AppUtils.setupPieChart(context, ratioTest, context.resources.getString(R.string.correct_test), highlight, ratioDescription, context.resources.getString(R.string.wrong_test), typeface, binding.pieChart2, sliceColor)

                    val circleDrawable = binding.circleShape21.background as GradientDrawable
                    circleDrawable.setColor(sliceColor.get(0))

                    val circleDrawable2 = binding.circleShape22.background as GradientDrawable
                    circleDrawable2.setColor(sliceColor.get(1))

                    binding.textCenterTitle2.text = AlarmSaveCallback.formatCenterTitle(item.nameActivity)
                    ValueLabelHelper.setLabel(context, binding.textCenterTime2, item.sumAllNumberSolvedTestCourse, "", 0.8f, 0.5f)

                    val numCorrectTest = item.sumAllNumberSolvedTestCourse - item.sumAllNumberSolvedTestFalseCourse
                    ValueLabelHelper.setLabelWithUnit(context, binding.circleTxt21, numCorrectTest, FormatUtils.concat(context.resources.getString(R.string.correct_test), ": "))
                    ValueLabelHelper.setLabelWithUnit(context, binding.circleTxt22, item.sumAllNumberSolvedTestFalseCourse, FormatUtils.concat(context.resources.getString(R.string.wrong_test), ": "))
                }
            }

            // The listener is read when the click happens, so one assigned after binding is still
            // used. With no listener, a click does nothing.
            binding.share.setOnClickListener { listener?.onCardClick(holderChart.binding.rootLayout) }
        }
    }
}
