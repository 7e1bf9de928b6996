package com.calvabex.uafcmlib;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.calvabex.pushnotification.PushMessageHandler;
import com.calvabex.utils.RemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Config-topic messages refresh remote config; other data messages become notifications only while
 * push is enabled.
 */
public class UAFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    // The method is called when a new token for the device is generated. This might occur
    // if the current token is changed, deleted, or updated.
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // Subscribe to config update topic
        FirebaseMessaging.getInstance().subscribeToTopic("UPDATE_CONFIG");
        Log.d(TAG, "onNewToken() " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "onMessageReceived()");
        String fromMsg = remoteMessage.getFrom();
        // Check if message comes from the config update topic
        if (fromMsg != null && fromMsg.contains("UPDATE_CONFIG")) {
            // The sender is matched by substring, and these messages bypass the push-enabled
            // check.
            RemoteConfig.init();
            return;
        }

        /////////  PUSH MESSAGE ////////////
        if (!PushMessageHandler.isPushEnabled()) {
            Log.d(TAG, "onMessageReceived() PUSH DISABLED BY USER");
            return;
        }
        // Check if message contains data
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "onMessageReceived(DATA): " + remoteMessage.getData());
            try {
                // handle deeplink
                String jsonActions = remoteMessage.getData().get("com.urbanairship.actions");
                if (jsonActions != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonActions);
                        String url = jsonObject.optString("^u");
                        // optString gives an empty result when "^u" is missing, so no deep link is
                        // added then.
                        if (url.length() > 0) {
                            remoteMessage.getData().put("whizAppDeepLink", "scheme://content?url=" + url);
                        }
                    } catch (JSONException e) {
                        // Malformed action JSON only loses the deep link; the notification is
                        // still sent.
                        e.printStackTrace();
                    }
                }
                // Every data notification gets the default sound.
                remoteMessage.getData().put("sound", "default");
                PushMessageHandler.sendNotification(getApplicationContext(), remoteMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // Notification payloads are only logged here; a message with data as well still
            // triggers a notification above.
            Log.d(TAG, "onMessageReceived(NOTIFICATION) " + remoteMessage.getNotification().getBody());
        }
    }
}
