/*
 * Shows a bottom-sheet confirmation before a TableActivity is deleted. onCreateView inflates the
 * binding, onViewCreated styles the sheet and wires both buttons, and onDestroyView clears the
 * binding. The title uses study or activity wording depending on isStudyNoStudy, and the window is
 * mirrored right-to-left when the language setting is on. Yes hands off to ShowProgressAction; no
 * tells the listener and closes.
 */
package app.activity.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import app.activity.update.ActivityCorrectionViewModel
import app.preferences.isLanguageApplication
import app.ui.BaseBottomSheetDialog
import app.ui.binding.DeleteAlarmDialogBinding
import model.activity.TableActivity
import java.util.concurrent.TimeUnit

class DeleteConfirmFragment(@JvmField val tableActivity: TableActivity) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(
        TableActivity(0L, 0L, 0L, "", 0, 0, ArrayList(), 0, 0, 0, "", "", false, 0L)
    ) {
        recreated = true
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every use is null-safe, so a call after
     * the view is gone does nothing.
     */
    private var binding: DeleteAlarmDialogBinding? = null
    /**
     * Assigned in onViewCreated and scoped to this fragment through ViewModelProvider(this);
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var activityViewModel: ActivityCorrectionViewModel
    /**
     * May stay null; cancel then only closes the dialog.
     */
    @JvmField var listener: DeleteListener? = null

    interface DeleteListener {
        fun onConfirm(tableActivity: TableActivity)
        fun onCancel()
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheet = requireView().findViewById<View>(R.id.root)
        // The root's parent is the sheet container, made transparent so only the inflated layout's
        // own background shows.
        val parentLayout = bottomSheet!!.parent as View
        parentLayout.setBackgroundColor(Color.TRANSPARENT)
        var currentContext = BaseApplication.ContextProvider.currentContext()
        // Throws if the context provider has no current context.
        val languageApplication = isLanguageApplication(currentContext!!)
        if (languageApplication) {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        activityViewModel = ViewModelProvider(this)[ActivityCorrectionViewModel::class.java]

        // Only 1 picks the study wording; any other value, including the 0 from the no-argument
        // constructor, picks the activity wording.
        if (tableActivity.isStudyNoStudy == 1) {
            binding?.titleText?.text = getString(R.string.question_delete_study)
        } else {
            binding?.titleText?.text = getString(R.string.question_delete_activity)
        }

        binding?.apply {
            // throttleFirst drops further taps within one second, so a quick double tap does not
            // start a second delete.
            // The dialog is locked and the delete runs through the view model; the result comes
            // back to this dialog (StatusMessageObserver).
            disposables.add(yesButton.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {
                ActivityUtil.vibrateClick(context = requireContext())
                // Receives both the binding and this fragment; it is the Unit emitted by the
                // click.
                ShowProgressAction(this, this@DeleteConfirmFragment).invoke(it)
            })

            noButton.setOnClickListener {
                // The listener is told before dismiss, while the fragment is still attached.
                listener?.onCancel()
                ActivityUtil.vibrateClick(context = requireContext())
                this@DeleteConfirmFragment.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeleteAlarmDialogBinding.inflate(inflater, container)
        return binding?.dialogLayout!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
