/*
 * Shows a dialog where the user enters two counts and picks one of three test types for an
 * activity whose name and time range come from the TimeAndNameModel passed in. onCreateView keeps
 * the binding, and onViewCreated fills the header, clears both inputs, selects type 1 and wires
 * the listeners. onDestroyView drops the binding, so every later binding?. call does nothing. The
 * select methods keep selectedType and the three button styles in step. Register clicks are
 * throttled and handed, together with this fragment, to ValidateTestsFunction.
 */
package app.numbertest

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import app.preferences.isLanguageApplication
import app.alarm.AlarmSaveCallback.formatName
import app.util.AppUtils as TimeUtils
import app.ui.DimmedDialogFragment
import app.ui.binding.AddNumberTrueFalseTestBinding
import app.time.TimeUtils as AppUtils
import com.jakewharton.rxbinding4.view.clicks
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import java.util.concurrent.TimeUnit
import timer2.GetNumberTrueAndFalseTestModel
import timer2.TimeAndNameModel

/**
 * args only supplies the header text; the no-argument constructor passes an empty
 * TimeAndNameModel.
 */
class AddNumberFragment(val args: TimeAndNameModel) : DimmedDialogFragment() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(TimeAndNameModel()) {
        recreated = true
    }

    interface ResultListener {
        fun onResult(result: GetNumberTrueAndFalseTestModel)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that window and
     * every use goes through a safe call.
     */
    @JvmField var binding: AddNumberTrueFalseTestBinding? = null
    /**
     * 1, 2 or 3 stands for typeEducational, typeReview or typeTimer; only the select methods
     * change it, and only while binding is non-null.
     */
    @JvmField var selectedType: Int = 1
    @JvmField val typeSelection = GetNumberTrueAndFalseTestModel(0)

    @JvmField var resultListener: ResultListener? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make the dialog container transparent
        (requireView().findViewById<android.view.View>(R.id.root)!!.parent as android.view.View).setBackgroundColor(
            Color.TRANSPARENT
        )

        // Mirrors the window right-to-left when isLanguageApplication reports so for the app's
        // current context; otherwise forces left-to-right.
        if (isLanguageApplication(BaseApplication.currentContext())) {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        dialog?.setCanceledOnTouchOutside(true)

        binding?.run {
            nameActivity.text = formatName(args.name)
            // The start time goes through as given, while endTime is parsed and its timeInMillis
            // formatted back before formatTimeRange joins them; here TimeUtils is the alias for
            // app.util.AppUtils and AppUtils the alias for app.time.TimeUtils.
            timeActivity.text = AppUtils.formatTimeRange(
                args.startTime,
                TimeUtils.formatDateTimeMillis(TimeUtils.parseDateTime(args.endTime).timeInMillis)
            )

            // Both inputs start empty each time the view is built, and type 1 is then shown as
            // selected.
            editAllNumber.setText("")
            editNumberTestFalse.setText("")

            selectTypeOne()
        }

        binding?.run {

            // Runs on both gaining and losing focus: an empty field is filled with INITIAL_VALUE,
            // so leaving a cleared field shows 0 rather than nothing.
            editAllNumber.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                if (this.editAllNumber.text.isNullOrEmpty()) {
                    this.editAllNumber.setText(INITIAL_VALUE.toString())
                }
            }

            editNumberTestFalse.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                if (this.editNumberTestFalse.text.isNullOrEmpty()) {
                    this.editNumberTestFalse.setText(INITIAL_VALUE.toString())
                }
            }

            typeEducational.setOnClickListener { selectTypeOne() }
            typeReview.setOnClickListener { selectTypeTwo() }
            typeTimer.setOnClickListener { selectTypeThree() }

            // Each click shows a new help dialog in this fragment's child fragment manager under
            // the tag helpTest.
            clickHelp.setOnClickListener {
                HelpDialogFragment().apply {
                    show(this@AddNumberFragment.childFragmentManager, "helpTest")
                }
            }

            // throttleFirst passes the first click and drops any further clicks for the next 1000
            // ms, so a double tap submits once.
            viewDisposables.add(
                register.clicks()
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(ValidateTestsFunction(this@AddNumberFragment))
            )
        }
    }

    /**
     * Gives the educational button the selected shape and text color and the other two the
     * unselected ones. Without a binding nothing changes, not even selectedType.
     */
    fun selectTypeOne() {
        binding?.let {
            selectedType = 1

            it.typeEducational.background =
                getDrawable(requireContext(), R.drawable.shape_type_test_selected)
            it.typeEducational.setTextColor(
                getColor(requireContext(), R.color.color_text_button_type2_select)
            )

            it.typeReview.background =
                getDrawable(requireContext(), R.drawable.shape_type_test_un_selected)
            it.typeReview.setTextColor(getColor(requireContext(), R.color.color_text_button_type2_default))

            it.typeTimer.background =
                getDrawable(requireContext(), R.drawable.shape_type_test_un_selected)
            it.typeTimer.setTextColor(
                getColor(
                    requireContext(), R.color.color_text_button_type2_default
                )
            )

        }
    }

    /**
     * Same pattern as selectTypeOne, with the review button highlighted and selectedType 2.
     */
    private fun selectTypeTwo() {
        binding?.let {
            selectedType = 2

            it.typeEducational.background =
                getDrawable(requireContext(), R.drawable.shape_type_test_un_selected)
            it.typeEducational.setTextColor(
                getColor(requireContext(), R.color.color_text_button_type2_default)
            )

            it.typeReview.background =
                getDrawable(requireContext(), R.drawable.shape_type_test_selected)
            it.typeReview.setTextColor(getColor(requireContext(), R.color.color_text_button_type2_select))

            it.typeTimer.background =
                getDrawable(requireContext(), R.drawable.shape_type_test_un_selected)
            it.typeTimer.setTextColor(
                getColor(
                    requireContext(), R.color.color_text_button_type2_default
                )
            )

        }
    }

    /**
     * Same pattern, with the timer button highlighted and selectedType 3.
     */
    private fun selectTypeThree() {
        binding?.let {
            selectedType = 3

            it.typeEducational.background =
                getDrawable(requireContext(), R.drawable.shape_type_test_un_selected)
            it.typeEducational.setTextColor(
                getColor(requireContext(), R.color.color_text_button_type2_default)
            )

            it.typeReview.background =
                getDrawable(requireContext(), R.drawable.shape_type_test_un_selected)
            it.typeReview.setTextColor(getColor(requireContext(), R.color.color_text_button_type2_default))

            it.typeTimer.background =
                getDrawable(requireContext(), R.drawable.shape_type_test_selected)
            it.typeTimer.setTextColor(
                getColor(
                    requireContext(), R.color.color_text_button_type2_select
                )
            )

        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Kept so the listeners and select methods can reach the views; rootLayout becomes the
        // dialog's content.
        binding = AddNumberTrueFalseTestBinding.inflate(inflater, container)

        return binding?.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; any callback that runs later sees null and does nothing.
        binding = null
    }

}
