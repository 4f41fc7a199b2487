/*
 * Shows a dimmed dialog asking whether the timer in detail should be saved. Its items appear in a
 * vertical RecyclerView, and throttled clicks on countText and titleText are wired to confirm and
 * dismiss actions. The binding lives from onCreateView until y() clears it. processItemAt and
 * processNextItem walk a list by index: they open an AddNumberFragment for entries whose
 * isTestDescription is 1, move on for the rest, and call the callback with "success" once the
 * index passes the last entry. closeDialog forwards to X.
 */
package app.savedialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.alarm.ForwardingConsumer
import app.alarm.LambdaDispatchConsumer
import app.callback.IndexedCallback
import app.detail.SaveDetailAdapter
import app.model2.TableMainTimer
import app.numbertest.AddNumberFragment
import app.ui.DimmedDialogFragment
import app.ui.binding.SummaryListBinding
import app.viewmodel.tablesave.TableDetailSaveViewModel

import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication

import app.preferences.isLanguageApplication

import app.tabledetail.ActivityEntity
import app.savedialog.TrueFalseTestLoadAction as ConfirmClickAction
import app.savedialog.TrueFalseTestDismissAction as DismissClickAction
import app.savedialog.TrueFalseTestEditListener as NumberTestResultListener

import r7.a_2 as ViewClickObservable

import timer2.TimeAndNameModel

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Asks whether the given timer should be saved and lists its items.
 */
class SaveListDialog (val detail: TableMainTimer?, val items:ArrayList<ActivityEntity>): DimmedDialogFragment() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(null, ArrayList()) {
        // Marks an instance that was built with a null detail and an empty items list.
        recreated = true
    }

    var binding: SummaryListBinding? = null
    @JvmField var saveDialog: SaveListDialog.ConfirmListener? = null
    interface ConfirmListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun v(savedInstanceState: Bundle?) {
        super.v(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = SummaryListBinding.inflate(inflater, container, false)
        binding = view
        return view.root
    }

    override fun D() {
        super.D()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same setup as the detail sheet: the container behind R.id.root is made transparent, then
        // the direction is set to RTL or LTR from the app's language setting.
        val bottomSheet = dialog?.findViewById<View>(R.id.root)?.parent as View
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        if (BaseApplication.ContextProvider.currentContext().isLanguageApplication()){
            dialog?.window?.decorView?.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        }else{
            dialog?.window?.decorView?.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        }
        ViewModelProvider(this).get(TableDetailSaveViewModel::class.java)
        // The sentence is the two string resources with activityName between them; with a null
        // detail, the template inserts the text "null" there.
        binding?.let { item ->
            item.summaryText.text= "${O().resources.getString(R.string.would_like_to_save_2)} ${detail?.activityName} ${O().resources.getString(R.string.would_like_to_save_3)} "
            // Each click source lets its first click through per 500 ms. countText leads to
            // ConfirmClickAction and titleText to DismissClickAction, and both actions are given
            // this dialog.
            viewDisposables.add(ViewClickObservable(item.countText)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ForwardingConsumer(9, ConfirmClickAction(this))))
            viewDisposables.add(ViewClickObservable(item.titleText)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(LambdaDispatchConsumer(5, DismissClickAction(this))))
            // The list runs top to bottom and gets its rows from items through SaveDetailAdapter.
            val layoutManager = LinearLayoutManager(O())
                layoutManager.setOrientation(RecyclerView.VERTICAL)
                item.recyclerView.layoutManager = layoutManager
                val dialogAdapter = SaveDetailAdapter(O())
                dialogAdapter.items = items
                dialogAdapter.notifyDataSetChanged()
            item.recyclerView.adapter = dialogAdapter
        }
    }

    /**
     * index must be below list.size, because list[index] throws otherwise, so a walk cannot start
     * on an empty list. Entries whose isTestDescription is not 1 go straight to processNextItem.
     * Entries with 1 open an AddNumberFragment built from nameActivity, startTimeTxt and
     * endTimeTxt.
     */
    fun processItemAt(index: Int ,callback: IndexedCallback<String> , list: ArrayList<ActivityEntity>) {
        if (list[index].isTestDescription==1){
            if (list[index].numberSolvedTest>0){
                processNextItem(index , callback , list)
            }
            if (list[index].numberSolvedTest==0 && !list[index].isRegisterTest){
                processNextItem(index , callback , list)
            }
            val dialogAddNumberTrueAndFalseTest = AddNumberFragment(TimeAndNameModel(list[index].nameActivity ,list[index].startTimeTxt ,list[index].endTimeTxt))
                dialogAddNumberTrueAndFalseTest.resultListener = NumberTestResultListener(index , callback , this , list)
                dialogAddNumberTrueAndFalseTest.c0(h() , "dialogAddNumberTrueAndFalseTest")
        }else{
            processNextItem(index , callback , list)
        }
    }

    /**
     * While a next index exists, this recurses through processItemAt; otherwise it reports
     * onItemAt(1, "success"). Example: with size 3, index 1 checks 3 > 2 and moves to index 2;
     * index 2 checks 3 > 3, which fails, so the callback fires.
     */
    fun processNextItem(index: Int ,callback: IndexedCallback<String> , list: ArrayList<ActivityEntity>) {
        if (list.size > index + 1) {
            processItemAt(index +1  ,callback ,list)
        }else{
            callback.onItemAt(INITIAL_VALUE+1 ,"success")
        }
    }

    /** Dismisses the dialog (DialogFragment's dismissInternal, n_2.X). */
    fun closeDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) = X(allowStateLoss, fromOnDismiss)

    companion object {
        // Read only by processNextItem, which adds 1 to it to form the success index.
        const val INITIAL_VALUE = 0
    }

    /**
     * Clears the view binding after the base call.
     */
    override fun y() {
        super.y()
        binding = null
    }
}
