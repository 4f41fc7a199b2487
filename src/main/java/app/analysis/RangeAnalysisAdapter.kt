/*
 * Binds one pie-chart card for each entry of analysis.dataNoStudyAnalyses, comparing that
 * activity's share against all other activities. The total at the centre and the other-activities
 * remainder both come from analysis.sumAllHours, so every card is measured against the same
 * overall total. Each bind reads title, typeface, animate and listener. Because onCreateViewHolder
 * sets animate back to true, it is true again whenever a new holder is created. Every position
 * uses cardViewType, so each row is built and bound as a ChartViewHolder.
 */
package app.analysis

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import analysis.nostudy.DataListNoStudiesAnalyseModel
import analysis.nostudy.DataNoStudyAnalysis
import app.alarm.AlarmSaveCallback
import app.ui.binding.ItemBarChartTypeBinding
import app.ui.binding.ItemPieChartTypeNoStudyBinding
import app.time.ColorResolver
import app.util.AppUtils
import app.util.Clock
import app.format.FormatUtils
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication

internal class RangeAnalysisAdapter(private val context: Context) : RecyclerView.Adapter<ViewHolder>() {
    private val cardViewType = 1
    private val headerViewType = 2
    private var inflater: LayoutInflater? = null
    @JvmField var title = ""
    @JvmField var typeface: Typeface? = null
    @JvmField var animate = true
    @JvmField var listener: OnCardClickListener? = null

    @JvmField var analysis: DataListNoStudiesAnalyseModel? = null

    override fun getItemCount(): Int {
        // Returns 0 when either analysis or its list is null.
        return if (analysis?.dataNoStudyAnalyses?.size != null) analysis!!.dataNoStudyAnalyses!!.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        return cardViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passed to setupPieChart as its fourth argument. It is set back to true each time a
        // holder is created, even if the caller cleared it.
        animate = true
        if (inflater == null) {
            inflater = LayoutInflater.from(context)
        }
        return if (viewType == cardViewType)
            ChartViewHolder(ItemPieChartTypeNoStudyBinding.inflate(inflater!!, parent))
        else SummaryViewHolder(ItemBarChartTypeBinding.inflate(inflater!!, parent))
    }

    fun interface OnCardClickListener {

        fun onCardClick(view: ConstraintLayout)
    }

    internal class SummaryViewHolder(binding: ItemBarChartTypeBinding) : ViewHolder(binding.root)

    internal inner class ChartViewHolder(@JvmField val binding: ItemPieChartTypeNoStudyBinding) : ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.itemViewType == headerViewType) {
            // Summary cards have no content to bind yet
            val holderSummary = holder as SummaryViewHolder
            val dataNoStudyAnalysis: DataNoStudyAnalysis = analysis!!.dataNoStudyAnalyses!![position]
        } else if (holder.itemViewType == cardViewType) {
            val holderChart = holder as ChartViewHolder
            val item = analysis!!.dataNoStudyAnalyses!![position]
            val sliceColor = arrayListOf(ColorResolver.resolveColor(BaseApplication.ContextProvider.currentContext(), R.color.colorApp19), ColorResolver.resolveColor(BaseApplication.ContextProvider.currentContext(), R.color.colorApp20))

            val binding: ItemPieChartTypeNoStudyBinding = holderChart.binding
            // For a null entry, only the share click listener is set on the card.
            if (item != null) {
                binding.titleTime.text = title

                val chartTitle = AlarmSaveCallback.formatName(item.nameActivity)
                binding.titlePieChart.text = chartTitle

                // The ratio is stored in hundredths of a percent (ChartResultHandler), so dividing
                // by 100 gives the percent and 100 - ratio the rest; e.g. 4000 gives 40 against 60.
                val ratio = item.ratioSumHoursToAllHours / 100.0f
                val modifiedTitle2 = context.resources.getString(R.string.other_activities)
                // The item's name labels the first slice and the other-activities text labels the
                // second.
                AppUtils.setupPieChart(context, ratio, item.nameActivity, animate, 100 - ratio, modifiedTitle2, typeface, binding.pieChart1, sliceColor)

                val modifiedTitle3 = context.resources.getString(R.string.all_activities)
                binding.textCenterTitle.text = modifiedTitle3
                // The centre shows the total across the whole analysis, not this item's hours.
                Clock.setActivityTime(context, binding.textCenterTime, analysis!!.sumAllHours.toInt())

                val circleDrawable = binding.circleShape11.background as GradientDrawable
                circleDrawable.setColor(sliceColor.get(0))

                val circleDrawable2 = binding.circleShape12.background as GradientDrawable
                circleDrawable2.setColor(sliceColor.get(1))

                var nameActivity = item.nameActivity ?: ""
                // Names longer than 15 characters keep their first 15 characters plus a space. For
                // example, a 30-character name shows only its first 15 before the ": ".
                if (nameActivity.length > 15) {
                    nameActivity = nameActivity.substring(0, 15) + " "
                }
                binding.nameCircleTxt11.text = FormatUtils.concat(nameActivity, ": ")
                Clock.setStudyTime(context, binding.timeCircleTxt11, item.sumHoursActivityNoStudy.toInt(), "")

                analysis?.run {
                    // The remainder is the overall total minus this activity. For example, 50 in
                    // all with 20 for the activity leaves 30.
                    val numOtherHours: Int = sumAllHours.toInt() - item.sumHoursActivityNoStudy.toInt()
                    val textInit = AlarmSaveCallback.formatLabel(context.resources.getString(R.string.other_activities))
                    Clock.setStudyTime(context, binding.circleTxt12, numOtherHours, FormatUtils.concat(textInit, " : "))
                }
            }

            // Reads listener when clicked and passes it the card's root view.
            binding.share.setOnClickListener { listener?.onCardClick(holderChart.binding.root) }
        }
    }
}
