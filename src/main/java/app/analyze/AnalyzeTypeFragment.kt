/*
 * Shows a bottom sheet for choosing general or detailed analysis. The constructor takes the
 * activity kind and the current AnalyzeStudyType. onViewCreated works out which of the two rows to
 * highlight and fills an AnalyzeSelectAdapter. A tap maps the row to a study or no-study type,
 * reports it to analyzeTypeListener and dismisses the sheet. The selectedPosition match and the
 * click mapping both depend on the row order being general then details.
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
import app.analysis.AnalyzeSelectAdapter
import app.preferences.isLanguageApplication
import app.ui.BaseBottomSheetDialog
import app.ui.binding.SelectItemAnalyzeDialogBinding
import com.vellavan.curriculumplanning.model.analyze.AnalyzeStudyType
import app.format.FormatUtils

class AnalyzeTypeFragment(private val typeActivityAnalyze: Int, private val typeAnalyze: AnalyzeStudyType) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(0, AnalyzeStudyType.GENERAL_STUDY) {
        recreated = true
    }
    private var binding: SelectItemAnalyzeDialogBinding? = null
    /**
     * When null, a tap still closes the dialog but reports nothing.
     */
    var analyzeTypeListener: AnalyzeTypeListener? = null

    interface AnalyzeTypeListener {
        fun onTypeSelected(typeAnalyze: AnalyzeStudyType)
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

        val adapter = AnalyzeSelectAdapter(requireContext())
        // The highlighted row depends on this result. The click handler below instead tests
        // typeActivityAnalyze directly.
        val variable = FormatUtils.ordinalOf(typeActivityAnalyze)

        var selectedPosition = 0
        // Only 0 and 1 are matched; any other result leaves row 0 selected. For example, 0 with
        // DETAIL_STUDY gives 1, while 0 with GENERAL_NO_STUDY falls to the else branch and gives
        // 0.
        when (variable) {
            0 -> {
                selectedPosition = if (typeAnalyze == AnalyzeStudyType.GENERAL_STUDY) {
                    0
                } else if (typeAnalyze == AnalyzeStudyType.DETAIL_STUDY) {
                    1
                } else {
                    0
                }

            }

            1 -> {
                selectedPosition = if (typeAnalyze == AnalyzeStudyType.GENERAL_NO_STUDY) {
                    0
                } else if (typeAnalyze == AnalyzeStudyType.DETAIL_NO_STUDY) {
                    1
                } else {
                    0
                }
            }
        }
        // Set before items are assigned, so the first bind already shows the highlight.
        adapter.selectedPosition = selectedPosition

        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.layoutManager = linearLayoutManager
        // Row order fixes the positions: 0 is general and 1 is details, as both selectedPosition
        // and onItemClick assume.
        val analyzeType = mutableListOf<String>(getString(R.string.analysis_general), getString(R.string.analysis_details))
        adapter.apply {
            items = analyzeType
            notifyDataSetChanged()
            listener = object : AnalyzeSelectAdapter.OnSelectItemClickListener {
                override fun onItemClick(position: Int) {
                    when (position) {
                        0 -> {
                            // Only 1 yields study types; every other value yields no-study types.
                            // For example, row 1 with typeActivityAnalyze 1 gives DETAIL_STUDY,
                            // and with 0 gives DETAIL_NO_STUDY.
                            if (typeActivityAnalyze == 1) {
                                analyzeTypeListener?.onTypeSelected(AnalyzeStudyType.GENERAL_STUDY)
                            } else {
                                analyzeTypeListener?.onTypeSelected(AnalyzeStudyType.GENERAL_NO_STUDY)
                            }
                        }

                        1 -> {
                            if (typeActivityAnalyze == 1) {
                                analyzeTypeListener?.onTypeSelected(AnalyzeStudyType.DETAIL_STUDY)
                            } else {
                                analyzeTypeListener?.onTypeSelected(AnalyzeStudyType.DETAIL_NO_STUDY)
                            }
                        }
                    }
                    // Runs for any position, so the sheet closes even when no branch matched.
                    dismissSafely()
                }
            }
        }
        // Attached only after the items and listener are in place.
        binding?.recyclerView?.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectItemAnalyzeDialogBinding.inflate(inflater, container)
        // Throws if the binding returned no root view.
        return binding?.rootLayout!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
