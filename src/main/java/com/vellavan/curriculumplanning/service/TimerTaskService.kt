/*
 * Runs a stopwatch as an Android foreground service that is driven entirely by intent actions sent
 * to onStartCommand. A start or restart action loads a timer model from the intent extras and
 * posts a placeholder foreground notification. When the state is running, it also starts a tick
 * every 100 ms that advances the elapsed milliseconds, resynchronizes them against a persisted
 * start time plus baseTime, and posts the formatted time to the main thread. Pause, stop and clear
 * actions shut the tick down, fold elapsedTime into baseTime and persist the model through the
 * repository. The state field, elapsedTime, baseTime and the saved start time are the values that
 * every path reads and writes.
 */
package com.vellavan.curriculumplanning.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.callback.IndexedCallback
import app.countdown.NotificationChannels
import app.model2.TableMainTimer
import app.preferences.isLanguageApplication
import app.time.TimeUtils.Companion.getStartTime
import app.time.TimeUtils.Companion.saveStartTime
import render.TextBitmapRenderer
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableBag
import tasks.ActivityRunnable
import app.util.Clock
import app.time.TimeUtils.Companion.appendTime
import app.viewmodel.TimerViewModel
import com.akexorcist.localizationactivity.core.LocalizationServiceDelegate
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import com.vellavan.curriculumplanning.broadCast.ListenerCancelServiceTimer
import com.vellavan.curriculumplanning.view.activity.SplashActivity
import service.callback.TimerTaskRefreshListener
import service.callback.TimerTaskStateListener
import timer2.TimerModel
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class TimerTaskService : Service() {

    /**
     * Non-null only while ticking. startTimer creates a scheduler only when this is null, so
     * repeated start or continue calls never run two tick loops. stopScheduler nulls it so the
     * next start builds a fresh pool.
     */
    private var scheduler: ScheduledExecutorService? = null
    /**
     * Loaded once from assets in startForegroundTimer and passed by showNotification to the text
     * renderer for non-English text.
     */
    private var typeface: Typeface? = null
    @Volatile
    private var elapsedTime = 0

    @Volatile
    private var tickCount = 0
    /**
     * Holds one of the FOREGROUND_STATE_ constants once a timer is restored. The initial 0 matches
     * none of them, so the first start action passes the running check in restoreTimer.
     */
    private var state = 0

    @Volatile
    @JvmField var timerModel: TableMainTimer? = null
    @Volatile
    private var baseTime = 0

    private val disposables = DisposableBag()

    @JvmField val repository = TimerViewModel()
    /**
     * FLAG_IMMUTABLE is added from API 23, where it exists, because Android 12 and later reject
     * pending intents that declare no mutability. FLAG_UPDATE_CURRENT lets a repeated request
     * replace the extras of the earlier intent.
     */
    private val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
    @Volatile
    private var timeBuilder = StringBuilder()

    /**
     * Returns the study label with the test label in parentheses when studyMode is 1 and testFlag
     * is 1, or with the descriptive label when studyMode is 1 and testFlag is anything else. Any
     * other mode yields the non-study label, and a missing model yields an empty string.
     */
    private fun getStatusText() =
        timerModel?.let {
            if ((it.studyMode == 1)) {
                if (it.testFlag == 1) {
                    "${resources.getString(R.string.study)}: ( ${resources.getString(R.string.test)} )"
                } else {
                    "${resources.getString(R.string.study)}: ( ${resources.getString(R.string.descriptive)} )"
                }
            } else {
                resources.getString(R.string.non_study_activity)
            }
        } ?: ""


    /**
     * Posts the full timer view under the literal id 102, the same value as NOTIFICATION_ID, so it
     * overwrites the placeholder from startForegroundTimer instead of adding a second
     * notification. Nothing is posted while timerModel is null. Tapping the notification reopens
     * SplashActivity with TYPE_SERVICE 3 in a cleared task.
     */
    fun showNotification(totalTime: String) {
        val notificationIntent = Intent(this, SplashActivity::class.java).apply {
            putExtra("TYPE_SERVICE", 3)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, pendingIntentFlags)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // From Android 8 the builder comes from the channel helper, and below Lollipop a different
        // small-icon drawable is used. Apart from that, the three branches set the same title,
        // text, tap intent, ticker and silence.
        val builder = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                NotificationChannels.createChannel(
                    this,
                    "CHANNEL_ID_SERVICE_TIMER_TASK",
                    getString(R.string.app_name),
                    "service timer task",
                ).apply {
                    setContentTitle(resources.getString(R.string.app_name))
                    setContentText(resources.getString(R.string.app_name))
                    setContentIntent(pendingIntent)
                    setSmallIcon(R.drawable.ic_timer)
                    setTicker(resources.getString(R.string.stopwatch_started))
                    setAutoCancel(false)
                    setSilent(true)
                }
            }
            Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP -> {
                NotificationCompat.Builder(this).apply {
                    setContentTitle(resources.getString(R.string.app_name))
                    setContentText(resources.getString(R.string.app_name))
                    setSmallIcon(R.drawable.notification_timer_top)
                    setContentIntent(pendingIntent)
                    setSilent(true)
                    setTicker(resources.getString(R.string.stopwatch_started))
                    setAutoCancel(false)
                }
            }
            else -> {
                NotificationCompat.Builder(this).apply {
                    setContentTitle(resources.getString(R.string.app_name))
                    setContentText(resources.getString(R.string.app_name))
                    setSmallIcon(R.drawable.ic_timer)
                    setContentIntent(pendingIntent)
                    setTicker(resources.getString(R.string.stopwatch_started))
                    setSilent(true)
                    setAutoCancel(false)
                }
            }
        }

        // Maximum priority only affects devices below Android 8; on newer devices the channel's
        // importance governs ranking.
        builder.setPriority(NotificationCompat.PRIORITY_MAX)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setCategory(NotificationCompat.CATEGORY_NAVIGATION)
        }

        timerModel?.let {

            // Names longer than 14 characters are cut to 13 characters plus an ellipsis, so a
            // 20-character name is shown as 16 characters. Names of 14 characters or fewer pass
            // unchanged, and any failure falls back to the full name.
            val activityName = it.activityName.let { name ->
                // محاسبه نام فعالیت
                try {
                    if (name.length > 14) name.substring(
                        0,
                        13
                    ) + "..." else name
                } catch (t: Throwable) {
                    name
                }
            }

            // API 31 and later get their own layouts because custom notification views use a
            // different template there. Within each branch, the language check picks the English
            // or the Farsi layout.
            val view = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (isLanguageApplication(this)) {
                    RemoteViews(packageName, R.layout.notification_service_timer_normal_31_english)
                } else {
                    RemoteViews(packageName, R.layout.notification_service_timer_normal_31_farsi)
                }
            } else {
                if (isLanguageApplication(this)) {
                    RemoteViews(packageName, R.layout.notification_service_timer_normal_30_english)
                } else {
                    RemoteViews(packageName, R.layout.notification_service_timer_normal_30_farsi)
                }
            }

            builder.setCustomContentView(view)

            // English layouts take plain text. RemoteViews cannot apply a custom Typeface to a
            // TextView, so for the other language every field is drawn to a bitmap with the loaded
            // font. Those bitmaps are set on views with the same ids, which the Farsi layouts must
            // therefore declare as ImageViews.
            if (isLanguageApplication(this)) {
                view.setTextViewText(R.id.nameActive, activityName)
                view.setTextViewText(R.id.status, getStatusText())
                view.setTextViewText(R.id.nameApp, resources.getString(R.string.app_name))
                view.setTextViewText(R.id.timeTotal, totalTime)
                view.setTextViewText(
                    R.id.titleTotal,
                    "${resources.getString(R.string.total_time)}: "
                )
            } else {
                view.setImageViewBitmap(
                    R.id.nameActive,
                    TextBitmapRenderer.render(
                        text = activityName,
                        typeface = typeface,
                        textSizeSp = 16f,
                        textColor = ContextCompat.getColor(
                            this,
                            R.color.notification_color
                        )
                    )
                )
                view.setImageViewBitmap(
                    R.id.status,
                    TextBitmapRenderer.render(
                        text = getStatusText(),
                        typeface = typeface,
                        textSizeSp = 13f,
                        textColor = ContextCompat.getColor(
                            this,
                            R.color.notification_color
                        )
                    )
                )
                view.setImageViewBitmap(
                    R.id.nameApp,
                    TextBitmapRenderer.render(
                        text = resources.getString(R.string.app_name),
                        typeface = typeface,
                        textSizeSp = 9f,
                        textColor = ContextCompat.getColor(
                            this,
                            R.color.notification_color
                        )
                    )
                )
                view.setImageViewBitmap(
                    R.id.timeTotal,
                    TextBitmapRenderer.render(
                        text = totalTime,
                        typeface = typeface,
                        textSizeSp = 13f,
                        textColor = ContextCompat.getColor(
                            this,
                            R.color.notification_color
                        )
                    )
                )
                view.setImageViewBitmap(
                    R.id.titleTotal,
                    TextBitmapRenderer.render(
                        text = "${resources.getString(R.string.total_time)}: ",
                        typeface = typeface,
                        textSizeSp = 13f,
                        textColor = ContextCompat.getColor(
                            this,
                            R.color.notification_color
                        )
                    )
                )
            }


            // The expanded view repeats the collapsed view's fields and language split, using the
            // big layouts.
            val bigView = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (isLanguageApplication(this)) {
                    RemoteViews(packageName, R.layout.notification_service_timer_big_31_english)
                } else {
                    RemoteViews(packageName, R.layout.notification_service_timer_big_31_farsi)
                }
            } else {
                if (isLanguageApplication(this)) {
                    RemoteViews(packageName, R.layout.notification_service_timer_big_30_english)
                } else {
                    RemoteViews(packageName, R.layout.notification_service_timer_big_30_farsi)
                }
            }
            builder.setCustomBigContentView(bigView)
            if (isLanguageApplication(this)) {
                bigView.setTextViewText(R.id.nameActive, activityName)
                bigView.setTextViewText(R.id.nameApp, resources.getString(R.string.app_name))
                bigView.setTextViewText(R.id.timeTotal, totalTime)
                bigView.setTextViewText(R.id.status, getStatusText())
                bigView.setTextViewText(
                    R.id.titleTotal,
                    "${resources.getString(R.string.total_time)}: "
                )
            } else {
                bigView.setImageViewBitmap(
                    R.id.nameActive,
                    TextBitmapRenderer.render(
                        text = activityName,
                        typeface = typeface,
                        textSizeSp = 16f,
                        textColor = ContextCompat.getColor(
                            this,
                            R.color.notification_color
                        )
                    )
                )
                bigView.setImageViewBitmap(
                    R.id.nameApp,
                    TextBitmapRenderer.render(
                        text = resources.getString(R.string.app_name),
                        typeface = typeface,
                        textSizeSp = 9f,
                        textColor = ContextCompat.getColor(
                            this,
                            R.color.notification_color
                        )
                    )
                )
                bigView.setImageViewBitmap(
                    R.id.timeTotal,
                    TextBitmapRenderer.render(
                        text = totalTime,
                        typeface = typeface,
                        textSizeSp = 13f,
                        textColor = ContextCompat.getColor(
                            this,
                            R.color.notification_color
                        )
                    )
                )
                bigView.setImageViewBitmap(
                    R.id.status,
                    TextBitmapRenderer.render(
                        text = getStatusText(),
                        typeface = typeface,
                        textSizeSp = 13f,
                        textColor = ContextCompat.getColor(
                            this,
                            R.color.notification_color
                        )
                    )
                )
                bigView.setImageViewBitmap(
                    R.id.titleTotal,
                    TextBitmapRenderer.render(
                        "${resources.getString(R.string.total_time)}: ",
                        typeface = typeface, textSizeSp = 13f,
                        textColor = ContextCompat.getColor(
                            this,
                            R.color.notification_color
                        )
                    )
                )
            }

            val notification = builder.build()

            // Uses the same id the service was started in the foreground with, so this updates the
            // ongoing notification.
            notificationManager.notify(102, notification)
        }
    }

    /**
     * Does nothing without extras or without the BUNDLE_TIMER_MODEL parcelable. A fresh start
     * forces the running state. A restart takes baseTime and state from the persisted model, so a
     * timer saved as paused comes back paused.
     */
    private fun restoreTimer(intent: Intent?, isRestartService: Boolean) {
        //if the timer is active, it is not started from the beginning but continues
        if (state == FOREGROUND_STATE_RUNNING) return
        val title = intent?.getStringExtra("CONTENT_TITLE")
        val body = intent?.getStringExtra("CONTENT_TEXT")

        intent?.extras?.let {
            val timerModel = it.getParcelable<TimerModel>("BUNDLE_TIMER_MODEL")

            timerModel?.let {
                this.timerModel = timerModel.taskMainTimer
                if (isRestartService) {
                    this.timerModel?.let { model ->
                        baseTime = model.totalTimeCounter
                        state = model.serviceStatus
                    } ?: return
                } else {
                    state = FOREGROUND_STATE_RUNNING
                }
                startForegroundTimer(isRestartService)
            }
        }
    }

    /**
     * Posts a placeholder notification with a close button, calls startForeground, then continues
     * by state. The running state starts the tick, and a restart into the paused state only shows
     * the stored total, without ticking.
     */
    private fun startForegroundTimer(isRestartService: Boolean) {
        if (typeface == null) typeface =
            Typeface.createFromAsset(assets, "fonts/font_iran_normal.ttf")

        val builder: NotificationCompat.Builder = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                NotificationChannels.createChannel(
                    this,
                    "CHANNEL_ID_SERVICE_TIMER_TASK",
                    getString(R.string.app_name),
                    "service timer task",
                ).apply {
                    setSmallIcon(R.drawable.ic_timer)
                    setContentTitle(resources.getString(R.string.app_name))
                    setContentText(resources.getString(R.string.please_wait))
                    setOngoing(true)
                    setSilent(true)
                }
            }
            Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP -> {
                NotificationCompat.Builder(this).apply {
                    setSmallIcon(R.drawable.notification_timer_top)
                    setContentTitle(resources.getString(R.string.app_name))
                    setContentText(resources.getString(R.string.please_wait))
                    setSilent(true)
                    setOngoing(true)
                }
            }
            else -> {
                NotificationCompat.Builder(this).apply {
                    setSmallIcon(R.drawable.ic_timer)
                    setContentTitle(resources.getString(R.string.app_name))
                    setContentText(resources.getString(R.string.please_wait))
                    setOngoing(true)
                    setSilent(true)
                }
            }
        }

        builder.setAutoCancel(false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setCategory(NotificationCompat.CATEGORY_NAVIGATION)
        }

        val view = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (isLanguageApplication(this)) {
                RemoteViews(
                    packageName,
                    R.layout.notification_service_running_normal_31_english
                )
            } else {
                RemoteViews(
                    packageName,
                    R.layout.notification_service_running_normal_31_farsi
                )
            }
        } else {
            if (isLanguageApplication(this)) {
                RemoteViews(
                    packageName,
                    R.layout.notification_service_running_normal_30_english
                )
            } else {
                RemoteViews(
                    packageName,
                    R.layout.notification_service_running_normal_30_farsi
                )
            }
        }

        builder.setCustomContentView(view)

        builder.apply {
            view.let {
                // The close button broadcasts to ListenerCancelServiceTimer with
                // BUNDLE_ID_NOTIFICATION set to NOTIFICATION_ID + 1, which is 103.
                val cancelIntent = Intent(this@TimerTaskService, ListenerCancelServiceTimer::class.java)
                cancelIntent.putExtra("BUNDLE_ID_NOTIFICATION", NOTIFICATION_ID + 1)
                val cancel = PendingIntent.getBroadcast(this@TimerTaskService, 0, cancelIntent, pendingIntentFlags)
                it.setOnClickPendingIntent(R.id.close, cancel)
                it.setTextViewText(R.id.title, resources.getString(R.string.starting_stopwatch))
            }
        }

        // Runs the service in the foreground under NOTIFICATION_ID; showNotification later
        // replaces this content under the same id.
        startForeground(NOTIFICATION_ID, builder.build())


        when (state) {
            FOREGROUND_STATE_RUNNING -> {
                startTimer(isRestartService)
            }
            FOREGROUND_STATE_PAUSE -> {
                // Only a restart restores a paused timer here. The saved start time and
                // elapsedTime come from the model, and the formatted total is shown at once
                // because no tick will run to update it. A fresh start never reaches this branch,
                // since restoreTimer sets the running state for it.
                if (isRestartService) timerModel?.let {
                    saveStartTime(this@TimerTaskService, it.startTimeTimer)
                    elapsedTime = it.totalTimeCounter
                    if (timeBuilder.isNotEmpty())
                        timeBuilder.delete(0, timeBuilder.length)
                    timeBuilder = appendTime(elapsedTime, timeBuilder)
                    try {
                        // Drops the last two characters of the formatted text before display, and
                        // shows no notification when the text has two characters or fewer.
                        if (timeBuilder.length > 2) {
                            showNotification(
                                timeBuilder.substring(
                                    0,
                                    timeBuilder.length - 2
                                )
                            )
                        }
                    } catch (_: Throwable) {
                    }
                }
            }
        }
    }

    /**
     * On restart, the model's start time and total are reinstated and elapsedTime is recomputed at
     * once; for example, a start saved 5000 ms ago with a total of 3000 gives 8000. Otherwise the
     * current time becomes the start and baseTime takes the current elapsedTime, so the resync
     * continues from the paused value. In that case the model is also persisted as running.
     */
    private fun startTimer(isRestartService: Boolean) {
        tickCount = 0
        if (isRestartService) {
            timerModel?.let {
                saveStartTime(this, it.startTimeTimer)
                baseTime = it.totalTimeCounter
                try {
                    elapsedTime =
                        (Clock.now().timeInMillis - getStartTime(this) + baseTime).toInt()
                } catch (_: Throwable) {
                }
            }
        } else {
            state = FOREGROUND_STATE_RUNNING
            saveStartTime(this, Clock.now().timeInMillis)
            baseTime = elapsedTime

            // The save result is ignored here; the empty callback only satisfies the signature.
            saveModel(false, object : IndexedCallback<String> {
                override fun onItemAt(position: Int, item: String) {}
            })
        }

        // The fixed-rate schedule starts immediately and repeats every 100 ms. The pool of two
        // threads only ever receives this one task.
        if (scheduler == null) {
            state = FOREGROUND_STATE_RUNNING
            scheduler = Executors.newScheduledThreadPool(2)
            scheduler?.scheduleAtFixedRate(TickTask(), 0, 100, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Stops ticking, folds elapsedTime into baseTime and persists the model as stopped. The
     * service stops itself only after the repository reports the save, or at once when there is no
     * model.
     */
    private fun finishService() {
        val timerModel: TableMainTimer? = timerModel
        state = FOREGROUND_STATE_STOP

        stopScheduler()
        baseTime = elapsedTime

        timerModel?.let {
            saveModel(true, object : IndexedCallback<String> {
                override fun onItemAt(position: Int, item: String) {}
            }
            )
        } ?: stopForegroundService()

        // Sends WHERE 3 so that in-app receivers can react to the stop.
        sendBroadcast(Intent().apply {
            action = "BROADCAST_SERVICE_CHANGE_DATA"
            // Only the app's own runtime receivers (registered not exported) hear it.
            setPackage(packageName)
            putExtra("WHERE", 3)
        })

    }

    /**
     * Resources, the base context and the application context all go through the localization
     * delegate. Strings read by the service and its notifications therefore follow the app's
     * chosen language rather than the device language.
     */
    override fun getResources(): Resources {
        return delegate.getResources(super.getResources())
    }

    override fun getBaseContext(): Context {
        return delegate.getBaseContext(super.getBaseContext())
    }

    override fun getApplicationContext(): Context {
        return delegate.getApplicationContext(super.getApplicationContext())
    }

    /**
     * Copies the saved start time, current state and baseTime into the model and hands it to the
     * repository. When the save reports back, the service stops first if stopService is true, and
     * then the caller's callback runs. Without a model nothing is saved, and neither the stop nor
     * the callback happens.
     */
    private fun saveModel(stopService: Boolean, callback: IndexedCallback<String>) {
        timerModel?.let {
            repository.saveMainTimer(it.apply {
                startTimeTimer = getStartTime(this@TimerTaskService)
                serviceStatus = state
                totalTimeCounter = baseTime
                }, object : IndexedCallback<String> {
                override fun onItemAt(position: Int, item: String) {
                    if (stopService) {
                        stopForegroundService()
                    }
                    callback.onItemAt(position, item)
                }
            })
        }
    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Each action string selects one transition; a missing or unknown action does nothing.
     * START_NOT_STICKY means the system does not recreate the service after killing it, so
     * resuming depends on a later restart action that carries the persisted model.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        intent.action?.let {
            when (it) {
                "CONTINUE_FOREGROUND_ACTION" -> {
                    startTimer(false)
                }
                "PAUSE_FOREGROUND_ACTION" -> {
                    // The scheduler stops before baseTime takes the elapsedTime snapshot, so no
                    // further tick is scheduled after the value is captured and saved as paused.
                    stopScheduler()
                    state = FOREGROUND_STATE_PAUSE
                    baseTime = elapsedTime
                    saveModel(false, object : IndexedCallback<String> {
                        override fun onItemAt(position: Int, item: String) {}
                    })
                }
                "PAUSE_FOREGROUND_ACTION_WITH_UPDATE_TABLE_START_PUASE_TIMER" -> {
                    stopScheduler()
                    state = FOREGROUND_STATE_PAUSE
                    baseTime = elapsedTime
                    // Same pause, but the save result goes to TimerTaskRefreshListener with this
                    // service.
                    saveModel(false, TimerTaskRefreshListener(this))
                }
                "STOP_SERVICE_FOREGROUND_ACTION" -> {
                    state = FOREGROUND_STATE_STOP
                    finishService()
                }
                "CLEAR_FOREGROUND_ACTION" -> {
                    // Both counters are zeroed, since finishService persists baseTime as the
                    // total counter.
                    elapsedTime = 0
                    baseTime = 0
                    state = FOREGROUND_STATE_STOP
                    finishService()
                }
                "START_SERVICE_FOREGROUND_ACTION" -> {
                    restoreTimer(intent, false)
                }
                "RESTART_SERVICE_FOREGROUND_ACTION" -> {
                    restoreTimer(intent, true)
                }
                "CHANGE_DATA_BY_INTENT_ACTION" -> {
                    // Swaps the model only while running; in any other state the extras are
                    // ignored.
                    if (state == FOREGROUND_STATE_RUNNING)
                        intent.extras?.let {
                            val timerModel = it.getParcelable<TimerModel>("BUNDLE_TIMER_MODEL")
                            timerModel?.let {
                                this.timerModel = timerModel.taskMainTimer
                            }
                        }
                }
                "CHANGE_DATA_BY_DATABASE_ACTION" -> {
                    timerModel?.let {
                        // Reloads the model by the current timer id and passes the result to
                        // TimerTaskStateListener with this service. Nothing happens while there is
                        // no model.
                        repository.loadTimerWithDetails(
                            it.timerId,
                            TimerTaskStateListener(this)
                        )
                    }
                }
                "STOP_SERVICE_WITH_OPEN_APPLICATION" -> {
                    // Stops ticking and leaves the foreground without persisting the model or
                    // changing state.
                    stopScheduler()
                    stopForegroundService()
                }
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Any exception is swallowed. From Android 7 the first call detaches the notification from the
     * service rather than removing it.
     */
    fun stopForegroundService() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_DETACH)
            }
            stopForeground(true)
            stopSelf()
        } catch (_: Throwable) { }
    }

    /**
     * shutdown cancels further periodic runs of the tick, and nulling the field lets startTimer
     * build a new pool.
     */
    private fun stopScheduler() {
        scheduler?.let {
            it.shutdown()
            scheduler = null
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }

    /**
     * Cancels NOTIFICATION_ID explicitly because stopForegroundService may have detached the
     * notification instead of removing it.
     */
    override fun onDestroy() {
        stopScheduler()
        stopForegroundService()
        disposables.dispose()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    /**
     * Created on first use, by the context overrides above.
     */
    private val delegate: LocalizationServiceDelegate by lazy { LocalizationServiceDelegate(this) }

    /**
     * Runs on the scheduler thread every 100 ms; although it extends TimerTask, it is only used as
     * a Runnable here. Each run adds 100 to both counters and rebuilds the text. At every 2000 ms
     * it corrects drift from the fixed steps using the clock, and at every 1000 ms it posts the
     * text to the main thread.
     */
    inner class TickTask : TimerTask() {

        override fun run() {
            tickCount += 100

            //header
            if (timeBuilder.isNotEmpty())
                timeBuilder.delete(0, timeBuilder.length)

            //body
            elapsedTime += 100
            // appendTime may return a different builder, so the field is reassigned.
            timeBuilder = appendTime(elapsedTime, timeBuilder)

            // every two seconds the elapsed time is resynchronized with the saved start time
            if (tickCount % 2000 == 0) {
                // Replaces the accumulated steps with wall-clock time. For example, if elapsedTime
                // reads 20000 but 20300 ms have passed since a start with baseTime 0, it becomes
                // 20300.
                try {
                    elapsedTime = (Clock.now().timeInMillis - getStartTime(this@TimerTaskService) + baseTime).toInt()
                } catch (_: Throwable) { }
                // A stop state seen here is completed by finishService, which also shuts the
                // scheduler down.
                if (state == FOREGROUND_STATE_STOP) {
                    finishService()
                }
            }

            if (tickCount % 1000 == 0) {
                // ActivityRunnable runs on the main thread with the current builder, the value 3
                // and this service.
                BaseApplication.mainHandler.post(
                    ActivityRunnable(
                        timeBuilder,
                        3,
                        this@TimerTaskService
                    )
                )
            }
        }
    }

    companion object {

        private const val DEFAULT_FLAGS = 0


        /**
         * The same value is also written as the literal 102 in showNotification, and the close
         * intent sends this value plus one.
         */
        private const val NOTIFICATION_ID = 102

        /**
         * Persisted in the model's serviceStatus, so a restart restores the same state.
         */
        private const val FOREGROUND_STATE_RUNNING = 1
        private const val FOREGROUND_STATE_PAUSE = 2
        private const val FOREGROUND_STATE_STOP = 3
    }
}
