/*
 * A bottom-sheet dialog with two choices, test and description, for an optional ActivityEntity.
 * Its isTestDescription value decides which choice starts highlighted. onCreateView inflates the
 * layout and keeps the binding. onViewCreated makes the sheet background transparent, picks the
 * layout direction, highlights a choice and subscribes throttled click handlers. Cancel and
 * dismiss go to listener2 before the base class acts, and onDestroyView clears the binding.
 */
package app.dialog.numbertest

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.alarm.LambdaDispatchConsumer
import app.countdown.FunctionWrapper
import app.tabledetail.ActivityEntity
import app.preferences.isLanguageApplication
import app.ui.BaseBottomSheetDialog
import r7.a_2 as ViewClickObservable
import androidx.core.content.ContextCompat as ContextColors
import com.google.android.material.datepicker.c_2
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import java.util.concurrent.TimeUnit

class NumberTestScreen(val testType: ActivityEntity?) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(null) {
        recreated = true
    }

    /**
     * Exposed as a field for Java callers; when null, cancel and dismiss are not reported.
     */
    @JvmField var listener2: NumberTestListener? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    var binding: c_2? = null

    interface NumberTestListener {
        fun onTypeSelected(type: Int)
        fun onCancel2()
        fun onDismiss2()
    }


    @SuppressLint("CutPasteId")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if R.id.root or its parent is missing; otherwise that parent loses its
        // background colour.
        val bottomSheet = dialog?.findViewById<View>(R.id.root)?.parent as View
        bottomSheet.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        val currentContext = BaseApplication.ContextProvider.currentContext()
        // RTL or LTR is chosen from the current application context, not requireContext().
        if (isLanguageApplication(currentContext)) {
            dialog?.window?.decorView?.layoutDirection = ViewCompat.LAYOUT_DIRECTION_RTL
        }else{
            dialog?.window?.decorView?.layoutDirection = ViewCompat.LAYOUT_DIRECTION_LTR
        }


        // A null binding skips all highlighting and click wiring.
        binding?.run {
            val typeTestView = h as TextView
            val typeDescriptionView = g as TextView
            // A null testType, from the no-argument constructor, gives false, as does any value
            // other than 1; e.g. 0 highlights description and 1 highlights test.
            val typeTest = testType?.isTestDescription == 1
            if (typeTest) {
                typeTestView.background = ContextColors.getDrawable(requireContext(),R.drawable.shape_button_test_description_select)
                typeDescriptionView.background = ContextColors.getDrawable(requireContext(),R.drawable.shape_button_test_description_un_select)
                typeTestView.setTextColor(ContextColors.getColor(requireContext(),R.color.color_text_button_type2_select))
                typeDescriptionView.setTextColor(ContextColors.getColor(requireContext(),R.color.color_text_button_type2_default))
            }else{
                typeDescriptionView.background = ContextColors.getDrawable(requireContext(),R.drawable.shape_button_test_description_select)
                typeTestView.background = ContextColors.getDrawable(requireContext(),R.drawable.shape_button_test_description_un_select)
                typeDescriptionView.setTextColor(ContextColors.getColor(requireContext(),R.color.color_text_button_type2_select))
                typeTestView.setTextColor(ContextColors.getColor(requireContext(),R.color.color_text_button_type2_default))
            }

            // Only the first click in every 1000 ms window is passed on, so repeated taps do not
            // fire twice; the subscription is held in disposables.
            disposables.add(ViewClickObservable(typeTestView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(LambdaDispatchConsumer(11, OnNumberTestCancelLambda(this@NumberTestScreen))))

            // Same throttling for the other choice, with a separate subscription.
            disposables.add(ViewClickObservable(typeDescriptionView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(FunctionWrapper(12, OnNumberTestRetryLambda(this@NumberTestScreen))))

        }
    }


    companion object{
        const val DEFAULT_TYPE  =0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = c_2.a(inflater, container)

        // The !! cannot fail here because binding was assigned on the line above.
        return binding!!.d as ConstraintLayout
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onCancel(dialog: DialogInterface) {
        // Notifies the listener first, then lets the base class handle the cancel.
        listener2?.onCancel2()
        super.onCancel(dialog)
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every close, so a cancelled sheet reports both onCancel2 and onDismiss2.
        listener2?.onDismiss2()
        super.onDismiss(dialog)
    }


}
