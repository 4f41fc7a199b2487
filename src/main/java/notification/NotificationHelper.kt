/*
 * Builds and posts one high-priority notification from a NotificationModel, choosing the setup by
 * API level. showNotification fetches the system NotificationManager into manager and wraps
 * model.intent in an activity PendingIntent. On Android 8+ it also creates the channel. It then
 * sets the title, text, ticker, sound and tap action, adds a big-text style and an optional large
 * icon, and posts under model.idNotification. Posting the same id again replaces the notification
 * already shown.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.Builder

class NotificationHelper {

    var manager: NotificationManager? = null

    /**
     * On Android 6+ FLAG_IMMUTABLE is added so the wrapped intent cannot be altered by whoever
     * sends it; older levels get FLAG_UPDATE_CURRENT alone.
     */
    val pendingIntentFlags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    else
        PendingIntent.FLAG_UPDATE_CURRENT

    fun showNotification(context: Context, model: NotificationModel) {
        manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val alarmSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Request code follows the notification id, so with FLAG_UPDATE_CURRENT only a repost of
        // the same id replaces the extras of its pending intent.
        val intent: PendingIntent = PendingIntent.getActivity(
                context, model.idNotification, model.intent,
                pendingIntentFlags
        )
        val builder: Builder
        val style: BigTextStyle
        val currentVersion: Int = Build.VERSION.SDK_INT
        val smallIcon: Int = model.iconSmallVector
        val title: String = model.title
        val ticker: String = model.ticker
        val text: String = model.text
        when {
            // On Android 8+ the channel's importance and sound take precedence over the builder's
            // priority and setSound, which take effect only on older levels.
            currentVersion >= Build.VERSION_CODES.O -> {
                val channelId: String = model.channelId
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The channel is recreated on every call. For an existing id, Android keeps
                    // the user's settings and updates only the name and description. The ticker
                    // doubles as the channel name.
                    val channel = NotificationChannel(
                            channelId,
                            ticker,
                            NotificationManager.IMPORTANCE_HIGH
                    )

                    channel.apply {
                        description = model.offerChannelDescription
                        lightColor = Color.BLUE
                        lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                        setShowBadge(false)
                        enableLights(true)
                        // The second lightColor assignment wins, so the lights show green.
                        lightColor = Color.GREEN
                    }

                    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
                }
                builder = Builder(context, channelId)

                builder.priority = Notification.PRIORITY_HIGH
                builder.setCategory(Notification.CATEGORY_MESSAGE)
                builder.setContentIntent(intent)
                builder.setSmallIcon(smallIcon)
                builder.setContentTitle(title)
                builder.setContentText(text)
                builder.setTicker(ticker)
                builder.setSound(alarmSound)
                builder.setAutoCancel(true)
                // The later priority line wins, giving PRIORITY_MAX.
                builder.priority = Notification.PRIORITY_MAX

                style = BigTextStyle()
            }
            currentVersion >= Build.VERSION_CODES.LOLLIPOP -> {

                builder = Builder(context)

                builder.setContentTitle(title)
                builder.setContentText(text)
                builder.setSmallIcon(smallIcon)
                builder.priority = Notification.PRIORITY_HIGH
                builder.setCategory(Notification.CATEGORY_MESSAGE)
                builder.setContentIntent(intent)
                builder.setTicker(ticker)
                builder.setAutoCancel(true)
                builder.setSound(alarmSound)
                builder.priority = Notification.PRIORITY_MAX

                style = BigTextStyle()
            }
            else -> {
                builder = Builder(context)
                builder.setContentTitle(title)
                builder.setContentText(text)
                // Below Lollipop the small icon comes from iconSmallJpg instead of the vector
                // icon.
                builder.setSmallIcon(model.iconSmallJpg)
                builder.priority = Notification.PRIORITY_HIGH
                builder.setCategory(Notification.CATEGORY_MESSAGE)
                builder.setContentIntent(intent)
                builder.setSound(alarmSound)
                builder.setTicker(ticker)
                builder.setAutoCancel(true)
                builder.priority = Notification.PRIORITY_MAX

                style = BigTextStyle()
            }
        }
        // The same text serves as both the collapsed and the expanded content, so long text can be
        // read in full when the notification is expanded.
        style.bigText(text)
        builder.setStyle(style)

        val imageLarge: Int = model.iconLarge
        // -1 means there is no large icon; any other value is decoded as a drawable resource id.
        if (imageLarge != -1) builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, imageLarge))

        // manager was set at the top of this call, so the !! cannot fail here.
        manager!!.notify(model.idNotification, builder.build())
    }
}
