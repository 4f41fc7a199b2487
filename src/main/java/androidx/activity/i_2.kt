package androidx.activity

import app.alarm.dialog.CancelAlarmDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatSeekBar
import com.google.android.material.sidesheet.SideSheetBehavior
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
import ui.dots.a_2
import auth.d
import java.util.Collections
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer
import app.navigation.AlarmSaveCallback
import app.util.AppUtils
import app.time.TimeUtils
import utils.TUtils
import viewstate.ViewState

class i_2(val a: Int, val b: Any) : Runnable {
    override fun run() {
        when (a) {
            0 -> j_2.a(b as j_2)
            1 -> with(b as androidx.emoji2.text.m_2.b_2) {
                val lock = d
                synchronized(lock) {
                    if (h == null) {
                        return
                    }
                }
                try {
                    val result: f0.m_2 = d()
                    val resultCode: Int = result.e
                    if (resultCode == 2) {
                        synchronized(lock) {
                        }
                    }
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadataRepo = try {
                        e0.k_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val fonts = b0.g_2.a.b(a, arrayOf(result), 0)
                        val maybeBuffer = b0.p_2.e(a, result.a)
                        if (maybeBuffer == null || fonts == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            e0.k_2.a("EmojiCompat.MetadataRepo.create")
                            androidx.emoji2.text.o_2(fonts, androidx.emoji2.text.n_2.a(maybeBuffer))
                        } finally {
                            e0.k_2.b()
                        }
                    } finally {
                        e0.k_2.b()
                    }
                    synchronized(lock) {
                        h?.b(metadataRepo)
                    }
                    b()
                } catch (t: Throwable) {
                    synchronized(lock) {
                        h?.a(t)
                    }
                    b()
                }
            }
            2 -> {
                (b as i1.q_2)
                Collections.emptyList<Any>()
                throw NullPointerException()
            }
            3 -> {
                (b as i1.s_2)
                throw NullPointerException()
            }

            4 -> with(b as SideSheetBehavior.c_2) {
                b = false
                val behavior = `this$0`
                val helper = behavior.i
                if (helper != null && helper.g()
                ) {
                    a(a)
                } else if (behavior.h == 2) {
                    behavior.s(a)
                }
            }
            5 -> (b as d).c(false)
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
            else -> with(b as a_2) {
                if (this.a.size < g!!.count) {
                    for (i in 0 until g!!.count - this.a.size) {
                        a(i)
                    }
                } else if (this.a.size > g!!.count) {
                    for (i in 0 until this.a.size - g!!.count) {
                        f()
                    }
                }
                for (i in a.indices) {
                    d(i)
                }
                var count = g!!.b()
                for (i in 0 until count) {
                    val v = a[i]
                    val layoutParams: ViewGroup.LayoutParams = v.layoutParams
                    layoutParams.width = this.d.toInt()
                    v.requestLayout()
                }
                if (g!!.e()) {
                    g!!.d()
                    val currentDot = b()
                    g!!.a(currentDot)
                    currentDot.b(g!!.b(), 0f)
                }
            }
        }
    }
}
