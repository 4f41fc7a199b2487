/*
 * A Runnable that carries two untyped values and an action code. On run, it casts them to the
 * types that code expects and performs one step: acquiring a wake lock, abandoning stale timer
 * state, refreshing step views, showing an alarm timer, opening a wait dialog or delivering a
 * success result. Each branch trusts its casts, so the caller must pair the code with matching
 * values or run throws ClassCastException.
 */
package app.alarm.task

import android.content.Context
import android.os.PowerManager
import android.widget.Toast
import app.callback.ResultCallback
import app.countdown.Resource
import timer2.AlarmTimerSnapshot
import app.util.AlarmServices as DailyAlarmTimes
import app.startup.StartupChecker
import app.timer.listeners.WaitToConnectDialog
import app.timer.listeners.WifiNetPaymentDialog
import app.ui.binding.AddBraveZaBinding
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.broadCast.SupportAlarmReceiver
import com.vellavan.curriculumplanning.view.activity.AddBraveZaActivity
import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity

// Runs one of several small deferred actions, chosen by [action], on the two captured values.
class AlarmTask(
	val first: Any,
	val action: Int,
	val second: Any
) : Runnable {

	override fun run() {
		when (action) {
			1 -> {
				val context = first as Context
				val supportAlarmReceiver = second as SupportAlarmReceiver
				val powerManager = context.getSystemService("power") as PowerManager
				// FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen on when acquired. The
				// lock is stored on the receiver before acquire, and the 6000 ms timeout releases
				// it automatically after six seconds.
				val wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, supportAlarmReceiver.wakeLockTag)
				supportAlarmReceiver.wakeLock = wakeLock
				wakeLock?.acquire(6000L)
			}
			2 -> {
				val startupChecker = first as StartupChecker
				val timerActiveListener = second as StartupChecker.Callback
				val ctx = startupChecker.context
				// With no context nothing happens, not even the callback.
				if (ctx != null) {
					Toast.makeText(ctx, ctx.resources.getString(R.string.stopwatch_abandoned_lot_of_time_has_passed), Toast.LENGTH_SHORT).show()
					DailyAlarmTimes.clearTimerState(ctx)
					timerActiveListener.onResult(false, false, null)
				}
			}
			3 -> {
				val binding = first as AddBraveZaBinding
				val activity = second as AddBraveZaActivity
				binding.stepInformation.updateSteps(4, activity.stepNumber)
				binding.stepInformation.setStepNumber(activity.stepNumber)
			}
			4 -> {
				val activity = first as ShowAlarmActivity
				val resource = second as Resource<*>
				// The non-null cast requires the resource to carry data; a null payload throws
				// here.
				val alarmData = resource.data as AlarmTimerSnapshot
				activity.showAlarmTimer(alarmData)
			}
			5 -> {
				val paymentDialog = first as WifiNetPaymentDialog
				val loadingMessage = second as String
				val waitDialog = WaitToConnectDialog(loadingMessage)
				// Assigned before c0 is called, so the payment dialog keeps a reference to the new
				// wait dialog.
				paymentDialog.waitDialog = waitDialog
				waitDialog.c0(paymentDialog.h(), "dialogWaitingToConnectMarket")
			}
			else -> {
				// Any other action value, such as 0 or 6, lands here and wraps second in a success
				// Resource for the callback.
				val resultCallback = first as ResultCallback<AlarmTimerSnapshot>
				resultCallback.onResult(Resource.success(second as AlarmTimerSnapshot))
			}
		}
	}
}
