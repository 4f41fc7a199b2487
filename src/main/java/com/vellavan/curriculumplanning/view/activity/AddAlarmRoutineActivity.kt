/*
 * Drives a multi-panel wizard that collects a study or non-study activity into a shared view
 * model, then saves it as a detail routine under a parent routine. onCreate reads the parent id
 * from the launching intent, wires the view models and posts an initial setup task. The
 * NavController of the host fragment moves between panels, and each destination change reports
 * back through onDestinationChanged, which syncs the step counter and toolbar buttons to the panel
 * shown. advanceStep serves the shorter non-study path and advanceStepExtended the longer study
 * path. Each ends by building the routine from the shared model and saving it, after which the
 * activity finishes.
 */
package com.vellavan.curriculumplanning.view.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.alarm.AlarmSetupTask
import app.ui.binding.ActivityAddAlarmBinding
import app.callback.IndexedCallback
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import com.vellavan.curriculumplanning.common.BaseActivity
import app.routine.conflict.ScheduleConflictViewModel
import loading.PostLoadingRunnable
import app.preferences.isLanguageApplication
import app.routine.conflict.RoutineProgramViewModel as RoutineViewModel
import app.studyactivity.viewmodel.StudyActivityViewModel
import app.routine.table.TableDetailRoutineProgram
import app.util.Clock
import app.viewmodel.TimerViewModel

/**
 * Also acts as the navigation listener, so the step field and button layout follow whichever panel
 * the NavController actually shows, including after back navigation.
 */
class AddAlarmRoutineActivity : BaseActivity(), NavController.OnDestinationChangedListener {

    /**
     * Nullable and filled in onCreate; helpers reach views through binding?.run, so calls made
     * before inflation do nothing.
     */
    @JvmField var binding: ActivityAddAlarmBinding? = null

    /////////////////         ViewModels                   //////////////
    lateinit var shareViewModel: StudyActivityViewModel
    lateinit var alarmViewModel: TimerViewModel
    /**
     * Persists the finished routine; saveDetailRoutine depends on it being set in onCreate.
     */
    lateinit var detailRoutineViewModel: ScheduleConflictViewModel


    /////////////   NavController Declaration ///////////
    private val navControllerLazy: Lazy<NavController> =
        lazy {
            // The lookup is deferred to first use so it runs after setContentView has attached the
            // host fragment; a missing or differently typed fragment throws at that point.
            val host = supportFragmentManager
                .findFragmentById(R.id.nav_add_alarm_fragment) as NavHostFragment

            return@lazy host.navController
        }

    @JvmField var navGraph: app.ui.studyform.StudyFormValidator? = null

    /**
     * Current wizard position, starting at 1 for the first panel. onDestinationChanged writes it
     * to match the shown panel, and the advance methods write it before navigating.
     */
    @JvmField var step = 1
    /**
     * Stays at UNSET when no parent id arrives, which makes onCreate finish the activity.
     */
    private var mainRoutineId: Long = UNSET.toLong()

    companion object {
        const val UNSET = 0
    }

    /**
     * Runs on each navigation change. The title depends only on the activity type held in the
     * shared model, so shareViewModel must already be set, and the title is updated even for
     * destinations outside the list below.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding?.run {
            // A value of 2 selects the non-study title; any other value shows the study title.
            if (shareViewModel.activity.isStudyNoStudy == 2) {
                txtTitle.text = resources?.getString(R.string.registration_non_study)
            } else {
                txtTitle.text = resources?.getString(R.string.registration_study)
            }

            // Maps each panel to its step number. The non-study path runs type, name, time (steps
            // 1 to 3), and the study path runs type, name, study type, time, lengths (steps 1 to
            // 5). Panels that end a path show the register button instead of next. For an unknown
            // destination the method returns before updating the step indicator.
            when (controller.currentDestination?.id) {

                ///////////// First Panel ///////////////////////
                R.id.SetAlarmTypeActivityFragment -> {
                    step = 1
                    setPanelVisible(false)
                    setButtonsMode(register = false)
                    borderDown.visibility = View.INVISIBLE
                }

                ///////  Second Panel ////////////////////
                R.id.SetAlarmNameStudyFragment,
                R.id.SetAlarmNameNoStudyFragment -> {
                    step = 2
                    setPanelVisible(true)
                    setButtonsMode(register = false)
                    borderDown.visibility = View.VISIBLE
                }
                ///////  Third Panel ////////////////////
                R.id.SetTimeStartEndNoStudyAlarmFragment -> {
                    step = 3
                    setPanelVisible(true)
                    setButtonsMode(register = true)
                    borderDown.visibility = View.VISIBLE
                }
                ///////  Third Panel ////////////////////
                R.id.SetAlarmTypeStudyFragment -> {
                    step = 3
                    setPanelVisible(true)
                    setButtonsMode(register = false)
                    borderDown.visibility = View.VISIBLE
                }

                /////   Fourth Panel //////////////////////
                R.id.SetTimeStartEndStudyAlarmFragment -> {
                    step = 4
                    setPanelVisible(true)
                    setButtonsMode(register = false)
                    borderDown.visibility = View.VISIBLE
                }

                /////////////    Fifth Panel  //////////////
                R.id.SetLengthStudyRestAlarmFragment -> {
                    step = 5
                    setPanelVisible(true)
                    setButtonsMode(register = true)
                    borderDown.visibility = View.VISIBLE
                }
                else -> return
            }

            // Only reached for listed panels, so the indicator always receives a number from 1 to
            // 5.
            loadInformation.setStepNumber(step)
        }
    }


    /**
     * Hides rather than removes the previous controls on the first panel, so the toolbar keeps its
     * layout.
     */
    private fun setPanelVisible(isVisible: Boolean) {
        binding?.run {
            val visible = if (isVisible) View.VISIBLE else View.INVISIBLE
            btnPrevious.visibility = visible
            txtPrevious.visibility = visible
            icRight.visibility = visible
        }
    }

    /**
     * Swaps the next label and icon for the register label and changes the button background;
     * register mode marks the last input panel of a path.
     */
    private fun setButtonsMode(register: Boolean) {
        binding?.run {
            val background: Int
            if (register) {
                txtNext.visibility = View.GONE
                iconNext.visibility = View.GONE
                txtRegister.visibility = View.VISIBLE
                background = R.drawable.shape_button_register_at_add
            } else {
                txtNext.visibility = View.VISIBLE
                iconNext.visibility = View.VISIBLE
                txtRegister.visibility = View.GONE
                background = R.drawable.shape_button_type3
            }

            btnNext.setBackgroundResource(background)
        }
    }

    /**
     * Moves the non-study path forward by one, with the counter capped at 4, the save step. From
     * step 3 it becomes 4 and saves; calling again at 4 gives 5, which is capped back to 4 and
     * saves again.
     */
    fun advanceStep() {
        step++
        if (step > 4) {
            step = 4
        }

        // Steps 1 to 3 navigate, and isLanguageApplication picks the action id, so English and
        // Farsi each have their own action to the same panel.
        when (step) {
            1 -> {
                // Any exception thrown by navigate is caught and ignored, so the step indicator is
                // still refreshed even when the navigation does not happen.
                try {
                    if (isLanguageApplication(BaseApplication.context)) {
                        getNavController().navigate(
                            R.id.actionAlarm_SetAlarmTypeActivityFragmentEnglish, null, null
                        )
                    } else {
                        getNavController().navigate(
                            R.id.actionAlarm_SetAlarmTypeActivityFragmentFarsi, null, null
                        )
                    }

                } catch (exp: Exception) {
                }
                updateStepIndicator(false)
            }
            2 -> {
                try {
                    if (isLanguageApplication(BaseApplication.context)) {
                        getNavController().navigate(
                            R.id.actionAlarm_SetAlarmNameNoStudyFragmentEnglish, null, null
                        )
                    } else {
                        getNavController().navigate(
                            R.id.actionAlarm_SetAlarmNameNoStudyFragmentFarsi, null, null
                        )
                    }

                } catch (exp: Exception) {
                }
                updateStepIndicator(false)
            }
            3 -> {
                try {
                    if (isLanguageApplication(BaseApplication.context)) {
                        getNavController().navigate(
                            R.id.actionAlarm_SetTimeStartEndNoStudyAlarmFragmentEnglish,
                            null,
                            null
                        )
                    } else {
                        getNavController().navigate(
                            R.id.actionAlarm_SetTimeStartEndNoStudyAlarmFragmentFarsi,
                            null,
                            null
                        )
                    }

                } catch (exp: Exception) {

                }
                updateStepIndicator(isExtended = false)
            }
            4 -> {
                // Last step: the shared model is turned into a routine and handed to the view
                // model; the activity finishes from the save callback, not here.
                val routine = buildRoutine()
                saveDetailRoutine(routine)
                updateStepIndicator(isExtended = false)
            }
            else -> {
                updateStepIndicator(isExtended = false)
            }
        }
    }


    /**
     * Same scheme as advanceStep for the study path, with five navigation steps and the save at
     * step 6; a call at step 6 is capped back to 6 and saves again.
     */
    fun advanceStepExtended() {
        step++
        if (step > 6) {
            step = 6
        }


        // Example: on the study name panel onDestinationChanged sets step to 2, so this call makes
        // it 3 and navigates to the study type panel, whose destination change then sets step to 3
        // again.
        when (step) {
            1 -> {
                try {
                    if (isLanguageApplication(BaseApplication.context)) {
                        getNavController().navigate(
                            R.id.actionAlarm_SetAlarmTypeActivityFragmentEnglish, null, null
                        )
                    } else {
                        getNavController().navigate(
                            R.id.actionAlarm_SetAlarmTypeActivityFragmentFarsi, null, null
                        )
                    }

                } catch (exp: Exception) {
                }
                updateStepIndicator(isExtended = true)
            }
            2 -> {
                try {
                    if (isLanguageApplication(BaseApplication.context)) {
                        getNavController().navigate(
                            R.id.actionAlarm_SetAlarmNameStudyFragmentEnglish, null, null
                        )
                    } else {
                        getNavController().navigate(
                            R.id.actionAlarm_SetAlarmNameStudyFragmentFarsi, null, null
                        )
                    }

                } catch (exp: Exception) {
                }
                updateStepIndicator(isExtended = true)
            }

            3 -> {
                try {
                    if (isLanguageApplication(BaseApplication.context)) {
                        getNavController().navigate(
                            R.id.actionAlarm_SetAlarmTypeStudyFragmentEnglish, null, null
                        )
                    } else {
                        getNavController().navigate(
                            R.id.actionAlarm_SetAlarmTypeStudyFragmentFarsi, null, null
                        )
                    }

                } catch (exp: Exception) {
                }
                updateStepIndicator(isExtended = true)
            }

            4 -> {
                try {
                    if (isLanguageApplication(BaseApplication.context)) {
                        getNavController().navigate(
                            R.id.actionAlarm_SetTimeStartEndStudyAlarmFragmentEnglish, null, null
                        )
                    } else {
                        getNavController().navigate(
                            R.id.actionAlarm_SetTimeStartEndStudyAlarmFragmentFarsi, null, null
                        )
                    }

                } catch (exp: Exception) {

                }
                updateStepIndicator(isExtended = true)
            }

            5 -> {

                try {
                    if (isLanguageApplication(BaseApplication.context)) {
                        getNavController().navigate(
                            R.id.actionAlarm_SetLengthStudyRestAlarmFragmentEnglish, null, null
                        )
                    } else {
                        getNavController().navigate(
                            R.id.actionAlarm_SetLengthStudyRestAlarmFragmentFarsi, null, null
                        )
                    }

                } catch (exp: Exception) {

                }
                updateStepIndicator(isExtended = true)
            }
            6 -> {
                // Same build and save as step 4 of advanceStep.
                val routine = buildRoutine()
                saveDetailRoutine(routine)
                updateStepIndicator(isExtended = true)
            }

            else -> {
                updateStepIndicator(isExtended = true)
            }
        }

    }

    /**
     * Posts the indicator task to the loadInformation view's queue, so it runs on the main thread
     * after the current navigation work. The study path uses PostLoadingRunnable with the value 1,
     * and the non-study path uses AlarmSetupTask.
     */
    fun updateStepIndicator(isExtended: Boolean) {
        binding?.run {
            if (isExtended) {
                loadInformation.post(PostLoadingRunnable(this, 1, this@AddAlarmRoutineActivity))
            } else {
                loadInformation.post(AlarmSetupTask(this, this@AddAlarmRoutineActivity))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The local binding is stored in the field before setContentView so the helper methods and
        // the navigation listener can reach the views.
        val binding = ActivityAddAlarmBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        // All view models here are scoped to this activity, so panel fragments that request them
        // from the activity get the same instances.
        shareViewModel = ViewModelProvider(this).get(StudyActivityViewModel::class.java)
        shareViewModel.hasChanged = true
        val routineViewModel = ViewModelProvider(this).get(RoutineViewModel::class.java)
        alarmViewModel = ViewModelProvider(this).get(TimerViewModel::class.java)
        detailRoutineViewModel = ViewModelProvider(this).get(ScheduleConflictViewModel::class.java)

        val bundle = intent.extras
        if (bundle != null) {
            // Bundle.getLong returns 0 when the key is absent, which equals UNSET.
            mainRoutineId = bundle.getLong("idMainRoutine")
        }

        // Without a parent routine there is nothing to attach the new entry to, so the activity is
        // closed; finish only schedules the close, so the rest of onCreate still runs.
        if (mainRoutineId == 0L) {
            finish()
        }

        // Run the setup task on the root view's message queue
        binding.root.post(
            AlarmSetupTask(
                this@AddAlarmRoutineActivity,
                binding
            )
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation steps back one panel, and the destination listener then lowers step to
        // match.
        return getNavController().navigateUp()
    }


    /**
     * Hands the routine to appendSchedule with a callback; any call to onItemAt closes the
     * activity, whatever index or item it carries.
     */
    fun saveDetailRoutine(detailRoutine: TableDetailRoutineProgram) {
        Log.i("routineplanner", "saveDetailRoutineAndExit")

        val listener = object : IndexedCallback<String?> {

            override fun onItemAt(index: Int, item: String?) {
                finish()
            }

        }

        detailRoutineViewModel.appendSchedule(detailRoutine, listener)
    }

    /**
     * Returns the [NavController] of the navigation host fragment,
     * created lazily on first use.
     */
    fun getNavController(): NavController {
        return navControllerLazy.value
    }

    /**
     * Starts from a record with default values, then copies the fields entered across the panels
     * from the shared model. The result is not stored here, only returned.
     */
    fun buildRoutine(): TableDetailRoutineProgram{
        val detailRoutine = TableDetailRoutineProgram(
            0L, 0L, 0L, "", 0L, 0, false, 0, 0, 0, 0, true, 0L, "", 0L, "", 0, 0, false, ""
        )
        // Links the new entry to the parent routine received in the intent.
        detailRoutine.parentId = mainRoutineId

        shareViewModel.activity.also { model ->
            detailRoutine.idServer = model.idServer
            detailRoutine.nameActivity = model.nameActivity
            detailRoutine.numberActivity = model.numberActivity
            detailRoutine.isStudyNoStudy = model.isStudyNoStudy
            detailRoutine.isPublicOrPrivate = model.isPublicOrPrivate
            detailRoutine.isHours24 = model.hours24

            // Start and end times are each converted once through Clock.toDailyTimeInfo, and both
            // the millisecond value and the text come from that same result, so the two forms stay
            // consistent.
            Clock.toDailyTimeInfo(model.startTimeLong).also { time ->
                detailRoutine.startTimeLong = time.calendar.timeInMillis
                detailRoutine.startTimeTxt = time.timeTxt
            }

            Clock.toDailyTimeInfo(model.endTimeLong).also { time ->
                detailRoutine.endTimeLong = time.calendar.timeInMillis
                detailRoutine.endTimeTxt = time.timeTxt
            }

            detailRoutine.lengthStudy = model.lengthStudy
            detailRoutine.lengthRest = model.lengthRest
            detailRoutine.isSendToServer = model.isSendToServer

            detailRoutine.isTestDescription = model.isTestDescription
            detailRoutine.isNecessaryNoNecessary = model.isNecessaryNoNecessary
            detailRoutine.isImmediateNoImmediate = model.isImmediateNoImmediate

            detailRoutine.timeZoneDevice = model.timeZoneDevice
        }



        return detailRoutine
    }
}
