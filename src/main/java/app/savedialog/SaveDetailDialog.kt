/*
 * Shows a bottom sheet whose layout direction follows the app's language setting and whose yes and
 * no buttons drive throttled save and cancel actions. The binding exists from onCreateView until
 * y() clears it, and click subscriptions are collected in disposables. showResults and
 * dismissDialog forward to the base sheet's lockDialog and dismissSafely.
 */
package app.savedialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.countdown.FunctionWrapper
import app.countdown.IndexedConsumer
import app.preferences.isLanguageApplication
import app.ui.BaseBottomSheetDialog
import app.ui.binding.DeleteConflictAlarmDialogBinding
import app.viewmodel.tablesave.TableDetailSaveViewModel

import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication

import app.tabledetail.ActivityEntity
import app.savedialog.TrueFalseTestSaveAction as SaveClickAction
import app.savedialog.TrueFalseTestCancelAction as CancelClickAction

import r7.a_2 as ViewClickObservable

import timer2.GetNumberTrueAndFalseTestModel

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Bottom sheet with a yes and a no button for saving the given items.
 */
class SaveDetailDialog (val items:ArrayList<ActivityEntity>): BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(ArrayList()) {
        // Marks an instance that was built with an empty items list.
        recreated = true
    }

    var listener: Listener? = null
    /**
     * Set in onCreateView and cleared in y(); onViewCreated wires clicks only inside binding?.let,
     * so nothing is wired while it is null.
     */
    var binding: DeleteConflictAlarmDialogBinding? = null

    interface Listener {
        fun onItemSelected(selectedDate: GetNumberTrueAndFalseTestModel)
        fun onCancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = DeleteConflictAlarmDialogBinding.inflate(inflater, container)
        binding = view
        return view.root
    }

    override fun D() {
        super.D()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the sheet's container, the parent of the R.id.root view, transparent.
        val bottomSheet = dialog?.findViewById<View>(R.id.root)?.parent as View
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        // The direction comes from the app's isLanguageApplication setting, not from the device
        // locale: true gives RTL and false gives LTR.
        if (BaseApplication.ContextProvider.currentContext().isLanguageApplication()){
            dialog?.window?.decorView?.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        }else{
            dialog?.window?.decorView?.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        }
        ViewModelProvider(this).get(TableDetailSaveViewModel::class.java)
        // throttleFirst lets the first click through and drops any further clicks for 500 ms, so a
        // quick double tap runs the save or cancel action once.
        binding?.let { item ->

            disposables.add(ViewClickObservable(item.yesButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(IndexedConsumer(12, SaveClickAction(item, this))))
            disposables.add(ViewClickObservable(item.noButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(FunctionWrapper(11, CancelClickAction(this))))
        }
    }

    /** Called once the save has started: the sheet can no longer be dismissed by the user. */
    fun showResults() = lockDialog()

    /** Closes the sheet from a click handler (state loss allowed). */
    fun dismissDialog() = dismissSafely()

    companion object {
        const val INITIAL_VALUE = 0

    }

    /**
     * Drops the view binding after the base call, so later binding?.let blocks do nothing.
     */
    override fun y() {
        super.y()
        binding = null
    }
}
