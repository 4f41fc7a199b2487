/*
 * Shows the same count-and-type dialog as the add flow, prefilled from an ActivityEntity so that
 * an existing activity's test counts and type can be changed. onViewCreated fills the header and
 * inputs from state, picks the register label, gets a TableDetailSaveViewModel scoped to this
 * fragment and wires the same listeners. Register clicks are throttled and passed, with this
 * fragment, to SaveTestsFunction. The select methods keep selectedType and the three button styles
 * in step. onDestroyView calls clearTasks on the view model and then drops the binding.
 */
package app.numbertest

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.lifecycle.ViewModelProvider
import app.tabledetail.ActivityEntity
import app.preferences.isLanguageApplication
import app.alarm.AlarmSaveCallback.formatName
import app.ui.DimmedDialogFragment
import app.ui.binding.AddNumberTrueFalseTestBinding
import app.time.TimeUtils as AppUtils
import app.viewmodel.tablesave.TableDetailSaveViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import java.util.concurrent.TimeUnit

/**
 * state may be null, as it is with the no-argument constructor; the header and inputs then keep
 * the layout's own text.
 */
class EditNumberFragment(@JvmField val state: ActivityEntity?) : DimmedDialogFragment() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(null) {
        recreated = true
    }

    interface ActionListener {
        fun onAction()
    }

    @JvmField var binding: AddNumberTrueFalseTestBinding? = null
    @JvmField var viewModel: TableDetailSaveViewModel? = null
    /**
     * 1, 2 or 3 stands for typeEducational, typeReview or typeTimer; it stays at the default 1
     * until state or a click picks another.
     */
    @JvmField var selectedType: Int = 1
    @JvmField var actionListener: ActionListener? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make the dialog container transparent
        (requireView().findViewById<android.view.View>(R.id.root)!!.parent as android.view.View).setBackgroundColor(
            Color.TRANSPARENT
        )

        if (isLanguageApplication(BaseApplication.currentContext())) {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        // A ViewModelProvider keyed to this fragment returns the same instance each time the view
        // is rebuilt, for as long as the fragment lives.
        viewModel = ViewModelProvider(this).get(TableDetailSaveViewModel::class.java)

        dialog?.setCanceledOnTouchOutside(true)

        binding?.run {
            if (state != null) {
                nameActivity.text = formatName(state.nameActivity)
                timeActivity.text = AppUtils.formatTimeRange(state.startTimeTxt, state.endTimeTxt)

                // Values other than 1, 2 or 3 match no branch, so selectedType stays at its
                // default 1 and no button is styled as selected.
                when (state.isTypeTest) {
                    1 -> selectTypeOne()
                    2 -> selectTypeTwo()
                    3 -> selectTypeThree()
                }

                // There are three cases. Registered with no solved count keeps the inputs as laid
                // out and labels the button registration. Any nonzero solved count, e.g. 5 solved
                // with 2 false, fills the inputs with 5 and 2 and labels it edit. Neither
                // registered nor solved sets both inputs to 0 and also labels it edit.
                if (state.isRegisterTest || state.numberSolvedTest != 0) {
                    if (state.numberSolvedTest == 0) {
                        register.text = getString(R.string.registration)
                    } else {
                        editAllNumber.setText(state.numberSolvedTest.toString())
                        editNumberTestFalse.setText(state.numberSolvedTestFalse.toString())
                        register.text = getString(R.string.edit)
                    }
                } else {
                    register.text = getString(R.string.edit)
                    editAllNumber.setText(INITIAL_VALUE.toString())
                    editNumberTestFalse.setText(INITIAL_VALUE.toString())
                }

                // The type is applied a second time, after the inputs are filled, with the same
                // mapping as above.
                when (state.isTypeTest) {
                    1 -> selectTypeOne()
                    2 -> selectTypeTwo()
                    3 -> selectTypeThree()
                }
            }
        }

        binding?.run {

            // Fires on focus gain and loss alike; an empty field is set to INITIAL_VALUE, so a
            // cleared field reads 0 once focus moves.
            editAllNumber.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                if (editAllNumber.text.isNullOrEmpty()) {
                    editAllNumber.setText(INITIAL_VALUE.toString())
                }
            }

            editNumberTestFalse.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                if (editNumberTestFalse.text.isNullOrEmpty()) {
                    editNumberTestFalse.setText(INITIAL_VALUE.toString())
                }
            }

            typeEducational.setOnClickListener { selectTypeOne() }
            typeReview.setOnClickListener { selectTypeTwo() }
            typeTimer.setOnClickListener { selectTypeThree() }

            // Each click shows a new help dialog as a child of this fragment under the tag
            // helpTest.
            clickHelp.setOnClickListener {
                HelpDialogFragment().apply {
                    show(this@EditNumberFragment.childFragmentManager, "helpTest")
                }
            }

            // Only the first click in each 1000 ms window reaches SaveTestsFunction, so a quick
            // double tap saves once.
            viewDisposables.add(
                register.clicks()
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(SaveTestsFunction(this@EditNumberFragment))
            )
        }
    }

    /**
     * Highlights the educational button and dims the other two. Without a binding it changes
     * nothing, selectedType included.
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
     * As selectTypeOne, but for the review button and selectedType 2.
     */
    fun selectTypeTwo() {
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
     * As selectTypeOne, but for the timer button and selectedType 3.
     */
    fun selectTypeThree() {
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
        // Kept for the listeners and the select methods; rootLayout becomes the dialog's content.
        binding = AddNumberTrueFalseTestBinding.inflate(inflater, container)

        return binding?.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clearTasks is called each time the view is destroyed, while the view model itself stays
        // with the fragment.
        viewModel?.clearTasks()
        binding = null
    }
}
