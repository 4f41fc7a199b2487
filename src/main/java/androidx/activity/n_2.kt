/*
 * Runs one of several deferred UI or cleanup actions on the object b, choosing the action by the
 * integer code a and casting b to the one type that code expects. The three when blocks are
 * checked in order. Codes 5 and 6 return from the first block and codes 7 to 9 from the second,
 * while 10 to 15 and any other value reach the third, so each run performs exactly one branch.
 * Several branches share the ViewState singleton, creating it if it is absent before they
 * subscribe to or emit on it. Any code that matches no branch falls to the else case, which passes
 * a success string to an IndexedCallback.
 */
package androidx.activity

import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.p1_2
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import app.alarm.AddAlarmDecrementLambda
import app.alarm.AddAlarmStudyTypeHandler
import app.alarm.AddAlarmSubmitLambda
import app.alarm.AddTimerBackAction
import app.alarm.AddTimerLabelUpdater
import app.alarm.AddTimerNavigationAction
import app.alarm.LambdaDispatchConsumer
import app.alarm.ViewClickHandler
import app.callback.IndexedCallback
import app.countdown.FunctionWrapper
import app.countdown.IndexedConsumer
import app.countdown.IndexedObserver
import app.preferences.getSystemVolumeMusic
import app.preferences.isLanguageApplication
import app.time.TimeUtils
import app.ui.studyform.NavControllerFinder
import com.vellavan.curriculumplanning.broadCast.SupportAlarmReceiver
import home.TimerStateCallback
import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity
import com.vellavan.curriculumplanning.view.activity.AddBraveZaActivity
import com.vellavan.curriculumplanning.view.activity.AddTimerActivity
import com.vellavan.curriculumplanning.view.fragment.analyze.AnalyzeHomeFragment
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment
import com.vellavan.curriculumplanning.view.fragment.home.StringDataCallback
import com.vellavan.curriculumplanning.view.fragment.programRoutine.SetRoutineDateFragment
import com.vellavan.curriculumplanning.view.fragment.setting.SettingFragment
import com.vellavan.curriculumplanning.view.fragment.showProcessAlarm.ShowProcessAlarmFragment
import viewstate.ViewState
import com.yandex.metrica.YandexMetrica
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer as Message
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController as navControllerOf
import app.clicks.ClickListener
import r7.a_2 as ClickEvents
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * The caller must pair a with an object of the type that branch casts b to; a mismatched pair
 * throws ClassCastException when run() executes.
 */
class n_2(@JvmField val a: Int, @JvmField val b: Any) : Runnable {

    override fun run() {
        when (a) {
            5 -> {
                val self = b as SupportAlarmReceiver
                // Releasing and clearing each sit in their own try, so a failed release still lets
                // the field be set to null.
                try {
                    self.wakeLock?.release()
                } catch (_: Exception) {
                }
                try {
                    self.wakeLock = null
                } catch (_: Exception) {
                }
                return
            }
            6 -> {
                // Hides the soft keyboard for the window that holds this view, looking up the
                // input method service from the view's own context.
                val root = b as View
                (root.context.getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(root.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                return
            }
        }
        when (a) {
            7 -> {
                val self = b as AddAlarmActivity

                var iState = self.binding
                if (iState != null) {
                    // When isLanguageApplication() is true, the loading indicator and both arrow
                    // icons are mirrored by a 180 degree Y rotation. Otherwise only the close
                    // button is mirrored.
                    if (BaseApplication.ContextProvider.currentContext().isLanguageApplication()) {
                        iState.loadInformation.rotationY = 180f
                        iState.iconNext.rotationY = 180f
                        iState.icRight.rotationY = 180f
                    } else {
                        iState.btnClose.rotationY = 180f
                    }

                }

                val binding = self.binding
                val disposables = self.disposables
                if (binding != null) {
                    // Creates the shared instance when it is missing, so the !! on the next
                    // statement finds a value.
                    if (ViewState.instance == null) {
                        ViewState.instance = ViewState()
                    }
                    // Changes are observed on the io scheduler and delivered on the main thread,
                    // so the handler can touch the binding. Adding the subscription to disposables
                    // ties its lifetime to the activity's other subscriptions.
                    disposables.add(
                        ViewState.instance!!.changes.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                IndexedConsumer(
                                    1,
                                    AddAlarmStudyTypeHandler(
                                        binding,
                                        self
                                    )
                                )
                            )
                    )
                }
                // post queues p1_2 on the view's message queue, so it runs after this setup has
                // finished rather than inside it.
                self.binding?.root?.post(p1_2(5, self))

                self.scheduleNavigation(true)

                val binding3 = self.binding
                if (binding3 != null) {

                    // throttleFirst passes the first click and drops any others for 500 ms. For
                    // example, taps at 0, 200 and 600 ms trigger the action at 0 and 600 only.
                    disposables.add(
                        ClickEvents(binding3.btnPrevious).throttleFirst(
                            500L,
                            TimeUnit.MILLISECONDS
                        ).subscribe(FunctionWrapper(0, AddAlarmDecrementLambda(self)))
                    )
                    disposables.add(
                        ClickEvents(binding3.btnNext).throttleFirst(
                            500L,
                            TimeUnit.MILLISECONDS
                        ).subscribe(
                            LambdaDispatchConsumer(
                                0,
                                AddAlarmSubmitLambda(self)
                            )
                        )
                    )
                    // The close button uses a plain listener with no throttling, unlike the
                    // previous and next buttons.
                    binding3.btnClose.setOnClickListener(ClickListener(1, self))
                }
                return
            }

            8 -> {
                val self = b as AddBraveZaActivity
                // Registers the activity itself to hear destination changes from the nav
                // controller found for that host id.
                NavControllerFinder.find(self, R.id.nav_add_lost_program_fragment).addOnDestinationChangedListener(self)
                return
            }

            9 -> {
                val self = b as AddTimerActivity
                val binding = self.binding
                val disposables = self.disposables
                if (binding != null) {
                    if (ViewState.instance == null) {
                        ViewState.instance = ViewState()
                    }
                    disposables.add(
                        ViewState.instance!!.changes.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                FunctionWrapper(
                                    2,
                                    AddTimerLabelUpdater(
                                        binding,
                                        self
                                    )
                                )
                            )
                    )
                }
                val binding2 = self.binding
                // Uses the same post-then-subscribe sequence as code 7, with the timer activity's
                // own handlers.
                binding2?.root?.post(b_2(9, self))
                self.postLayoutDirection(true)
                val binding3 = self.binding
                if (binding3 != null) {
                    disposables.add(
                        ClickEvents(binding3.btnNext).throttleFirst(
                            500L,
                            TimeUnit.MILLISECONDS
                        ).subscribe(
                            IndexedObserver(
                                1, AddTimerNavigationAction(
                                    self
                                )
                            )
                        )
                    )
                    // The back action receives the binding as well as the activity, so it can read
                    // or update the views directly.
                    disposables.add(
                        ClickEvents(binding3.btnPrevious).throttleFirst(
                            500L,
                            TimeUnit.MILLISECONDS
                        ).subscribe(IndexedConsumer(2, AddTimerBackAction(binding3, self)))
                    )
                    binding3.btnClose.setOnClickListener(ViewClickHandler(0, self))
                }
                return
            }
        }
        when (a) {
            10 -> {
                val self = b as AnalyzeHomeFragment

                var iState = self.binding
                if (iState != null) {
                    // The label is set only when the binding exists. The offset is reset before
                    // updateDateLabel and loadAnalysis run, so both read 0 instead of a previously
                    // chosen period.
                    iState.monthly.text = self.requireContext().resources.getString(R.string.monthly)
                }
                self.offset = 0
                self.updateDateLabel()
                self.loadAnalysis()
            }

            11 -> {
                val self = b as EditItemProgramDailyStudyFragment
                if (ViewState.instance == null) {
                    ViewState.instance = ViewState()
                }
                // Emits true on the shared error subject before navigating up, so subscribers are
                // notified while this fragment is still the current destination.
                ViewState.instance!!.error.onNext(true)
                self.navigator.navigateUp()
                // Dismisses ld only if one is set; a null ld is skipped.
                self.ld?.dismiss()
            }

            12 -> {
                val self = b as HomeFragment
                val callback = StringDataCallback()

                // Passes the fragment, a false flag and a fresh StringDataCallback to
                // checkStartup, which reports the timer state back through that callback.
                self.utilManageTimerActive.checkStartup(
                    TimerStateCallback(
                        self,
                        false,
                        callback
                    )
                )

            }

            13 -> {
                val self = b as SetRoutineDateFragment
                self.ld?.dismiss()
                BaseApplication.ContextProvider.currentContext()
                // runCatching swallows any failure in event reporting, so the message and the
                // navigation below still happen.
                runCatching { YandexMetrica.reportEvent("event_run_program_routine") }
                // Shows the success text in the root layout, which may be null when the binding is
                // gone, and then leaves the screen.
                Message.show(
                    self.binding?.rootLayout,
                    self.requireContext().resources.getString(R.string.program_launched_successfully)
                )
                navControllerOf(self).navigateUp()
            }

            14 -> {
                val self = b as SettingFragment
                try {
                    // Only a player that exists and is currently playing is released and replaced
                    // by a new, unstarted player for alarm_study. A stopped or null player is left
                    // unchanged.
                    if (self.mediaPlayer != null && self.mediaPlayer!!.isPlaying) {
                        self.mediaPlayer!!.release()
                        self.mediaPlayer = null
                        self.mediaPlayer =
                            MediaPlayer.create(
                                BaseApplication.ContextProvider.currentContext(),
                                R.raw.alarm_study
                            )
                    }
                } catch (_: Exception) {
                }
                // Sets the music stream to the level returned by getSystemVolumeMusic. Flag 0
                // requests no volume UI or sound.
                self.audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    getSystemVolumeMusic(BaseApplication.ContextProvider.currentContext()),
                    0
                )
            }

            15 -> {
                val self = b as ShowProcessAlarmFragment
                // Updates the elapsed text only while running is set and the view exists. If alarm
                // is null, the let yields null and the text is cleared.
                if (self.running) {
                    val tvElapsed: TextView? = self.binding?.elapsed
                    if (tvElapsed != null) {
                        tvElapsed.text =
                            self.alarm?.let {
                                BaseApplication.ContextProvider.currentContext()
                                    .isLanguageApplication()
                                // The elapsed text is formatted from the alarm's startTimeLong, so
                                // each run refreshes it against the current time.
                                TimeUtils.formatElapsed(it.startTimeLong)
                            }
                    }
                }
            }

            else -> {
                // Reached for any code outside 5 to 15, such as 0 or 16, and sends the done
                // message to the callback at position 2.
                val onEndTaskListener = b as IndexedCallback<String>
                onEndTaskListener.onItemAt(
                    2, BaseApplication.ContextProvider.currentContext().resources.getString(
                        R.string.done_successfully
                    )
                )

            }
        }
    }
}
