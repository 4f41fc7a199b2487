/*
 * Shows a bottom sheet for choosing a daily, weekly or monthly period. The row matching the
 * timeAnalyze passed in is highlighted. A tap reports that original range together with the picked
 * one to timeAnalyzeListener, then dismisses the sheet. Row positions, the highlight index and the
 * click mapping all rely on the same daily, weekly, monthly order.
 */
package app.analyze

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import app.analysis.AnalyzeTypeAdapter
import app.preferences.isLanguageApplication
import app.ui.BaseBottomSheetDialog
import app.ui.binding.SelectItemAnalyzeDialogBinding
import com.vellavan.curriculumplanning.model.analyze.AnalyzeTimeRange

class TimeAnalyzeFragment(private val timeAnalyze: AnalyzeTimeRange, typeActivity: Int) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(AnalyzeTimeRange.DAILY, 0) {
        recreated = true
    }

    private var binding: SelectItemAnalyzeDialogBinding? = null
    /**
     * When null, a tap still closes the dialog but reports nothing.
     */
    var timeAnalyzeListener: TimeAnalyzeListener? = null

    interface TimeAnalyzeListener {
        fun onPeriodSelected(timeRange: AnalyzeTimeRange, period: AnalyzeTimeRange)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheet = requireView().findViewById<View>(R.id.root)!!
        val parentLayout = bottomSheet.parent as View
        parentLayout.setBackgroundColor(Color.TRANSPARENT)

        var currentContext = BaseApplication.ContextProvider.currentContext()
        val languageApplication = isLanguageApplication(currentContext!!)
        if (languageApplication) {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        // This is an exhaustive when over the enum, so adding a range stops compilation until it
        // is mapped here. Indices 0–2 match the order of periodItems.
        val timeAnalyzeInt = when (timeAnalyze) {
            AnalyzeTimeRange.DAILY -> 0
            AnalyzeTimeRange.WEEKLY -> 1
            AnalyzeTimeRange.MONTHLY -> 2
        }

        val adapter = AnalyzeTypeAdapter(requireContext())
        adapter.selectedPosition = timeAnalyzeInt
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.layoutManager = linearLayoutManager
        // Positions 0, 1 and 2 must stay daily, weekly and monthly to agree with timeAnalyzeInt
        // and onItemClick.
        val periodItems = mutableListOf<String>(getString(R.string.daily), getString(R.string.weekly), getString(R.string.monthly))
        adapter.apply {
            items = periodItems
            notifyDataSetChanged()
            listener = object : AnalyzeTypeAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    when (position) {
                        // The first argument is always the construction-time range. For example,
                        // opened with WEEKLY and row 2 tapped, the listener gets (WEEKLY,
                        // MONTHLY).
                        0 -> timeAnalyzeListener?.onPeriodSelected(timeAnalyze, AnalyzeTimeRange.DAILY)
                        1 -> timeAnalyzeListener?.onPeriodSelected(timeAnalyze, AnalyzeTimeRange.WEEKLY)
                        2 -> timeAnalyzeListener?.onPeriodSelected(timeAnalyze, AnalyzeTimeRange.MONTHLY)
                    }
                    // Called after every tap, even for a position outside 0–2.
                    dismissSafely()
                }
            }
        }
        binding?.recyclerView?.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectItemAnalyzeDialogBinding.inflate(inflater, container)
        return binding?.rootLayout!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
