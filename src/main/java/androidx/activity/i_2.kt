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
import core.BaseFragment
import dialogs.LoadingDialog
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer
import app.navigation.AlarmSaveCallback
import app.util.AppUtils
import app.time.TimeUtils
import utils.TUtils
import viewstate.ViewState

class i_2(val a: Int, val b: Any) : Runnable {
    override fun run() {
        when (a) {
            6 -> with(b as BaseFragment) {
                // Show loading
                val current = loadingDialog
                if (current == null || !current.isShowing) {
                    val dialog = LoadingDialog(M())
                    loadingDialog = dialog
                    dialog.listener = i1.b_2(6)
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
                stopUpdates()
                stopForeground(true)
                stopSelf()
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(103)
            }

            8 -> (b as View).apply {
                try {
                    scaleX = 1F
                    scaleY = 1F
                    alpha = 1F
                } catch (e: Exception) {
                }
            }
            9 -> with(b as ShowAlarmActivity) {
                stopAlarm()
            }
            10 -> with(b as SplashActivity) {
                startActivity(Intent(this, MainApp::class.java))
                finish()
            }
            11 -> with(b as CancelAlarmDialog) {
                var check = false
                TUtils.startAlarm(BaseApplication.ContextProvider.currentContext())
                TUtils.updateTimerNotification(BaseApplication.ContextProvider.currentContext())
                val calendar = AppUtils.normalizeCalendar(TimeUtils.getCurrentTime())
                if (currentWeekItem != null) {
                    if (currentWeekItem!!.startTime < calendar.timeInMillis && calendar.timeInMillis < currentWeekItem!!.endTime) {
                        if (endDayItem == null) {
                            W()
                            check = true
                        } else if ((calendar.timeInMillis - endDayItem!!.startTime) / (1000 * 60) < 1) {
                            W()
                            if (cancelAlarmListener != null) {
                                cancelAlarmListener?.onCancel()
                                check = true
                            }
                        } else if (currentWeekItem!!.type == 2 || endDayItem!!.status == 1) {
                            W()
                            cancelAlarmListener?.onFinish()
                            check = true
                        } else {
                            W()
                            cancelAlarmListener?.onCancel()
                            check = true
                        }
                    } else {
                        W()
                        if (cancelAlarmListener != null) {
                            cancelAlarmListener?.onCancel()
                            check = true
                        }
                    }
                }
                if (!check) {
                    W()
                }
            }
            12 -> with(b as DailyHomeFragment) {
                // Show repeat error
                if (binding != null) {
                    TextBitmapRenderer.showError(binding!!.rootLayout, getString(R.string.name_repeated))
                }
            }
            13 -> with(b as EditItemRoutineProgramDailyStudyFragment) {
                loadingDialog?.dismiss()
                if (ViewState.instance == null)
                    ViewState.instance = ViewState()

                ViewState.instance!!.refreshEvents.onNext(true)
                AlarmSaveCallback.navigator(this).navigateUp()

            }
            14 -> with(b as PlayerFragment) {
                try {
                    (binding?.seekBar as AppCompatSeekBar?)?.apply {
                        progress = mediaPlayer?.currentPosition ?: 0
                    }
                } catch (ex: Exception) {
                }
            }
            15 -> with(b as SettingFragment) {
                soundPrimary?.let {
                    try {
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
