/*
 * Runs a multi-step wizard that registers a study or non-study alarm, with its pages hosted in a
 * navigation host and progress kept in the step counter. onCreate obtains the view models, and the
 * activity record inside shareViewModel holds the entries from every page until saveAlarm passes
 * it to alarmsViewModel. advanceToStep walks the study path up to step 7 and advanceStep walks the
 * non-study path up to step 5. Each one navigates to the page for the new step in the app's
 * language, and the final step runs the battery-optimization check. onDestinationChanged then
 * resets step from the page actually shown, so the counter, bottom buttons and step indicator stay
 * in agreement when going back as well as forward.
 */
package com.vellavan.curriculumplanning.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.alarm2.AlarmViewModel
import app.ui.binding.ActivityAddAlarmBinding
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import com.vellavan.curriculumplanning.common.BaseActivity
import app.ui.studyform.StudyFormValidator as s_2
import dialog.InfoDialog
import dialogs.LoadingDialog
import app.preferences.isLanguageApplication
import app.preferences.setBatteryOptimizationCrash
import settings.SettingsViewModel
import app.studyactivity.viewmodel.StudyActivityViewModel
import app.viewmodel.TimerViewModel
import app.util.AppUtils
import app.util.Clock
import viewstate.ViewState
import java.util.Locale

class AddAlarmActivity : BaseActivity(),
    NavController.OnDestinationChangedListener {

    lateinit var shareViewModel: StudyActivityViewModel
    lateinit var alarmsViewModel: AlarmViewModel
    /**
     * Assigned only in onCreate, once the binding exists, because it needs the root view along
     * with shareViewModel and this activity.
     */
    lateinit var managerErrorEnterAlarm: s_2
    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var alarmHelper: LoadingDialog
    @JvmField var binding: ActivityAddAlarmBinding? = null
    @JvmField val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    lateinit var timerTaskViewModel: TimerViewModel
    /**
     * Current wizard page number, starting at 1. The advance methods raise it before navigating,
     * and onDestinationChanged overwrites it after every page change, so the page on screen
     * decides its final value.
     */
    @JvmField var step = 1
    /**
     * Day value from the launching intent's "countDaily" extra. It stays 0 when there are no
     * extras, and getInt also returns 0 when the key is absent.
     */
    private var dailyCount: Int = 0

    /**
     * Resolved on first use rather than in onCreate. The cast fails if the host fragment is not
     * yet in the fragment manager, which is why access is deferred.
     */
    val navController by lazy {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_add_alarm_fragment) as NavHostFragment
        navHost.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and stored before anything reads it. Every helper below goes
        // through binding?.run and does nothing while the binding is null.
        setContentView(ActivityAddAlarmBinding.inflate(layoutInflater).also { binding = it }.root)
        intent.extras?.let {
            dailyCount = it.getInt("countDaily")
        }

        // All view models are scoped to this activity, so pages that ask for activity-scoped
        // instances get these same objects.
        shareViewModel = ViewModelProvider(this)[StudyActivityViewModel::class.java]
        alarmsViewModel = ViewModelProvider(this)[AlarmViewModel::class.java]
        settingsViewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        timerTaskViewModel = ViewModelProvider(this)[TimerViewModel::class.java]
        assumptionViewModel = ViewModelProvider(this)[assumptions.AssumptionViewModel::class.java]
        // Passes the intent's day value into the shared view model before any page reads it.
        shareViewModel.setDay(dailyCount)

        binding?.run {
            managerErrorEnterAlarm = s_2(
                shareViewModel,
                this@AddAlarmActivity,
                root
            )
            // The listener is added after the first layout pass because the NavHostFragment looked
            // up by navController may not be attached during onCreate.
            // n_2 case 7 wires the step buttons and adds the listener (p1_2 case 5).
            root.post(androidx.activity.n_2(7, this@AddAlarmActivity))
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding?.run {
            // The non-study heading is chosen only when isStudyNoStudy equals 2. Any other value
            // shows the study heading.
            txtTitle.text =
                if (shareViewModel.activity.isStudyNoStudy == 2) {
                    resources?.getString(R.string.registration_non_study)
                } else {
                    resources?.getString(R.string.registration_study)
                }
            // Maps each page to its step number, bottom-bar visibility, button look and border.
            // Both name pages share step 3. Step 4 means the study type page on the study path but
            // the time page on the non-study path. Only the last page of each path switches the
            // button to its register look.
            when (controller.currentDestination?.id) {
                R.id.SetAlarmTypeActivityFragment -> {
                    step = 1
                    setBottomViewsVisible(false)
                    setRegisterButtonState(false)
                    borderDown.visibility = View.INVISIBLE
                }

                R.id.SetAlarmNameStudyFragment -> {
                    step = 3
                    setBottomViewsVisible(true)
                    setRegisterButtonState(false)
                    borderDown.visibility = View.VISIBLE
                }

                R.id.SetAlarmNameNoStudyFragment -> {
                    step = 3
                    setBottomViewsVisible(true)
                    setRegisterButtonState(false)
                    borderDown.visibility = View.VISIBLE
                }

                R.id.SetAlarmTypeStudyFragment -> {
                    step = 4
                    setBottomViewsVisible(true)
                    setRegisterButtonState(false)
                    borderDown.visibility = View.VISIBLE
                }

                R.id.SetAlarmDateFragment -> {
                    step = 2
                    setBottomViewsVisible(true)
                    setRegisterButtonState(false)
                    borderDown.visibility = View.INVISIBLE
                }

                R.id.SetTimeStartEndStudyAlarmFragment -> {
                    step = 5
                    setBottomViewsVisible(true)
                    setRegisterButtonState(false)
                    borderDown.visibility = View.VISIBLE
                }

                R.id.SetTimeStartEndNoStudyAlarmFragment -> {
                    step = 4
                    setBottomViewsVisible(true)
                    setRegisterButtonState(true)
                    borderDown.visibility = View.VISIBLE
                }

                R.id.SetLengthStudyRestAlarmFragment -> {
                    step = 6
                    setBottomViewsVisible(true)
                    setRegisterButtonState(true)
                    borderDown.visibility = View.VISIBLE
                }

                else -> {
                    // An unknown destination returns before setStepNumber, so step and the
                    // indicator keep their old values, even though the title above has already
                    // been updated.
                    return
                }
            }
            loadInformation.setStepNumber(step)
        }
    }

    /**
     * Up navigation uses the same controller, so onDestinationChanged also recomputes step when
     * the user goes back.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    /**
     * INVISIBLE rather than GONE keeps the controls' space in the layout, so the bar does not
     * shift when the first page hides its back controls.
     */
    fun setBottomViewsVisible(visible: Boolean) {
        binding?.run {
            val visibility = if (visible) View.VISIBLE else View.INVISIBLE
            icRight.visibility = visibility
            txtPrevious.visibility = visibility
            btnPrevious.visibility = visibility
        }
    }

    /**
     * Swaps the next button between two looks. Active shows only the register label on the
     * register background, while inactive shows the next text and icon. Exactly one of the two
     * label sets is visible at a time.
     */
    fun setRegisterButtonState(isActive: Boolean) {
        binding?.run {
            if (isActive) {
                btnNext.setBackgroundResource(R.drawable.shape_button_register_at_add)
                txtNext.visibility = View.GONE
                iconNext.visibility = View.GONE
                txtRegister.visibility = View.VISIBLE
            } else {
                btnNext.setBackgroundResource(R.drawable.shape_button_type3)
                txtNext.visibility = View.VISIBLE
                iconNext.visibility = View.VISIBLE
                txtRegister.visibility = View.GONE
            }
        }
    }

    /**
     * The update is posted to the view's message queue, so it runs after the current navigate call
     * returns. It reads step at that moment, not when the runnable is posted.
     */
    fun scheduleNavigation(isStudy: Boolean) {
        binding?.run {
            loadInformation.post(
                if (isStudy) {
                    Runnable { loadInformation.setStepNumber(step) }
                } else {
                    Runnable { loadInformation.setStepNumber(step) }
                }
            )
        }
    }

    /**
     * Study path. step is raised before the when, so a call at step 2 navigates to page 3. The cap
     * means repeated calls at the end land on case 7 again, which reruns the battery check and the
     * save each time. Navigation exceptions are caught and ignored, and the indicator update is
     * still scheduled.
     */
    fun advanceToStep() {
        step++
        if (step > 7) step = 7
        when (step) {
            1 -> {
                try {
                    // Each page has two navigation actions, and isLanguageApplication picks
                    // between them. The same language test repeats in every case below.
                    if (isLanguageApplication(BaseApplication.context)) {
                        navController.navigate(
                            R.id.actionAlarm_SetAlarmTypeActivityFragmentEnglish, null, null
                        )
                    } else {
                        navController.navigate(
                            R.id.actionAlarm_SetAlarmTypeActivityFragmentFarsi, null, null
                        )
                    }
                } catch (_: Exception) {
                }
                scheduleNavigation(true)
            }

            2 -> {
                try {
                    if (isLanguageApplication(BaseApplication.context)) {
                        navController.navigate(
                            R.id.actionAlarm_SetAlarmDateFragmentEnglish, null, null
                        )
                    } else {
                        navController.navigate(
                            R.id.actionAlarm_SetAlarmDateFragmentFarsi, null, null
                        )
                    }
                } catch (_: Exception) {
                }
                scheduleNavigation(true)
            }

            3 -> {
                try {
                    if (isLanguageApplication(BaseApplication.context)) {
                        navController.navigate(
                            R.id.actionAlarm_SetAlarmNameStudyFragmentEnglish, null, null
                        )
                    } else {
                        navController.navigate(
                            R.id.actionAlarm_SetAlarmNameStudyFragmentFarsi, null, null
                        )
                    }
                } catch (_: Exception) {
                }
                scheduleNavigation(true)
            }

            4 -> {
                try {
                    if (isLanguageApplication(BaseApplication.context)) {
                        navController.navigate(
                            R.id.actionAlarm_SetAlarmTypeStudyFragmentEnglish, null, null
                        )
                    } else {
                        navController.navigate(
                            R.id.actionAlarm_SetAlarmTypeStudyFragmentFarsi, null, null
                        )
                    }
                } catch (_: Exception) {
                }
                scheduleNavigation(true)
            }

            5 -> {
                try {
                    if (isLanguageApplication(BaseApplication.context)) {
                        navController.navigate(
                            R.id.actionAlarm_SetTimeStartEndStudyAlarmFragmentEnglish, null, null
                        )
                    } else {
                        navController.navigate(
                            R.id.actionAlarm_SetTimeStartEndStudyAlarmFragmentFarsi, null, null
                        )
                    }
                } catch (_: Exception) {
                }
                scheduleNavigation(true)
            }

            6 -> {
                try {
                    if (isLanguageApplication(BaseApplication.context)) {
                        navController.navigate(
                            R.id.actionAlarm_SetLengthStudyRestAlarmFragmentEnglish, null, null
                        )
                    } else {
                        navController.navigate(
                            R.id.actionAlarm_SetLengthStudyRestAlarmFragmentFarsi, null, null
                        )
                    }
                } catch (_: Exception) {
                }
                scheduleNavigation(true)
            }

            7 -> {
                // Past the last study page there is nothing to navigate to, so the alarm is saved
                // through the battery check instead.
                checkBatteryOptimization()
                scheduleNavigation(true)
            }

            else -> {
                scheduleNavigation(true)
            }
        }
    }

    /**
     * Non-study path, using the same scheme as advanceToStep but capped at 5. Step 3 opens the
     * non-study name page, step 4 the non-study time page, and step 5 ends in the battery check.
     * Example: once onDestinationChanged has set step to 4 on the time page, one call raises it to
     * 5 and starts the save.
     */
    fun advanceStep() {
        step++
        if (step > 5) step = 5
        when (step) {
            1 -> {
                try {
                    if (isLanguageApplication(BaseApplication.context)) {
                        navController.navigate(
                            R.id.actionAlarm_SetAlarmTypeActivityFragmentEnglish, null, null
                        )
                    } else {
                        navController.navigate(
                            R.id.actionAlarm_SetAlarmTypeActivityFragmentFarsi, null, null
                        )
                    }
                } catch (_: Exception) {
                }
                scheduleNavigation(false)
            }

            2 -> {
                try {
                    if (isLanguageApplication(BaseApplication.context)) {
                        navController.navigate(
                            R.id.actionAlarm_SetAlarmDateFragmentEnglish, null, null
                        )
                    } else {
                        navController.navigate(
                            R.id.actionAlarm_SetAlarmDateFragmentFarsi, null, null
                        )
                    }
                } catch (_: Exception) {
                }
                scheduleNavigation(false)
            }

            3 -> {
                try {
                    if (isLanguageApplication(BaseApplication.context)) {
                        navController.navigate(
                            R.id.actionAlarm_SetAlarmNameNoStudyFragmentEnglish, null, null
                        )
                    } else {
                        navController.navigate(
                            R.id.actionAlarm_SetAlarmNameNoStudyFragmentFarsi, null, null
                        )
                    }
                } catch (_: Exception) {
                }
                scheduleNavigation(false)
            }

            4 -> {
                try {
                    if (isLanguageApplication(BaseApplication.context)) {
                        navController.navigate(
                            R.id.actionAlarm_SetTimeStartEndNoStudyAlarmFragmentEnglish, null, null
                        )
                    } else {
                        navController.navigate(
                            R.id.actionAlarm_SetTimeStartEndNoStudyAlarmFragmentFarsi, null, null
                        )
                    }
                } catch (_: Exception) {
                }
                scheduleNavigation(false)
            }

            5 -> {
                checkBatteryOptimization()
                scheduleNavigation(false)
            }

            else -> {
                scheduleNavigation(false)
            }
        }
    }

    /**
     * Decides whether to save right away or first ask for exemption from battery optimization.
     * Below API 23 that setting does not exist, so the alarm is saved at once.
     */
    @SuppressLint("BatteryLife")
    fun checkBatteryOptimization() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val pm = BaseApplication.context
                    .getSystemService(Context.POWER_SERVICE) as PowerManager
                val alarmIsImportant =
                    pm.isIgnoringBatteryOptimizations(BaseApplication.context.packageName)
                // Saves directly when the app is already exempt, or when the
                // "CrashBatteryOptimization" flag in the "setting" preferences is true. Otherwise
                // the user is asked first.
                if (alarmIsImportant ||
                    getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("CrashBatteryOptimization", false)
                )
                    saveAlarm()
                else
                    showBatteryDialog()
            } catch (_: Exception) {
                // Any exception while querying PowerManager leads to setBatteryOptimizationCrash
                // being called, and the alarm is still saved.
                setBatteryOptimizationCrash(this)
                saveAlarm()
            }
        } else {
            saveAlarm()
        }
    }

    /**
     * Uses one message string for brands whose lowercased name contains any of the three listed
     * substrings and a second string for every other brand. It then offers to open the exemption
     * request.
     */
    fun showBatteryDialog() {
        val message: String?
        val manufacturer = Build.BRAND
        if (manufacturer.lowercase(Locale.ROOT).contains("xiaomi")) {
            message = getString(R.string.allow_program_run_background_xiami)
        } else if (manufacturer.lowercase(Locale.ROOT).contains("poco")) {
            message = getString(R.string.allow_program_run_background_xiami)
        } else if (manufacturer.lowercase(Locale.ROOT).contains("redmi")) {
            message = getString(R.string.allow_program_run_background_xiami)
        } else {
            message = getString(R.string.allow_program_run_background_sumsung)
        }
        val dialog = InfoDialog(message)
        dialog.setConfirmListener(object : InfoDialog.ConfirmListener {
            override fun onConfirm() {
                try {
                    val intent = Intent()
                    val packageName = BaseApplication.context.packageName
                    // The request action takes the app's package URI in "package:" form. This
                    // action is also why the BatteryLife lint check is suppressed on
                    // checkBatteryOptimization.
                    intent.action =
                        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    intent.data = Uri.parse("package:$packageName")
                    batteryOptimizationLauncher.launch(intent)
                } catch (_: Exception) {
                    // If the settings screen cannot be launched, the same fallback as in
                    // checkBatteryOptimization applies: setBatteryOptimizationCrash is called and
                    // the alarm is saved.
                    setBatteryOptimizationCrash(this@AddAlarmActivity)
                    saveAlarm()
                }
            }
        })
        dialog.show(supportFragmentManager, "dialogInfoFragment")
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires. The result is not inspected,
     * so the alarm is saved whether or not the user granted the exemption.
     */
    private val batteryOptimizationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        saveAlarm()
    }

    /**
     * Refreshes a stale start time, then passes the activity record to alarmsViewModel together
     * with a kind-2 CallbackDispatcher for the result.
     */
    fun saveAlarm() {
        val now = Clock.now().timeInMillis
        var lastUpdated = shareViewModel.activity.startTimeLong
        // Counts whole minutes since the stored start, using integer division. Example: start
        // 10:00:00 and now 10:02:30 give 150000 / 60000 = 2, so the start moves to 10:02:00. A
        // start less than a minute ago, or in the future, gives 0 or less and is kept.
        val remainMinutes = (now - lastUpdated) / (1000 * 60)
        if (remainMinutes > 0) {
            // Both the millisecond value and the text form are rewritten from the same truncated
            // time, so the two stay consistent.
            val truncated = AppUtils.truncateToMinute(Clock.now())
            lastUpdated = truncated.timeInMillis
            shareViewModel.activity.startTimeLong = lastUpdated
            val dateTime = AppUtils.formatDateTimeMillis(truncated.timeInMillis)
            shareViewModel.activity.startTimeTxt = dateTime
        }

        alarmsViewModel.saveNewAlarm(
            BaseApplication.context,
            shareViewModel.activity,
            ui.callback.CallbackDispatcher(2, this) as app.callback.ResultCallback<timer2.TimerDetailList>
        )
    }

    /**
     * Emits true on the shared ViewState error subject and then finishes. If instance or error is
     * null the emission is skipped, but the activity still finishes.
     */
    fun dismissAndFinish() {
        ViewState.instance?.error?.onNext(true)
        finish()
    }

    // Read by the save-result case of ui.callback.CallbackDispatcher (kind 2).
    @JvmField var loadingDialog: android.app.Dialog? = null
    /**
     * Set in onCreate from an activity-scoped ViewModelProvider. Unlike the other view models it
     * is nullable.
     */
    @JvmField var assumptionViewModel: assumptions.AssumptionViewModel? = null

    /**
     * Alias that delegates to dismissAndFinish.
     */
    fun finishSetup() = dismissAndFinish()
}
