/*
 * Drives a step-by-step registration screen whose pages are destinations of a Navigation component
 * graph hosted in a NavHostFragment. Each delivered destination change updates the title, the step
 * number in loadInformation, the Previous controls and whether the Next button appears as
 * Register. All steps read the same ShareViewModel.braveZa entry. finishFlow shows a
 * non-cancelable loading dialog and passes that entry to
 * TableDetailSaveViewModel.checkConflictsAndSave, whose callback starts a name correction.
 * onCreate must run first, because shareViewModel and managerErrorEnterAlarm are lateinit and the
 * destination handler reads them.
 */
package com.vellavan.curriculumplanning.view.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.callback.IndexedCallback
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.common.BaseActivity
import app.ui.binding.AddBraveZaBinding
import dialogs.LoadingDialog
import loading.PostLoadingRunnable
import tasks.ActivityRunnable
import app.braveza.viewmodel.ShareViewModel
import app.viewmodel.tablesave.TableDetailSaveViewModel
import app.alarm.task.AlarmTask
import callbacks.DialogListener as DialogCallback
import ui.ValidationFeedback
import app.activity.update.ActivityCorrectionViewModel

class AddBraveZaActivity : BaseActivity(), NavController.OnDestinationChangedListener {
    private var binding: AddBraveZaBinding? = null
    lateinit var shareViewModel: ShareViewModel
    private lateinit var saveViewModel: TableDetailSaveViewModel
    lateinit var managerErrorEnterAlarm: ValidationFeedback
    @JvmField var loadingDialog: LoadingDialog? = null
    @JvmField var stepNumber = 1

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding?.let { binding ->
            binding.txtTitle.text = if (shareViewModel.braveZa.isStudyNoStudy == 2) {
                resources?.getString(R.string.manual_registration_non_study)
            } else {
                resources?.getString(R.string.manual_registration_study_hours)
            }
            // The two name fragments share step 3, and two different fragments both show step 4.
            // The first step hides Previous, and the later steps show it.
            when (controller.currentDestination?.id) {
                R.id.SetBraveZaTypeActivityFragment -> {
                    stepNumber = 1
                    setPreviousVisible(false)
                    setRegisterMode(false)
                    binding.borderDown.visibility = View.INVISIBLE
                }

                R.id.SetBraveZaDateFragment -> {
                    stepNumber = 2
                    setPreviousVisible(true)
                    setRegisterMode(false)
                    binding.borderDown.visibility = View.INVISIBLE
                }

                R.id.SetBraveZaNameStudyFragment, R.id.SetBraveZaNameNoStudyFragment -> {
                    stepNumber = 3
                    setPreviousVisible(true)
                    setRegisterMode(false)
                    binding.borderDown.visibility = View.VISIBLE
                }

                R.id.SetBraveZaLengthNoStudyFragment -> {
                    stepNumber = 4
                    setPreviousVisible(true)
                    setRegisterMode(true)
                    binding.borderDown.visibility = View.VISIBLE
                }

                R.id.SetBraveZaTypeStudyFragment -> {
                    stepNumber = 4
                    setPreviousVisible(true)
                    setRegisterMode(false)
                    binding.borderDown.visibility = View.VISIBLE
                }

                R.id.SetBraveZaLengthStudyFragment -> {
                    stepNumber = 5
                    val length = shareViewModel.braveZa.isTestDescription
                    setPreviousVisible(true)
                    // The Register look depends on the entry here. An isTestDescription of 1 keeps
                    // Next, while 0 or 2 switches to Register.
                    setRegisterMode(length != 1)
                    binding.borderDown.visibility = View.VISIBLE
                }

                R.id.SetBraveZaNumberTestStudyFragment -> {
                    stepNumber = 6
                    setPreviousVisible(true)
                    setRegisterMode(true)
                    binding.borderDown.visibility = View.VISIBLE
                }

                // Unknown destinations leave the step indicator untouched
                else -> return
            }
            // This line runs only for the listed destinations, because the else branch returns
            // before reaching it.
            binding.loadInformation.setStepNumber(stepNumber)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareViewModel = ViewModelProvider(this)[ShareViewModel::class.java]
        saveViewModel = ViewModelProvider(this)[TableDetailSaveViewModel::class.java]
        // The returned instance is not kept. The call only creates the ViewModel in this
        // activity's store, so later lookups with this activity as owner get the same instance.
        ViewModelProvider(this)[ActivityCorrectionViewModel::class.java]
        binding = AddBraveZaBinding.inflate(
            layoutInflater
        )
        setContentView(binding?.root)
        // After inflate, binding is non-null, so this block always runs and managerErrorEnterAlarm
        // is initialised. post queues ActivityRunnable to run on the UI thread after the root view
        // is attached and laid out.
        binding?.let {
            it.root.also { feedbackParent ->
                managerErrorEnterAlarm = ValidationFeedback(shareViewModel, this, feedbackParent)
            }.post(
                ActivityRunnable(this, 5, it)
            )
        }
    }

    /**
     * INVISIBLE, unlike GONE, keeps the space of the hidden views, so the Next side does not shift
     * between steps.
     */
    fun setPreviousVisible(visible: Boolean) {
        binding?.apply {
            val visibility = if (visible) View.VISIBLE else View.INVISIBLE
            icRight.visibility = visibility
            txtPrevious.visibility = visibility
            btnPrevious.visibility = visibility
        }
    }

    /**
     * The if-expression toggles the three labels as a side effect and yields the drawable that
     * becomes btnNext's background.
     */
    fun setRegisterMode(register: Boolean) {
        binding?.apply {
            btnNext.setBackgroundResource(
                if (register) {
                    txtNext.isVisible = false
                    iconNext.isVisible = false
                    txtRegister.isVisible = true
                    R.drawable.shape_button_register_at_add
                } else {
                    txtNext.isVisible = true
                    iconNext.isVisible = true
                    txtRegister.isVisible = false
                    R.drawable.shape_button_type3
                }
            )
        }
    }

    /**
     * A true argument posts PostLoadingRunnable and false posts AlarmTask, both queued on
     * loadInformation so they run after pending layout.
     */
    fun setStudyLayout(loading: Boolean) {
        binding?.let {
            it.loadInformation.post(
                if (loading) PostLoadingRunnable(this, 2, it)
                else AlarmTask(it, 3, this)
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    /**
     * The controller is resolved on first access, so it must not be read before setContentView.
     * The cast throws if the container does not hold a NavHostFragment.
     */
    val navController: NavController
            by lazy {
                ((supportFragmentManager.findFragmentById(R.id.nav_add_lost_program_fragment) as NavHostFragment)).navController
            }

    fun finishFlow() {
        // The isShowing != true check covers a null dialog and avoids stacking a second one on
        // repeated calls.
        if (loadingDialog?.isShowing != true) {
            loadingDialog = LoadingDialog(this).apply {
                onBind = DialogCallback(7)
                transparentBackground = true
                layoutRes = R.layout.loading
                dimAmount = 0.0f
                gravity = Gravity.CENTER
                fullWidth = true
                cancelable = false
                show()
            }
        }
        // The save is requested even when a dialog was already showing. The callback ignores its
        // index and item, and uses the entry's timeDailyVLong and numberActivity for the
        // correction.
        saveViewModel.checkConflictsAndSave(
            shareViewModel.braveZa,
            object : IndexedCallback<String> {
                override fun onItemAt(
                    index: Int,
                    item: String
                ) {
                    saveViewModel.conflictUseCase.runNameCorrection(
                        shareViewModel.braveZa.timeDailyVLong,
                        shareViewModel.braveZa.numberActivity,
                        AddBraveZaCallback(this@AddBraveZaActivity)
                    )
                }
            }
        )
    }
}
