// Stand-in for Firebase's FirebaseMessaging.
package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    public static final Set<String> topics = new HashSet<>();

    public static FirebaseMessaging getInstance() { return new FirebaseMessaging(); }
    /**
     * Only records the topic; Firebase subscribes through its server and returns a Task.
     */
    public void subscribeToTopic(String topic) { topics.add(topic); }
}
