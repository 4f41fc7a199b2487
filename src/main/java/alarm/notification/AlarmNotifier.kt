/*
 * Builds and posts the alarm's status notification when the indexed callback fires with a
 * successful resource. onItemAt reads the snapshot's alarm and timer and composes a title, a
 * run-time line and a status line. It puts them into a small and a big custom RemoteViews layout,
 * chosen by API level and by isLanguageApplication. The AlarmReceiver supplies the context, ids,
 * completion flag, PendingIntent flags and the typeface used for bitmap text. After posting under
 * a fixed id, it sends a BROADCAST_SERVICE_CHANGE_DATA broadcast.
 */
package alarm.notification

import app.alarm.AlarmSaveCallback
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.callback.IndexedCallback
import app.countdown.NotificationChannels
import app.countdown.Resource
import app.preferences.isLanguageApplication
import app.time.TimeUtils.Companion.formatRange as formatTimeRange
import app.time.TimeUtils.Companion.truncateTitle
import bitmap.convertStringToBitmap
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.broadCast.AlarmReceiver
import com.vellavan.curriculumplanning.broadCast.ListenerCancelNotificationAlarmManager
import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity
import timer2.AlarmTimerSnapshot
import java.util.Random
import kotlin.math.abs

/**
 * Both values are read on every onItemAt call. The snapshot is fixed at construction, while the
 * receiver's fields (context, ids, isCompleted, typeface) are read as they are at call time.
 */
class AlarmNotifier(
    private val receiver: AlarmReceiver,
    private val alarmData: Resource<AlarmTimerSnapshot>
) : IndexedCallback<String> {

    /**
     * index and item are never read, so the notification comes only from alarmData and receiver.
     * It returns without posting when the resource status is not 1, when data is null, or when the
     * receiver has no context.
     */
    override fun onItemAt(index: Int, item: String) {
        if (alarmData.status != 1) return
        val data = alarmData.data ?: run {
            AlarmReceiver.defaultRequestCode
            return
        }
        val context = receiver.context ?: return

        val textTitle = AlarmSaveCallback.buildAlarmTitle(data.alarm.nameActivity)
        context.isLanguageApplication()

        // The localized run_time label plus ": " becomes a prefix, and formatTimeRange combines it
        // with the timer's start and end texts into the time line shown in both layouts.
        var textTimeRun = context.resources.getString(R.string.run_time) + ": "
        val startTime = data.timer.startTimeTxt
        val endTime = data.timer.endTimeTxt
        textTimeRun = formatTimeRange(textTimeRun, startTime, endTime)


        // Status line by case. A completed receiver always yields status + ": " + end. Otherwise,
        // when isStudyNotStudy is 1, an isStudyRest of 1 gives study with test or descriptive in
        // brackets, depending on isTestDescription, and any other isStudyRest gives rest. All
        // other timers give in_run. Example: isStudyNotStudy 1, not completed, isStudyRest 1,
        // isTestDescription 0 gives status + ": " + study + " ( " + descriptive + " )".
        var textTypeTestDes = ""
        val currentPosition = data.timer
        if (currentPosition.isStudyNotStudy == 1) {

            val localData = data.alarm
            if (receiver.isCompleted) {
                textTypeTestDes =
                    context.resources.getString(R.string.status) + ": " +
                        context.resources.getString(R.string.end)
            } else {
                if (currentPosition.isStudyRest == 1) {
                    if (localData.isTestDescription == 1) {
                        textTypeTestDes =
                            context.resources.getString(R.string.status) +
                                ": " +
                                context.resources.getString(R.string.study) +
                                " ( " +
                                context.resources.getString(R.string.test) +
                                " )"
                    } else {
                        textTypeTestDes =
                            context.resources.getString(R.string.status) +
                                ": " +
                                context.resources.getString(R.string.study) +
                                " ( " +
                                context.resources.getString(R.string.descriptive) +
                                " )"
                    }
                } else {
                    textTypeTestDes =
                        context.resources.getString(R.string.status) + ": " +
                            context.resources.getString(R.string.rest)
                }
            }

        } else {
            if (receiver.isCompleted) {
                textTypeTestDes =
                    context.resources.getString(R.string.status) + ": " +
                        context.resources.getString(R.string.end)
            } else {
                textTypeTestDes =
                    context.resources.getString(R.string.status) + ": " +
                        context.resources.getString(R.string.in_run)
            }
        }


        // With a fixed id, each call replaces the previous notification posted under it. The close
        // broadcast below carries this same value under BUNDLE_ID_NOTIFICATION.
        val notificationId = 101

        // truncateTitle must return non-null here. The shortened title goes into the builder and
        // into both custom views.
        val truncatedTitle = truncateTitle(textTitle)!!

        // Opens ShowAlarmActivity with the receiver's ids and completion state, plus
        // DATA_IS_BROADCAST set to true for launches from this notification.
        val notificationIntent = Intent(context, ShowAlarmActivity::class.java)
        notificationIntent.putExtra("DATA_ID", receiver.dataId)
        notificationIntent.putExtra("DATA_ID_PARENT", receiver.dataIdParent)
        notificationIntent.putExtra("DATA_IS_COMPLETED", receiver.isCompleted)
        notificationIntent.putExtra("DATA_IS_BROADCAST", true)
        // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TASK
        // together with it clears any existing task before the activity starts.
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // PendingIntents that differ only in extras resolve to the same token. A random request
        // code gives a distinct one on each call, so the current extras are the ones delivered.
        val randomNumber: Int = abs(Random().nextInt())
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context, randomNumber,
                notificationIntent, receiver.pendingFlags
            )

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var builder: NotificationCompat.Builder

        // Three builder setups by API level. Below Lollipop, a different small icon is used.
        // Lollipop through N use the plain constructor with the REMINDER category. O and above
        // take their builder from NotificationChannels, since notifications there need a channel,
        // and use the CALL category. All three set the same full-screen intent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            builder = NotificationCompat.Builder(context)
            builder.setContentTitle(truncatedTitle)
            builder.setContentText(textTypeTestDes)
            builder.setSmallIcon(R.drawable.notification_alarm_top)
            builder.priority = NotificationCompat.PRIORITY_HIGH
            builder.setCategory(NotificationCompat.CATEGORY_REMINDER)
            builder.setFullScreenIntent(pendingIntent, true)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = NotificationCompat.Builder(context)
            builder.setContentTitle(truncatedTitle)
            builder.setContentText(textTypeTestDes)
            builder.setSmallIcon(R.drawable.ic_alarm_notification)
            builder.priority = NotificationCompat.PRIORITY_HIGH
            builder.setCategory(NotificationCompat.CATEGORY_REMINDER)
            builder.setFullScreenIntent(pendingIntent, true)
        } else {
            builder = NotificationChannels.createDefaultChannel(
                context,
                context.getString(R.string.app_name)
            )
            builder.setContentTitle(truncatedTitle)
            builder.setContentText(textTypeTestDes)
            builder.priority = NotificationCompat.PRIORITY_HIGH
            builder.setCategory(NotificationCompat.CATEGORY_CALL)
            builder.setFullScreenIntent(pendingIntent, true)
            builder.setSmallIcon(R.drawable.ic_alarm_notification)
        }
        // These calls apply to every branch. PRIORITY_MAX here overrides the PRIORITY_HIGH that
        // each branch set.
        builder.setSubText(context.resources.getString(R.string.app_name))
        builder.setAutoCancel(true)
        builder.priority = NotificationCompat.PRIORITY_MAX
        val contentView: RemoteViews
        // API 31 and above use the _31 layouts and older versions the _30 ones.
        // isLanguageApplication true picks the english variant and false the farsi one. The big
        // view repeats the same four-way choice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentView = if (context.isLanguageApplication()) {
                RemoteViews(
                    context.packageName,
                    R.layout.notification_alarm_manager_normal_31_english
                )
            } else {
                RemoteViews(
                    context.packageName,
                    R.layout.notification_alarm_manager_normal_31_farsi
                )
            }
        } else {
            if (context.isLanguageApplication()) {
                contentView = RemoteViews(
                    context.packageName,
                    R.layout.notification_alarm_manager_normal_30_english
                )
            } else {
                contentView = RemoteViews(
                    context.packageName,
                    R.layout.notification_alarm_manager_normal_30_farsi
                )
            }
        }

        builder.setCustomContentView(contentView)

        // The english layouts take plain text. The other branch draws each string into a bitmap
        // with receiver.typeface, because RemoteViews has no setter for a custom Typeface. Sizes
        // are 9 for the app name, 16 for the title and 13 for time and status, all in
        // notification_color. So these ids must be TextViews in the english layouts and ImageViews
        // in the farsi ones.
        if (context.isLanguageApplication()) {
            contentView.setTextViewText(R.id.nameApp, context.resources.getString(R.string.app_name))
            contentView.setTextViewText(R.id.title, truncatedTitle)
            contentView.setTextViewText(R.id.time, textTimeRun)
            contentView.setTextViewText(R.id.status, textTypeTestDes)
        } else {
            contentView.setImageViewBitmap(
                R.id.nameApp,
                convertStringToBitmap(
                    string = context.resources.getString(R.string.app_name),
                    typeface = receiver.typeface,
                    textSize = 9.toFloat(),
                    colorText = ContextCompat.getColor(context, R.color.notification_color)
                )
            )
            contentView.setImageViewBitmap(
                R.id.title,
                convertStringToBitmap(
                    string = truncatedTitle,
                    typeface = receiver.typeface,
                    textSize = 16.toFloat(),
                    colorText = ContextCompat.getColor(context, R.color.notification_color)
                )
            )
            contentView.setImageViewBitmap(
                R.id.time,
                convertStringToBitmap(
                    string = textTimeRun,
                    typeface = receiver.typeface,
                    textSize = 13.toFloat(),
                    colorText = ContextCompat.getColor(context, R.color.notification_color)
                )
            )

            contentView.setImageViewBitmap(
                R.id.status,
                convertStringToBitmap(
                    string = textTypeTestDes,
                    typeface = receiver.typeface,
                    textSize = 13.toFloat(),
                    colorText = ContextCompat.getColor(context, R.color.notification_color)
                )
            )
        }


        // This only ever makes time visible. When completed, the small view keeps whatever
        // visibility the layout declares, unlike the big view, which sets GONE explicitly below.
        if (!receiver.isCompleted) contentView.setViewVisibility(R.id.time, View.VISIBLE)
        val contentViewBig: RemoteViews
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentViewBig = if (context.isLanguageApplication()) {
                RemoteViews(
                    context.packageName,
                    R.layout.notification_alarm_manager_big_31_english
                )
            } else {
                RemoteViews(
                    context.packageName,
                    R.layout.notification_alarm_manager_big_31_farsi
                )
            }
        } else {
            if (context.isLanguageApplication()) {
                contentViewBig = RemoteViews(
                    context.packageName,
                    R.layout.notification_alarm_manager_big_30_english
                )
            } else {
                contentViewBig = RemoteViews(
                    context.packageName,
                    R.layout.notification_alarm_manager_big_30_farsi
                )
            }
        }

        // The big view fills the same four fields as the small one, plus the txtClose label, using
        // the same text-or-bitmap split and sizes.
        builder.setCustomBigContentView(contentViewBig)
        if (context.isLanguageApplication()) {
            contentViewBig.setTextViewText(
                R.id.nameApp,
                context.resources.getString(R.string.app_name)
            )
            contentViewBig.setTextViewText(R.id.txtClose, context.resources.getString(R.string.close))
            contentViewBig.setTextViewText(R.id.title, truncatedTitle)
            contentViewBig.setTextViewText(R.id.time, textTimeRun)
            contentViewBig.setTextViewText(R.id.status, textTypeTestDes)
        } else {
            contentViewBig.setImageViewBitmap(
                R.id.nameApp,
                convertStringToBitmap(
                    string = context.resources.getString(R.string.app_name),
                    typeface = receiver.typeface,
                    textSize = 9.toFloat(),
                    colorText = ContextCompat.getColor(context, R.color.notification_color)
                )
            )
            contentViewBig.setImageViewBitmap(
                R.id.txtClose,
                convertStringToBitmap(
                    string = context.resources.getString(R.string.close),
                    typeface = receiver.typeface,
                    textSize = 16.toFloat(),
                    colorText = ContextCompat.getColor(context, R.color.notification_color)
                )
            )
            contentViewBig.setImageViewBitmap(
                R.id.title,
                convertStringToBitmap(
                    string = truncatedTitle,
                    typeface = receiver.typeface,
                    textSize = 16.toFloat(),
                    colorText = ContextCompat.getColor(context, R.color.notification_color)
                )
            )
            contentViewBig.setImageViewBitmap(
                R.id.time,
                convertStringToBitmap(
                    string = textTimeRun,
                    typeface = receiver.typeface,
                    textSize = 13.toFloat(),
                    colorText = ContextCompat.getColor(context, R.color.notification_color)

                )
            )

            contentViewBig.setImageViewBitmap(
                R.id.status,
                convertStringToBitmap(
                    string = textTypeTestDes,
                    typeface = receiver.typeface,
                    textSize = 13.toFloat(),
                    colorText = ContextCompat.getColor(context, R.color.notification_color)

                )
            )
        }
        // Request code 0 and identical extras on every call mean all notifications resolve to one
        // shared broadcast PendingIntent.
        val closeIntent = Intent(context, ListenerCancelNotificationAlarmManager::class.java)
        closeIntent.putExtra("BUNDLE_ID_NOTIFICATION", notificationId)
        val pendingCloseIntent =
            PendingIntent.getBroadcast(context, 0, closeIntent, receiver.pendingFlags)
        // The close action is wired only on the big view.
        contentViewBig.setOnClickPendingIntent(
            R.id.closeAlarm,
            pendingCloseIntent
        )
        contentViewBig.setViewVisibility(
            R.id.time,
            if (receiver.isCompleted) View.GONE else View.VISIBLE
        )
        val notification = builder.build()
        notificationManager.notify(notificationId, notification)
        // This broadcast names no package or component, so it reaches any receiver registered for
        // BROADCAST_SERVICE_CHANGE_DATA, with WHERE set to 1.
        val intent1 = Intent()
        intent1.action = "BROADCAST_SERVICE_CHANGE_DATA"
        intent1.putExtra("WHERE", 1)
        context.sendBroadcast(intent1)
    }
}
