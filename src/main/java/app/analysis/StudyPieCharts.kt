package app.analysis

import android.content.Context
import android.graphics.Typeface
import com.github.mikephil.charting.charts.PieChart

/**
 * [app.util.AppUtils.setupPieChart] under Kotlin parameter names, so the study chart adapter can
 * call it with named arguments (a Java method takes none); it only hands on.
 */
object StudyPieCharts {

    @JvmStatic
    fun setupPieChart(
        context: Context,
        value1: Float,
        label1: String,
        enabled: Boolean,
        value2: Float,
        label2: String,
        typeface: Typeface?,
        pieChart: PieChart,
        colorList: ArrayList<Int>
    ) {
        app.util.AppUtils.setupPieChart(context, value1, label1, enabled, value2, label2, typeface, pieChart, colorList)
    }
}
