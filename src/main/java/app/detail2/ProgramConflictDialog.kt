/*
 * Bottom-sheet dialog with the same layout and the same no-button path as the alarm conflict
 * dialog, but yes hands the whole walk to DetailLoadAction with this dialog. viewModel is scoped
 * to this fragment and assigned in onViewCreated before the buttons are wired. binding is set in
 * onCreateView and cleared in onDestroyView, so view access goes through ?. and is skipped when
 * the binding is null.
 */
package app.detail2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.DeleteConflictAlarmDialogBinding
import com.jakewharton.rxbinding4.view.clicks
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import timer2.ConflictModel
import app.preferences.isLanguageApplication
import app.routine.conflict.ScheduleConflictViewModel
import app.ui.BaseBottomSheetDialog
import java.util.concurrent.TimeUnit

class ProgramConflictDialog(@JvmField val conflicts: ArrayList<ConflictModel>) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(ArrayList()) {
        recreated = true
    }
    /**
     * Null after the no-arg constructor, in which case neither onConfirm nor onCancel reaches
     * anyone.
     */
    @JvmField var listener: ProgramConflictListener? = null
    /**
     * Being lateinit, reading it before onViewCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ScheduleConflictViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog?.findViewById<View>(R.id.root)?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        if (BaseApplication.AppContextHolder.currentContext().isLanguageApplication())
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        else
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR

        viewModel = ViewModelProvider(this).get(ScheduleConflictViewModel::class.java)

        binding?.yesButton?.clicks()?.throttleFirst(500, TimeUnit.MILLISECONDS)?.subscribe {

            // Locks the dialog and walks the list from index 0 through the view model
            // (DetailLoadAction, NextItemCallback); the last one confirms.
            DetailLoadAction(this@ProgramConflictDialog).invoke(it)

        }?.also { disposables.add(it) }
        // No closes the sheet first and then tells the listener; taps within 500 ms of the last
        // one let through are dropped.
        binding?.noButton?.clicks()?.throttleFirst(500, TimeUnit.MILLISECONDS)?.subscribe {

            dismiss()
            listener?.onCancel()

        }?.also { disposables.add(it) }
    }

    interface ProgramConflictListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * binding
     */
    private var binding: DeleteConflictAlarmDialogBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = DeleteConflictAlarmDialogBinding.inflate(inflater, container)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
