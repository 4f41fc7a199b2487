/*
 * Runs one of several unrelated UI and alarm actions, chosen by the integer a, on the object b
 * that the chosen branch casts to its own type. The largest branch is one tick of a timer
 * controller: it advances a half-second counter, computes the percentage of the timer's span that
 * has elapsed, formats the elapsed time and reports both to the controller's listener, stopping
 * the executor once the timer is paused or past its end. Other branches hook activities to their
 * navigation controllers, close dialogs, store a payment flag, post an error to the shared
 * ViewState and show a one-time info dialog.
 */
package androidx.activity

import android.content.Context
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.service.AlarmManagerService
import com.vellavan.curriculumplanning.view.activity.AddAlarmRoutineActivity
import com.vellavan.curriculumplanning.view.activity.AddTimerActivity
import com.vellavan.curriculumplanning.view.activity.ShowProcessAlarmActivity
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment
import com.vellavan.curriculumplanning.view.fragment.programRoutine.CreateRoutineProgramFragment
import app.ui.TimerController
import dialog.InfoDialog
import utils.TUtils as TimeFormatter
import app.callback.IndexedCallback
import app.ui.studyform.NavControllerFinder
import app.navigation.AlarmSaveCallback
import app.numbertest.EditNumberFragment
import app.timer.listeners.WifiNetPaymentDialog
import app.routine.SaveFreeRunCountAction as CreateRoutineDialogListener
import app.util.Clock
import utils.TUtils
import viewstate.ViewState

/**
 * a picks the branch and b must be the object that branch expects; a mismatched pair throws
 * ClassCastException when run.
 */
class b_2(val a: Int, val b: Any) : Runnable {
    override fun run() {
        when (a) {
            6 -> {
                val ac = b as TimerController
                if (ac.holder != null) {
                    // ticks grows by 500 per run, so the check below fires on every 60th run
                    // (30000 / 500) and starts the timer's alarm again by its id when one is set.
                    val elapsed = ac.ticks + 500
                    ac.ticks = elapsed
                    val cycle = elapsed % 3000
                    if (elapsed % 30000 == 0) {
                        ac.holder?.data?.alarm?.let { ac.start(it.id) }
                    }
                    // A paused controller shuts down its executor here instead of updating
                    // progress.
                    if (ac.paused) {
                        ac.shutdownExecutor()
                    } else {
                        val timer = ac.holder?.data
                        if (timer != null) {
                            val item = timer.timer
                            val startTime = item.startTimeLong
                            val endTime = item.endTimeLong
                            // Percentage of the timer span already elapsed: start 0, end 60000 and
                            // now 15000 give 25; a time past the end gives more than 100 and a
                            // time before the start gives a negative value.
                            ac.counter =
                                ((Clock.now().timeInMillis - startTime) * 100 / (endTime - startTime)).toInt()
                            if (ac.counter <= 100) {
                                // Time passed since the start, as 00:MM:SS (00:HH:MM:SS past an hour)
                                val timeRemaining = synchronized(TimeFormatter::class.java) {
                                    val builder = StringBuilder()
                                    // A negative duration (now before the start) is made positive,
                                    // so the text shows the distance from the start in either
                                    // direction.
                                    var duration = (Clock.now().timeInMillis - startTime).toInt()
                                    if (duration < 0) {
                                        duration *= -1
                                    }
                                    // Example: 3,725,000 ms gives hours 1, rest 125,000, minutes 2
                                    // and seconds 5, formatted as 00:01:02:05; 65,000 ms gives
                                    // 00:01:05.
                                    val hours = duration / 3600000
                                    val rest = duration - 3600000 * hours
                                    val minutes = rest / 60000
                                    val seconds = (rest - 60000 * minutes) / 1000
                                    val last: String
                                    if (hours == 0) {
                                        if (minutes == 0) {
                                            if (seconds == 0) {
                                                last = "00:00:00"
                                            } else {
                                                builder.append("00:00:")
                                                last = TUtils.formatTwoDigits(seconds)
                                            }
                                        } else {
                                            builder.append("00:")
                                            builder.append(TUtils.formatTwoDigits(minutes))
                                            builder.append(":")
                                            last = TUtils.formatTwoDigits(seconds)
                                        }
                                    } else {
                                        builder.append("00:")
                                        builder.append(TUtils.formatTwoDigits(hours))
                                        builder.append(":")
                                        builder.append(TUtils.formatTwoDigits(minutes))
                                        builder.append(":")
                                        last = TUtils.formatTwoDigits(seconds)
                                    }
                                    // The synchronized block yields the result of this append, the
                                    // StringBuilder, which becomes timeRemaining; in the all-zero
                                    // case the builder was empty, so the text is just 00:00:00.
                                    builder.append(last)
                                }
                                // Both branches pick the same listener; when none is set, run
                                // returns without reporting anything.
                                val listener = if (timer.timer.isStudyRest == 3) {
                                    ac.listener ?: return
                                } else {
                                    ac.listener ?: return
                                }
                                listener.onMessage(ac.counter, timeRemaining.toString())
                            } else {
                                // A counter above 100 means the end time has passed, so ticking
                                // stops and the timer's alarm, if any, is started.
                                ac.shutdownExecutor()
                                timer.alarm?.let { ac.start(it.id) }
                            }
                        }
                    }
                }
            }

            7 -> {
                val al = b as AlarmManagerService
                TUtils.startAlarm(al)
            }
            8 -> {
                val al = b as AddAlarmRoutineActivity
                // The activity itself becomes the listener for destination changes of its
                // navigation controller.
                al.getNavController().addOnDestinationChangedListener(al)

            }
            9 -> {
                val al = b as AddTimerActivity
                // The navigation controller is looked up through the nav host with this id before
                // the activity is registered as its listener.
                NavControllerFinder.input(al, R.id.nav_add_timer_fragment)
                    .addOnDestinationChangedListener(al)
            }
            10 -> {
                val al = b as ShowProcessAlarmActivity
                (al.supportFragmentManager.findFragmentById(R.id.nav_process_alarm_fragment) as NavHostFragment).navController
                NavControllerFinder.input(al, R.id.nav_process_alarm_fragment)
                    .addOnDestinationChangedListener(al)
            }
            11 -> {
                val EditNumberFragment = b as EditNumberFragment
                // X(false, false) runs before the action listener is told.
                EditNumberFragment.X(false, false)
                EditNumberFragment.actionListener?.onAction()
            }
            12 -> {
                val wifiNetPaymentDialog = b as WifiNetPaymentDialog
                // PaymentChartMonthly goes into the private setting preferences; apply updates the
                // in-memory values at once and writes to disk in the background.
                val editor =
                    wifiNetPaymentDialog.requireContext().applicationContext
                        .getSharedPreferences("setting", Context.MODE_PRIVATE)
                        .edit()
                editor.putBoolean("PaymentChartMonthly", true)
                editor.apply()

                // A fixed short toast is shown, then paymentListener is notified and the dialog is
                // closed through X(false, false).
                Toast.makeText(
                    wifiNetPaymentDialog.requireContext().applicationContext,
                    "امکانات ویژه فعال شد",
                    Toast.LENGTH_SHORT
                ).show()

                wifiNetPaymentDialog.paymentListener?.onComplete()
                wifiNetPaymentDialog.X(false, false)
            }
            13 -> {
                val dialogFragment = b as EditItemRoutineProgramDailyNoStudyFragment
                dialogFragment.ld?.dismiss()
                // ViewState.instance is created on first use, so the error stream always exists
                // when true is published to it just before navigating up.
                if (ViewState.instance == null)
                    ViewState.instance = ViewState()

                ViewState.instance!!.error.onNext(true)
                AlarmSaveCallback.navigator(dialogFragment).navigateUp()

            }
            14 -> {
                val fragment = b as CreateRoutineProgramFragment

                // This reads the same free-run counter that FreeRunRoutineCheck increments, and
                // defaults to 0 when it was never written.
                val numberOfFreeRunRoutine = fragment.requireContext().getSharedPreferences(
                    "setting", Context.MODE_PRIVATE
                ).getInt("NUMBER_OF_FREE_RUN_ROUTINE", 0)
                // The dialog appears only while fewer than 3 free runs are used, the view binding
                // exists and it has not been shown yet; setting hasLoaded afterwards keeps later
                // runs from showing it again.
                if (!fragment.hasLoaded && numberOfFreeRunRoutine < 3 && fragment.binding != null) {
                    val infoDialog = InfoDialog(fragment.getString(R.string.create_plans))
                    infoDialog.listener = CreateRoutineDialogListener(fragment, numberOfFreeRunRoutine)
                    infoDialog.c0(
                        fragment.h(),
                        "dialogInfoFragment"
                    )
                    fragment.hasLoaded = true
                }

            }
            else -> with(b as IndexedCallback<String>) {
                // Any a outside 6 to 14 lands here, so b must then be an IndexedCallback<String>;
                // it receives index 2 and a fixed message.
                onItemAt(2, "با موفقیت انجام شد")
            }
        }
    }
}
