// Stand-in for Firebase's RemoteMessage.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    final String from, body;
    final Map<String, String> data;

    /**
     * Firebase's public constructor takes a Bundle; here the notification payload is reduced to
     * its body.
     */
    public RemoteMessage(String from, Map<String, String> data, String notificationBody) {
        this.from = from;
        this.data = data;
        body = notificationBody;
    }

    public String getFrom() { return from; }
    public Map<String, String> getData() { return data; }
    public Notification getNotification() { return body == null ? null : new Notification(); }

    public class Notification {
        public String getBody() { return body; }
    }
}
