/*
 * Posts a system notification built from a Firebase message's data map, and reports whether
 * Airship user notifications are on. The title and text come from Airship data keys. The default
 * sound is added only when the sound value is exactly default. A deep link, when present, becomes
 * a tap intent that opens it for viewing.
 */
package com.calvabex.pushnotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.calvabex.uafcmlib.R;
import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;

import java.util.Map;

public class PushMessageHandler {

    /**
     * Pre-incremented on each post, so ids start at 1 and a new notification never replaces an
     * earlier one while the process lives.
     */
    private static int lastId;

    public static boolean isPushEnabled() {
        return UAirship.shared().getPushManager().getUserNotificationsEnabled();
    }

    public static void sendNotification(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Notification.Builder builder = new Notification.Builder(context, "customChannel")
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(data.get("com.urbanairship.title"))
                .setContentText(data.get("com.urbanairship.push.ALERT"));
        if ("default".equals(data.get("sound"))) {
            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        }
        String deepLink = data.get("whizAppDeepLink");
        if (deepLink != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)), PendingIntent.FLAG_IMMUTABLE));
        }
        context.getSystemService(NotificationManager.class).notify(++lastId, builder.build());
    }
}
