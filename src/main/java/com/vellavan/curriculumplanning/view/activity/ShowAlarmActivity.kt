/*
 * Shows a full-screen alarm for a timed activity. It turns the screen on over the lock screen,
 * switches the music stream to the app's alarm volume and can vibrate. onCreate reads the alarm id
 * and flags from the intent and asks AlarmViewModel for the alarm. For broadcast launches the
 * result goes to showAlarmTimer, which fills in the title, status and duration and, 800 ms later,
 * plays the matching sound or restarts the pulse animation. The shared flags isShowing and
 * destroyed coordinate the delayed posts, the timeout thread and teardown: the close button (via
 * onBackPressed), onStop and onDestroy clear isShowing, and onDestroy releases sound and vibration
 * and resets the volume.
 */
package com.vellavan.curriculumplanning.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import com.vellavan.curriculumplanning.common.BaseActivity

import app.alarm.AlarmPlayerCompletionListener
import app.alarm.AlarmPlayerEndListener
import app.alarm.AlarmPlayerPreparedListener
import app.alarm.AlarmPlayerStartListener
import app.alarm.ShowAlarmRunnable

import app.model.AlarmRecord
import textstyle.TextBitmapRenderer
import util.DateTimeFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.alarm2.AlarmViewModel
import app.util.AlarmServices as DailyAlarmTimes
import app.preferences.getAppKaraVolumeMusic
import app.preferences.getSystemVolumeMusic
import app.preferences.getVoiceAlarmNoStudy
import app.preferences.getVoiceAlarmRestWithBeen
import app.preferences.isVibrateEnabled
import app.preferences.isVoiceAlarm
import app.preferences.setVoiceAlarmNoStudy
import app.preferences.setVoiceAlarmRestWithBeen
import app.ui.binding.ActivityShowAlarmBinding
import app.callback.ResultCallback
import app.countdown.Resource
import app.alarm.AlarmSaveCallback
import app.viewmodel.tablesave.TableDetailSaveViewModel
import timer2.AlarmTimerSnapshot
import androidx.core.content.ContextCompat as ContextColors

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The fields are read by the timeout thread and by delayed main-thread posts, so their values
 * decide which of those still act once the screen is closing.
 */
class ShowAlarmActivity() : BaseActivity() {

    lateinit var binding: ActivityShowAlarmBinding
    /**
     * Id of the alarm record, read from the DATA_ID extra; it stays 0 when the intent has no
     * extras.
     */
    private var dataId: Long = 0
    /**
     * The loadAlarmDetail result reaches showAlarmTimer only when this is true; otherwise
     * showAlarmTimer is never called from onCreate.
     */
    private var isBroadcast = false
    /**
     * Set from DATA_IS_COMPLETED; it selects the end branches in showAlarmTimer.
     */
    private var isCompleted = false
    /**
     * Set in onDestroy; the sound posts from showAlarmTimer check it, so no sound starts after
     * teardown.
     */
    private var destroyed = false
    /**
     * Holds at most one player: both play methods do nothing while it is non-null, and onDestroy
     * and the timeout thread release it and set it back to null.
     */
    @JvmField var mediaPlayer: MediaPlayer? = null

    lateinit var alarmsViewModel: AlarmViewModel
    lateinit var saveViewModel: TableDetailSaveViewModel
    /**
     * Keeps AlarmTimeoutThread looping; onStop, onBackPressed, onDestroy and the thread itself set
     * it to false.
     */
    @JvmField var isShowing: Boolean = false
    private var timeoutThread: AlarmTimeoutThread? = null
    /**
     * Kept so that onDestroy and the timeout thread can cancel the vibration started in onCreate.
     */
    private var vibrator: Vibrator? = null
    private lateinit var audioManager: AudioManager




    /**
     * Builds a two-part status line, a status label in one color and a state word in another, and
     * schedules a follow-up 800 ms later. With isStudyNotStudy 1, a completed alarm shows end and
     * plays the no-study sound. An incomplete one with isStudyRest 1 shows study and runs
     * ShowAlarmRunnable; any other isStudyRest shows rest and plays the rest sound. With any other
     * isStudyNotStudy, the status is end or start_activity and the pulse animation is restarted.
     * Example: isStudyNotStudy 1, not completed, isStudyRest 0 gives the rest status, the minute
     * count, and playRestAlarm after 800 ms.
     */
    fun showAlarmTimer(data: AlarmTimerSnapshot?) {
        try {
            val resources = this.resources ?: return
            // A null snapshot leaves the screen unchanged and schedules nothing.
            if (data == null) return
            binding.title.text = AlarmSaveCallback.formatTitle(data.alarm?.nameActivity)
            if (data.timer?.isStudyNotStudy == 1) {
                if (isCompleted) {
                    binding.status.text = TextBitmapRenderer.createRelativeSizeText(
                        BaseApplication.ContextProvider.currentContext(),
                        "${resources.getString(R.string.status)}: ", ContextColors.getColor(this, R.color.showAlarmActivity1), 1F
                    )
                    binding.status.append(
                        TextBitmapRenderer.createRelativeSizeText(
                            BaseApplication.ContextProvider.currentContext(),
                            resources.getString(R.string.end), ContextColors.getColor(this, R.color.showAlarmActivity2), 1F
                        )
                    )
                    // The duration is hidden once the alarm is complete, so only the end status
                    // remains visible.
                    binding.time.visibility = View.INVISIBLE
                    // The destroyed check drops the sound if onDestroy ran during the 800 ms
                    // delay.
                    Handler(Looper.getMainLooper()).postDelayed({ if (!destroyed) playNoStudyAlarm() }, 800)
                } else {
                    if (data.timer?.isStudyRest == 1) {
                        binding.status.text = TextBitmapRenderer.createRelativeSizeText(
                            BaseApplication.ContextProvider.currentContext(),
                            "${resources.getString(R.string.status)}: ", ContextColors.getColor(this, R.color.showAlarmActivity1), 1F
                        )
                        binding.status.append(
                            TextBitmapRenderer.createRelativeSizeText(
                                BaseApplication.ContextProvider.currentContext(),
                                resources.getString(R.string.study), ContextColors.getColor(this, R.color.showAlarmActivity2), 1F
                            ))
                        binding.time.text = formatDuration(data.timer)
                        Handler(Looper.getMainLooper()).postDelayed({ if (!destroyed) ShowAlarmRunnable(this, 0).run() }, 800)
                    } else {
                        binding.status.text = TextBitmapRenderer.createRelativeSizeText(
                            BaseApplication.ContextProvider.currentContext(),
                            "${resources.getString(R.string.status)}: ", ContextColors.getColor(this, R.color.showAlarmActivity1), 1F
                        )
                        binding.status.append(
                            TextBitmapRenderer.createRelativeSizeText(
                                BaseApplication.ContextProvider.currentContext(),
                                resources.getString(R.string.rest), ContextColors.getColor(this, R.color.showAlarmActivity2), 1F
                            )
                        )
                        binding.time.text = formatDuration(data.timer)
                        Handler(Looper.getMainLooper()).postDelayed({ if (!destroyed) playRestAlarm() }, 800)
                    }
                }
            } else {
                if (isCompleted) {
                    binding.status.text = TextBitmapRenderer.createRelativeSizeText (BaseApplication.ContextProvider.currentContext(),
                        "${resources.getString(R.string.status)}: ", ContextColors.getColor(this, R.color.showAlarmActivity1), 1F
                    )
                    binding.status.append(
                        TextBitmapRenderer.createRelativeSizeText(
                            BaseApplication.ContextProvider.currentContext(),
                            resources.getString(R.string.end), ContextColors.getColor(this, R.color.showAlarmActivity2), 1F
                        )
                    )
                    Handler(Looper.getMainLooper()).postDelayed({ animateOut() }, 800)
                    binding.time.visibility = View.INVISIBLE
                } else {
                    binding.time.text = formatDuration(data.timer)
                    binding.status.text = TextBitmapRenderer.createRelativeSizeText(
                        BaseApplication.ContextProvider.currentContext(),
                        "${resources.getString(R.string.status)}: ", ContextColors.getColor(this, R.color.showAlarmActivity1), 1F
                    )
                    binding.status.append(
                        TextBitmapRenderer.createRelativeSizeText(
                            BaseApplication.ContextProvider.currentContext(),
                            resources.getString(R.string.start_activity), ContextColors.getColor(this, R.color.showAlarmActivity2), 1F
                        )
                    )
                    Handler(Looper.getMainLooper()).postDelayed({ animateOut() }, 800)
                }
            }
        } catch (e: Exception) {
            // Any failure while filling the views only shows a short toast; steps after the
            // failing one, including the delayed follow-up, do not run.
            Toast.makeText(BaseApplication.ContextProvider.currentContext(), "error 2", Toast.LENGTH_SHORT).show()
        }
    }
    @SuppressLint("CheckResult", "MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 27 and later the lock-screen behaviour is set through the activity methods; older
        // versions get the window flags instead, posted to the main looper. Both happen before
        // super.onCreate and setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            setShowWhenLocked(true)
        } else {
            Handler(Looper.getMainLooper()).post {
                window.addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                )
            }
        }
        super.onCreate(savedInstanceState)
        binding = ActivityShowAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        alarmsViewModel = ViewModelProvider(this).get(AlarmViewModel::class.java)
        saveViewModel = ViewModelProvider(this).get(TableDetailSaveViewModel::class.java)

        // Extract extras
        intent.extras?.let { extras ->
            dataId = extras.getLong("DATA_ID")
            isBroadcast = extras.getBoolean("DATA_IS_BROADCAST", false)
            extras.getLong("DATA_ID_PARENT")
            isCompleted = extras.getBoolean("DATA_IS_COMPLETED")
        }
        // Remember the system volume, then switch to the alarm volume
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The current music level is stored under SystemVolumeMusic in the setting preferences
        // before the stream is switched to getAppKaraVolumeMusic. The flag 0 changes the level
        // without showing the system volume UI, and failures are ignored.
        try {
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            this.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                .putInt("SystemVolumeMusic", currentVolume).apply()
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                getAppKaraVolumeMusic(this),
                0
            )
        } catch (e: Exception) {
        }
        // Set before the thread starts, because the thread's loop runs only while this is true;
        // otherwise it would end at once without closing the screen.
        isShowing = true
        timeoutThread = AlarmTimeoutThread()
        timeoutThread!!.start()

        // Clear specific settings
        this.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
            .putBoolean("TYPE_NOT_WORK_ALARM_MANAGER", false).apply()
        // Refreshes DailyAlarmTimes and DateTimeFormatter with the application context, then
        // requests the alarm; only broadcast launches get a callback that displays it.
        synchronized(this) {
            applicationContext?.let {
                DailyAlarmTimes.refresh(it)
                DateTimeFormatter.refresh(it)
            }
            alarmsViewModel.loadAlarmDetail(
                dataId,
                if (isBroadcast) object : ResultCallback<AlarmTimerSnapshot> {
                    override fun onResult(value: Resource<AlarmTimerSnapshot>) {
                        value.data?.let {
                            showAlarmTimer(it)
                        }
                    }
                } else object : ResultCallback<AlarmTimerSnapshot> {
                    override fun onResult(value: Resource<AlarmTimerSnapshot>) {}
                }
            )
            binding.btnClose.setOnClickListener { v -> onBackPressed() }
            // Restores full size and opacity when the finger lifts. Returning false lets the click
            // listener still fire and call onBackPressed.
            binding.btnClose.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    v.scaleX = 1.0f
                    v.scaleY = 1.0f
                    v.alpha = 1.0f
                }
                false // Return false to allow other touch events to be processed
            }
        }

        try {
            if (isVibrateEnabled(this)) {
                // Times in ms: wait 0, vibrate 500, pause 1000, vibrate 800, pause 1000. On
                // Android 8.0 and later, repeat -1 plays the pattern once; on older versions,
                // repeat index 0 loops it from the start until cancel() is called.
                val pattern = longArrayOf(0, 500, 1000, 800, 1000)
                vibrator =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val vibratorManager =
                            getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        vibratorManager.defaultVibrator // Get default vibrator
                    } else {
                        getSystemService(VIBRATOR_SERVICE) as Vibrator
                    }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator?.vibrate(
                        VibrationEffect.createWaveform(pattern, -1)
                    )
                } else {
                    @Suppress("DEPRECATION")
                    vibrator?.vibrate(pattern, 0)
                }
            }
        } catch (e: Exception) {
        }
        // Starts the endless pulse on the animate view as soon as the screen is shown.
        animateOut()
        // Emits every 1500 ms on the io scheduler and maps each tick to isShowing on the main
        // thread; both values and errors are ignored. Adding it to compositeDisposable keeps a
        // handle for disposing it, and nothing else here stops the interval.
        val disposable = Observable.interval(1500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { tick -> isShowing }
            .subscribe({ }, { })
        compositeDisposable.add(disposable)
    }

    /**
     * Computes whole minutes between start and end, with integer division truncating. Example:
     * start 0 and end 1,530,000 ms gives 25, shown as 25, the minutes string and two trailing
     * spaces. An end before the start gives a negative count.
     */
    fun formatDuration(alarm: AlarmRecord): String {
        val totalMinutes = (alarm.endTimeLong - alarm.startTimeLong) / 60000
        return "$totalMinutes ${resources?.getString(R.string.minutes)}  "
    }
    /**
     * Plays the end-of-no-study sound, but only when voice alarms are on and no player exists yet.
     * If the stored path is non-empty and the file exists, a new player plays it after a
     * synchronous prepare. Otherwise the bundled alarm_no_study sound starts and the stored path
     * is cleared, so later calls go straight to the bundled sound.
     */
    fun playNoStudyAlarm() {
        if (mediaPlayer == null) {
            try {
                if (isVoiceAlarm(BaseApplication.ContextProvider.currentContext()) && isVoiceAlarm(BaseApplication.ContextProvider.currentContext())) {
                    val customAlarmPath =
                        getVoiceAlarmNoStudy(BaseApplication.ContextProvider.currentContext())
                    if (customAlarmPath != null && customAlarmPath.isNotEmpty() && File(customAlarmPath).exists()) {
                        mediaPlayer = MediaPlayer()
                        mediaPlayer?.setDataSource(customAlarmPath)
                        mediaPlayer?.prepare()
                        mediaPlayer?.setOnPreparedListener(AlarmPlayerPreparedListener())
                    } else {
                        mediaPlayer = MediaPlayer.create(this, R.raw.alarm_no_study)?.apply {
                            start()
                        }
                        setVoiceAlarmNoStudy(BaseApplication.ContextProvider.currentContext(), "")
                    }
                }
                // When voice alarms are off no player exists, so the !! throws and the catch below
                // leaves mediaPlayer null.
                mediaPlayer!!.setOnCompletionListener(AlarmPlayerCompletionListener())
            } catch (e: Exception) {
                // Any failure during setup releases a partly built player and clears the field, so
                // a later call can try again.
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
    }

    /**
     * Follows the same flow as playNoStudyAlarm for the rest sound, using the stored rest path or
     * the bundled alarm_rest sound. The ?. on the completion listener skips it when no player was
     * created.
     */
    fun playRestAlarm() {
        if (mediaPlayer == null) {
            try {
                if (isVoiceAlarm(BaseApplication.ContextProvider.currentContext())) {
                    val customAlarmPath =
                        getVoiceAlarmRestWithBeen(BaseApplication.ContextProvider.currentContext())
                    if (customAlarmPath != null && customAlarmPath.isNotEmpty() && File(customAlarmPath).exists()) {
                        mediaPlayer = MediaPlayer()
                        mediaPlayer?.setDataSource(customAlarmPath)
                        mediaPlayer?.prepare()
                        mediaPlayer?.setOnPreparedListener(AlarmPlayerStartListener())
                    } else {
                        mediaPlayer = MediaPlayer.create(this, R.raw.alarm_rest).apply {
                            start()
                        }
                        setVoiceAlarmRestWithBeen(BaseApplication.ContextProvider.currentContext(), "")
                    }
                }
                mediaPlayer?.setOnCompletionListener(AlarmPlayerEndListener())
            } catch (e: Exception) {
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
    }

    /**
     * One 1500 ms tick of the interval started in onCreate (ShowAlarmTickLambda); the tick carries
     * no work of its own, as the subscription there ignores its values.
     */
    fun onTick() {
    }

    /**
     * Grows the animate view to 2.5 times its size and fades it out over 1000 ms, then resets
     * scale and alpha and calls itself from the end action. The pulse therefore repeats in
     * one-second cycles with no stop condition of its own.
     */
    fun animateOut() {
        binding.animate.animate().scaleX(2.5f).scaleY(2.5f).alpha(0f)
            .setDuration(1000)
            .withEndAction {
                binding.animate.scaleX = 1f
                binding.animate.scaleY = 1f
                binding.animate.alpha = 1f
                animateOut()
            }
    }

    /**
     * Helper method to restore music volume
     * */
    fun restoreMusicVolume() {
        try {
            // Sets the music stream to the level that getSystemVolumeMusic returns, without
            // showing the volume UI; errors are swallowed so that teardown continues.
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                getSystemVolumeMusic(this),
                0
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Resets the volume and clears isShowing before finishing, so the timeout thread does not
     * start another 30-second wait.
     */
    override fun onBackPressed() {
        restoreMusicVolume()
        isShowing = false

        finish()
        super.onBackPressed()
    }

    /**
     * Teardown order: the window flags are cleared on a later main-looper pass, and isShowing and
     * destroyed are set so pending posts and the timeout loop stop. View-model work is stopped,
     * then vibration, player and volume are undone. Interrupting the timeout thread wakes its
     * sleep with an InterruptedException, which its catch swallows; because isShowing is already
     * false, the loop then exits without posting finish.
     */
    override fun onDestroy() {
        Handler(Looper.getMainLooper()).post {
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }

        isShowing = false
        destroyed = true
        alarmsViewModel.clearSubscriptions()
        saveViewModel.pauseTasks()
        // Stop sound and vibration
        if (isVibrateEnabled(BaseApplication.ContextProvider.currentContext())) {
            // Cancelled only if the vibrate setting is on at this moment.
            vibrator?.cancel()
        }
        // The volume is reset whether or not releasing the player throws.
        try {
            mediaPlayer?.apply {
                release()
            }
            mediaPlayer = null
            restoreMusicVolume()
        } catch (ignored: Exception) {
            restoreMusicVolume()
        }
        // Interrupt the timeout thread to stop checks
        timeoutThread?.interrupt()

        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStop() {
        // Clearing isShowing here lets the timeout thread end after its current pass instead of
        // starting another wait.
        isShowing = false

        super.onStop()
    }

    /** Stops the sound and vibration and closes the screen 30 seconds after it was shown. */
    inner class AlarmTimeoutThread : Thread() {
        /**
         * After each 30-second sleep, this background thread releases the player, cancels
         * vibration, clears isShowing and resets the volume. Because isShowing is cleared, the
         * loop makes at most one full pass, and an interrupt during the sleep skips the rest of
         * that pass.
         */
        override fun run() {
            while (isShowing && !isInterrupted) {
                try {
                    sleep(30 * 1000L)
                    try {
                        mediaPlayer?.release()
                        mediaPlayer = null
                    } catch (ignored: Exception) {
                    }
                    if (isVibrateEnabled(applicationContext!!)) {
                        vibrator?.cancel()
                    }
                    isShowing = false
                    try {
                        restoreMusicVolume()
                    } catch (ignored: Exception) {
                    }
                    // An interrupt that arrives after the sleep skips finishing, because onDestroy
                    // is already tearing the activity down.
                    if (!isInterrupted) {
                        BaseApplication.mainHandler.post(Runnable {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                finishAffinity()
                            }
                            finish()
                        })
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
