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
import app.activity.update.ActivityAlarmManager
import app.activity.update.ActivityCorrectionViewModel
import app.preferences.isLanguageApplication
import app.ui.BaseBottomSheetDialog
import app.ui.binding.DeleteAlarmDialogBinding
import model.activity.TableActivity
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * A bottom sheet that asks before deleting one activity; a confirmed delete cancels its reminder
 * and reports back through deleteListener.
 */
class DeleteConfirmFragment(private val tableActivity: TableActivity) : BaseBottomSheetDialog() {

    private var binding: DeleteAlarmDialogBinding? = null
    private lateinit var viewModel: ActivityCorrectionViewModel
    private lateinit var utilDelete: ActivityAlarmManager
    var deleteListener: DeleteListener? = null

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
        val parentLayout = bottomSheet.parent as View
        parentLayout.setBackgroundColor(Color.TRANSPARENT)
        // Crashes with a null pointer if the context provider has no current context.
        var currentContext = BaseApplication.ContextProvider.currentContext()
        val languageApplication = isLanguageApplication(currentContext!!)
        // Layout direction follows the stored language flag: RTL when it is true, LTR otherwise.
        if (languageApplication) {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        viewModel = ViewModelProvider(this)[ActivityCorrectionViewModel::class.java]
        utilDelete = ActivityAlarmManager(this.disposables)

        // An isStudyNoStudy of 1 selects the study wording; any other value uses the activity
        // wording.
        if (tableActivity.isStudyNoStudy == 1) {
            binding?.titleText?.text = getString(R.string.question_delete_study)
        } else {
            binding?.titleText?.text = getString(R.string.question_delete_activity)
        }

        binding?.apply {
            // throttleFirst drops further taps within one second, so a quick double tap does not
            // start a second delete.
            disposables.add(yes.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {

                ActivityUtil.vibrateClick(context = requireContext())
                disposables.add(
                    utilDelete.alarmRepository.deleteActivity(tableActivity)
                        .subscribeOn(Schedulers.newThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({

                            // The reminder is cancelled only after the delete succeeds, so a
                            // failed delete keeps its reminder.
                            ReminderManager.getInstance(BaseApplication.instance).cancelReminder(
                                BaseApplication.ContextProvider.currentContext(),
                                tableActivity
                            )

                            // The listener is told before the dismiss; on error the dialog closes
                            // and only a toast is shown.
                            deleteListener?.onConfirm(tableActivity)
                            this@DeleteConfirmFragment.dismiss()
                        }, {
                            this@DeleteConfirmFragment.dismiss()
                            toast(getString(R.string.errorDeleteActivity))
                        })
                )
            })

            noButton.setOnClickListener {
                deleteListener?.onCancel()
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
        // Releases the resources created in onViewCreated, so the dialog's own disposables stop
        // being used once the view is gone.
        utilDelete.detailTable.release()
        utilDelete.tableManager.release()
        utilDelete.alarmRepository.release()
        binding = null
    }
}
