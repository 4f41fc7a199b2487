/*
 * Posts two notifications, ids 101 and 102, on a high-importance channel. It then calls the
 * receiver's onReceive directly with an empty intent and checks through the shadow
 * NotificationManager that only id 101 was removed and one notification remains.
 */
package com.vellavan.curriculumplanning.broadCast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListenerCancelNotificationAlarmManagerTest {

    @Test
    public void closingTheAlarmNotificationCancelsOnlyIt() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications built with a channel id need that channel to exist on Android 8 and later,
        // so the channel is created before posting.
        manager.createNotificationChannel(new NotificationChannel("c", "c", NotificationManager.IMPORTANCE_HIGH));
        Notification alarm = new Notification.Builder(context, "c").setContentTitle("alarm").build();
        Notification timer = new Notification.Builder(context, "c").setContentTitle("timer").build();
        manager.notify(101, alarm);
        manager.notify(102, timer);

        // The receiver is called directly rather than through broadcast delivery. With no extras
        // in the intent, the test expects id 101 to be the one cancelled.
        new ListenerCancelNotificationAlarmManager().onReceive(context, new Intent());

        assertNull(shadowOf(manager).getNotification(101));
        // A size of one shows that notification 102 survived.
        assertEquals(1, shadowOf(manager).size());
    }
}
