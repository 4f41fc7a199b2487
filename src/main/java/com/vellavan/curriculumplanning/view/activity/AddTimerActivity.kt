/*
 * Hosts a multi-step timer setup flow inside a navigation host and keeps the shared header, footer
 * and step indicator in sync with the current destination. onCreate inflates the binding, mirrors
 * some icons depending on a language check, obtains the activity-scoped SetTimerShareViewModel and
 * builds a SharedHelper around the root view. Each destination change maps the screen to a step
 * number, toggles the previous controls, posts a button-visibility task and updates the step
 * indicator. The last screen instead hides all of these controls. binding and shareViewModel must
 * be set in onCreate before any destination callback runs, and disposables is released in
 * onDestroy.
 */
package com.vellavan.curriculumplanning.view.activity

import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.tasks.ActionRunnable
import app.alarm2.AlarmViewModel
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import com.vellavan.curriculumplanning.common.BaseActivity
import app.activity.update.ActivityCorrectionViewModel
import app.ui.binding.AddTimerBinding
import helper.SharedHelper
import app.preferences.isLanguageApplication
import app.timer.viewmodel.SetTimerShareViewModel
import app.alarm.RegisterButtonsVisibilityTask
import app.viewmodel.TimerViewModel
import deferred.DeferredUpdate
import androidx.activity.n_2
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AddTimerActivity : BaseActivity(), NavController.OnDestinationChangedListener {

    /**
     * Resolved lazily on first access, so it must not be read before setContentView has attached
     * the nav host fragment; the cast throws if that id is not a NavHostFragment.
     */
    val navController: NavController by lazy {
        val fragmentContainerView = supportFragmentManager.findFragmentById(R.id.nav_add_timer_fragment) as NavHostFragment
        fragmentContainerView.navController
    }
    /**
     * Current wizard step, 1 to 3, set in onDestinationChanged and passed to loadInformation.
     */
    @JvmField var stepNumber = 1
    @JvmField var binding: AddTimerBinding? = null
    /**
     * Read by onDestinationChanged, so a destination callback arriving before onCreate assigns it
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var shareViewModel: SetTimerShareViewModel
    @JvmField var sharedHelper: SharedHelper? = null
    /**
     * Collects Rx subscriptions for this screen so they are disposed together in onDestroy.
     */
    @JvmField val disposables = CompositeDisposable()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddTimerBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding?.run {
            // Exactly one branch runs: when the language check is true the step indicator and
            // forward icons are rotated 180° around Y to mirror them, otherwise only the close
            // button is flipped.
            when {
                isLanguageApplication(BaseApplication.getAppContext()) -> {
                    loadInformation.rotationY = 180f
                    iconNext.rotationY = 180f
                    icRight.rotationY = 180f
                }
                else -> {
                    btnClose.rotationY = 180f
                }
            }
        }
        // Scoped to this activity, so fragments that request it with the activity as owner get the
        // same instance.
        shareViewModel = ViewModelProvider(this).get(SetTimerShareViewModel::class.java)
        val alarmViewModel = ViewModelProvider(this).get(AlarmViewModel::class.java)
        val activityCorrectionViewModel = ViewModelProvider(this).get(ActivityCorrectionViewModel::class.java)
        val timerViewModel = ViewModelProvider(this).get(TimerViewModel::class.java)
        binding?.let {
            // Created inside let so the root view passed in is non-null.
            sharedHelper = SharedHelper(shareViewModel, this, it.root)
            // Listen for step changes and wire the step buttons once the layout is attached
            it.root.post(n_2(9, this@AddTimerActivity))
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when the back stack has nothing to pop.
        return navController.navigateUp()
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        binding?.run {
            // studyMode 2 selects the non-study title and any other value the study title; it is
            // recomputed on every destination change.
            txtTitle.text = if (shareViewModel.mainTimer.studyMode == 2) {
                resources?.getString(R.string.non_study_stopwatch)
            } else {
                resources?.getString(R.string.study_stopwatch)
            }
            // Example: entering SetNameNoStudyTimerFragment sets step 2, shows the previous
            // controls, posts the visibility task with true, then sets the indicator to 2.
            when (controller.currentDestination?.id) {
                R.id.SetTypeActivityTimerFragment -> {
                    stepNumber = 1
                    setNavigationVisible(false)
                    showLoading(false)
                }
                R.id.SetNameStudyTimerFragment -> {
                    stepNumber = 2
                    setNavigationVisible(true)
                    showLoading(false)
                }
                R.id.SetNameNoStudyTimerFragment -> {
                    stepNumber = 2
                    setNavigationVisible(true)
                    showLoading(true)

                }
                R.id.SetTypeStudyTimerFragment -> {
                    stepNumber = 3
                    setNavigationVisible(true)
                    showLoading(true)
                }
                // The final screen hides the whole header and footer and returns early, so the
                // step indicator is not updated; unknown destinations also return without changes.
                R.id.ProcessShowTimerFragment -> {
                    binding?.run {
                        iconNext.isInvisible = true
                        icRight.isInvisible = true
                        txtNext.isInvisible = true
                        btnPrevious.isInvisible = true
                        btnNext.isInvisible = true
                        txtPrevious.isInvisible = true
                        lineBottom.isInvisible = true
                        txtRegister.isInvisible = true
                        loadInformation.isInvisible = true
                        txtTitle.isInvisible = true
                    }
                    return
                }
                else -> return
            }
            loadInformation.setStepNumber(stepNumber)
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden controls keep their space and the layout does
     * not shift between steps.
     */
    fun setNavigationVisible(isVisible: Boolean) {
        binding?.run {
            txtPrevious.isInvisible = !isVisible
            btnPrevious.isInvisible = !isVisible
            icRight.isInvisible = !isVisible
        }
    }

    fun showLoading(isStartTime: Boolean) {
        binding?.run {
            // Posted to the main handler, so the visibility change runs after the current
            // destination callback has finished.
            BaseApplication.mainHandler.post(
                RegisterButtonsVisibilityTask(isStartTime, this)
            )
        }
    }

    /**
     * Posted to loadInformation's queue; the flag selects which runnable is queued, both receiving
     * the binding and this activity.
     */
    fun postLayoutDirection(isStartTime: Boolean) {
        binding?.run {
            loadInformation.post(
                when (isStartTime) {
                    true -> ActionRunnable(this, 3, this@AddTimerActivity)
                    else -> DeferredUpdate(this, 4, this@AddTimerActivity)
                }
            )
        }
    }


}
