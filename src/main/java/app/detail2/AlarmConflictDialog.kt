/*
 * Bottom-sheet dialog that asks whether to go ahead despite conflicts. On yes it walks the
 * conflict list from index 0 through processConflict, which hands each type-2 entry to the view
 * model's loadResourceName with a ConflictResourceCallback. When the walk reaches the end it
 * resets date formatting, closes the dialog and calls onConfirm; no closes it and calls onCancel.
 * The view model is set in onViewCreated before any click can reach processConflict, and the
 * binding lives between onCreateView and onDestroyView.
 */
package app.detail2

import app.alarm2.AlarmViewModel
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
import task.ConflictResourceCallback
import app.ui.BaseBottomSheetDialog
import util.DateTimeFormatter
import java.util.concurrent.TimeUnit

class AlarmConflictDialog(@JvmField val conflicts: ArrayList<ConflictModel>) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(ArrayList()) {
        recreated = true
    }
    /**
     * Stays null after the no-arg constructor, so a rebuilt dialog reports its result to no one.
     */
    @JvmField var listener: AlarmConflictListener? = null
    lateinit var alarmsViewModel: AlarmViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog?.findViewById<View>(R.id.root)?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        if (BaseApplication.AppContextHolder.currentContext().isLanguageApplication())
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        else
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR

        alarmsViewModel = ViewModelProvider(this).get(AlarmViewModel::class.java)

        // throttleFirst lets only the first tap in each 500 ms window through, so a double tap
        // does not start two walks.
        binding?.yesButton?.clicks()?.throttleFirst(500, TimeUnit.MILLISECONDS)?.subscribe {

            processConflict(0, conflicts)


        }?.also { disposables.add(it) }
        binding?.noButton?.clicks()?.throttleFirst(500, TimeUnit.MILLISECONDS)?.subscribe {

            dismiss()
            listener?.onCancel()

        }?.also { disposables.add(it) }
    }

    interface AlarmConflictListener {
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

    /**
     * Steps one index at a time by recursion until it reaches the end or a type-2 entry. With
     * types [1, 2, 1] it moves from 0 to 1, calls loadResourceName and returns. With [1, 1] it
     * reaches index 1, where size 2 equals index + 1, and confirms. The index must lie within the
     * list, so an empty list makes list[0] throw.
     */
    fun processConflict(index: Int, list: ArrayList<ConflictModel>) {
        // entries of type 2 first load their resource name through the view model
        if (list[index].type == 2) {
            alarmsViewModel.loadResourceName(
                    requireContext(), list[index].id, ConflictResourceCallback(
                    index, list, this
            )
            )
        } else if (list.size == index + 1) {
            // Both calls run, reset first, before dismiss, so the listener is called only after
            // the formatter has been refreshed.
            DateTimeFormatter.reset(BaseApplication.AppContextHolder.currentContext())
            DateTimeFormatter.refresh(BaseApplication.AppContextHolder.currentContext())
            dismiss()
            listener?.onConfirm()
        } else processConflict(index + 1, list)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
