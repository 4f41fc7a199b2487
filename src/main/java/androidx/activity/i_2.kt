/*
 * Runs one of several small UI and service actions, chosen by the integer a, on the object b cast
 * to the type that branch needs. The branches cover showing a single loading dialog, shutting down
 * the alarm service and its notification, resetting a view's scale and alpha, closing activities,
 * deciding which callback a cancel-alarm dialog sends, reporting a repeated-name error, syncing a
 * seek bar to a media player and resuming settings audio. The branches share no state; each works
 * only on its own b.
 */
package androidx.activity

import app.alarm.dialog.CancelAlarmDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatSeekBar
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import com.vellavan.curriculumplanning.service.AlarmManagerService
import com.vellavan.curriculumplanning.view.activity.MainApp
import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity
import com.vellavan.curriculumplanning.view.activity.SplashActivity
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment
import com.vellavan.curriculumplanning.view.fragment.player.PlayerFragment
import com.vellavan.curriculumplanning.view.fragment.setting.SettingFragment
import app.ui.ServiceStatusFragment as BaseFragment
import dialogs.LoadingDialog
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer
import app.navigation.AlarmSaveCallback
import app.util.AppUtils
import app.util.Clock
import utils.TUtils
import viewstate.ViewState

class i_2(val a: Int, val b: Any) : Runnable {
    override fun run() {
        when (a) {
            6 -> with(b as BaseFragment) {
                // Show loading
                val current = ld
                // A new dialog is built only when none exists or the old one is hidden, so
                // repeated runs do not stack dialogs; the new one replaces ld.
                if (current == null || !current.isShowing) {
                    val dialog = LoadingDialog(M())
                    ld = dialog
                    dialog.listener = callbacks.DialogListener(6)
                    // The dialog ignores back and outside touches, has no dim and is centred (17
                    // is Gravity.CENTER) at full width.
                    dialog.cancelable = false
                    dialog.layoutRes = R.layout.loading
                    dialog.dimAmount = 0.0F
                    dialog.gravity = 17
                    dialog.fullWidth = true
                    dialog.cancelOnTouchOutside = false
                    dialog.show()
                }
            }

            7 -> with(b as AlarmManagerService) {
                // Updates stop before the service leaves the foreground and stops itself; after
                // that, the notification with id 103 is removed.
                stopUpdates()
                stopForeground(true)
                stopSelf()
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(103)
            }

            8 -> (b as View).apply {
                try {
                    // The view returns to full size and opacity; any exception here is ignored.
                    scaleX = 1F
                    scaleY = 1F
                    alpha = 1F
                } catch (e: Exception) {
                }
            }
            9 -> with(b as ShowAlarmActivity) {
                finish()
            }
            10 -> with(b as SplashActivity) {
                // MainApp opens and the splash finishes, so going back does not return to it.
                startActivity(Intent(this, MainApp::class.java))
                finish()
            }
            11 -> with(b as CancelAlarmDialog) {
                var check = false
                // The alarm and the timer notification are refreshed before the dialog decides
                // which listener callback to send.
                TUtils.startAlarm(BaseApplication.ContextProvider.currentContext())
                TUtils.updateTimerNotification(BaseApplication.ContextProvider.currentContext())
                val calendar = AppUtils.normalizeCalendar(Clock.now())
                if (alarmStore != null) {
                    // The window check is strict: a current time equal to the start or the end
                    // counts as outside the window.
                    if (alarmStore.startTimeLong < calendar.timeInMillis && calendar.timeInMillis < alarmStore.endTimeLong) {
                        if (alarmTimer == null) {
                            W()
                            check = true
                        } else if ((calendar.timeInMillis - alarmTimer.startTimeLong) / (1000 * 60) < 1) {
                            W()
                            if (listener != null) {
                                listener?.onConfirm()
                                check = true
                            }
                        } else if (alarmStore.isStudyNoStudy == 2 || alarmTimer.isStudyRest == 1) {
                            W()
                            listener?.onRetry()
                            check = true
                        } else {
                            W()
                            listener?.onConfirm()
                            check = true
                        }
                    } else {
                        W()
                        if (listener != null) {
                            listener?.onConfirm()
                            check = true
                        }
                    }
                }
                // check stays false when none of the branches above set it, for instance when
                // alarmStore is null; W still runs in that case.
                if (!check) {
                    W()
                }
            }
            12 -> with(b as DailyHomeFragment) {
                // Show repeat error
                if (binding != null) {
                    // The name_repeated error shows on the root layout only while the view binding
                    // exists.
                    TextBitmapRenderer.showError(binding!!.rootLayout, getString(R.string.name_repeated))
                }
            }
            13 -> with(b as EditItemRoutineProgramDailyStudyFragment) {
                ld?.dismiss()
                // The shared ViewState is created lazily before true is posted to its error
                // stream, and then the fragment navigates up.
                if (ViewState.instance == null)
                    ViewState.instance = ViewState()

                ViewState.instance!!.error.onNext(true)
                AlarmSaveCallback.navigator(this).navigateUp()

            }
            14 -> with(b as PlayerFragment) {
                try {
                    (binding?.seekBar as AppCompatSeekBar?)?.apply {
                        // With no media player the progress becomes 0; any exception while setting
                        // it is ignored.
                        progress = mediaPlayer?.currentPosition ?: 0
                    }
                } catch (ex: Exception) {
                }
            }
            15 -> with(b as SettingFragment) {
                mediaPlayer?.let {
                    try {
                        // Playback starts only when the player is not already playing; if starting
                        // fails the player is released, and errors from release are ignored.
                        if (!it.isPlaying) {
                            it.start()
                        }
                    } catch (e: java.lang.Exception) {
                        try {
                            it.release()
                        } catch (e1: java.lang.Exception) {
                        }
                    }
                }
            }
        }
    }
}
