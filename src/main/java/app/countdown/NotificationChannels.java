/*
 * Registers Android notification channels and returns a NotificationCompat builder bound to the
 * channel's id. On API 26 and later, each method creates the channel and registers it through the
 * system NotificationManager. On older releases channels do not exist, so only the builder is made
 * and it simply carries the id.
 */
package app.countdown;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class NotificationChannels {
    /**
     * Uses a fixed channel id, so every call targets the same channel whatever channelName is
     * passed. Its importance of 4 is higher than the 2 that createChannel uses.
     */
    public static androidx.core.app.NotificationCompat.Builder createDefaultChannel(Context context, String channelName) {
        NotificationChannel notificationChannel;
        if (Build.VERSION.SDK_INT >= 26) {
            notificationChannel = new NotificationChannel("CHANNEL_ID_ALARM_MANAGER_ACTIVITY", channelName, 4);
            notificationChannel.setDescription("Alarm Manager for Activity");
            notificationChannel.setLightColor(-16776961);
            notificationChannel.setLockscreenVisibility(0);
            notificationChannel.setShowBadge(false);
            notificationChannel.enableLights(true);
            // This later call replaces the light colour set four lines above, so the channel keeps
            // this second value.
            notificationChannel.setLightColor(-16711936);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            // A missing service leaves the channel unregistered, but the builder is still
            // returned.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        return new androidx.core.app.NotificationCompat.Builder(context, "CHANNEL_ID_ALARM_MANAGER_ACTIVITY");
    }

    /**
     * Quieter variant: importance 2, vibration off and no sound. The returned builder uses the
     * caller's channelId, which is the same id registered here.
     */
    public static androidx.core.app.NotificationCompat.Builder createChannel(Context context, String channelId, String channelName, String channelDescription) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, 2);
            notificationChannel.setDescription(channelDescription);
            notificationChannel.setLightColor(-16776961);
            notificationChannel.setLockscreenVisibility(0);
            notificationChannel.setShowBadge(false);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            // Again overrides the first setLightColor in this method.
            notificationChannel.setLightColor(-16711936);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // Before API 26 the id is still attached to the builder, although nothing was registered.
        return new androidx.core.app.NotificationCompat.Builder(context, channelId);
    }
}
