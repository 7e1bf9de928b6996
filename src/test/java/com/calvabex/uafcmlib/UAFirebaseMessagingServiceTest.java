/*
 * Drives the messaging service directly and reads posted notifications from Robolectric's
 * notification manager. One test checks that a new token subscribes the config topic. It also
 * checks that a message on that topic refreshes remote config without showing anything, even with
 * push off. The other checks that, with push on, data messages are shown with sound and an
 * optional deep-link intent.
 */
package com.calvabex.uafcmlib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import com.google.firebase.messaging.*;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.*;
import org.junit.Test;
import org.robolectric.Robolectric;

public class UAFirebaseMessagingServiceTest extends AppTest {
    final UAFirebaseMessagingService service = Robolectric.setupService(UAFirebaseMessagingService.class);

    /**
     * Returns every notification posted so far in the test, not just this message's, so counts are
     * cumulative.
     */
    List<Notification> receive(String from, String actions) {
        Map<String, String> data = new HashMap<>();
        data.put("com.urbanairship.push.ALERT", "Hello");
        data.put("com.urbanairship.actions", actions);
        // A null notification body makes this a data-only message.
        service.onMessageReceived(new RemoteMessage(from, data, null));
        return shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void configTopicIsSubscribedAndRefreshesConfigEvenWithPushOff() {
        service.onNewToken("token");
        assertTrue(FirebaseMessaging.topics.contains("UPDATE_CONFIG"));
        int fetches = FirebaseRemoteConfig.fetches;
        assertTrue(receive("/topics/UPDATE_CONFIG", "{}").isEmpty());
        assertEquals(fetches + 1, FirebaseRemoteConfig.fetches);
        // Push starts off in each test, so an ordinary message from a sender shows nothing.
        assertTrue(receive("sender", "{}").isEmpty());
    }

    @Test
    public void dataMessageWithPushOnIsShownWithDeepLink() {
        setPush(true);
        // This message carries a notification body; the later size check of 2 shows the service
        // posts nothing for it.
        service.onMessageReceived(new RemoteMessage("sender", new HashMap<>(), "body"));
        Notification linked = receive("sender", "{\"^u\":\"a.b/c\"}").get(0);
        assertEquals("Hello", shadowOf(linked).getContentText());
        assertEquals(android.provider.Settings.System.DEFAULT_NOTIFICATION_URI, linked.sound);
        assertEquals("scheme://content?url=a.b/c", shadowOf(linked.contentIntent).getSavedIntent().getDataString());
        // Actions that are not valid JSON still produce a notification, only without a tap intent.
        List<Notification> shown = receive("sender", "{not json");
        assertEquals(2, shown.size());
        // Removing the linked one leaves the malformed-actions notification whatever the list
        // order.
        shown.remove(linked);
        assertNull(shown.get(0).contentIntent);
    }
}
