/*
 * Relays broadcasts from inside the app into Airship. One action turns user notifications on or
 * off; another adds or removes a channel tag named by the intent's topic extra. Both action
 * strings carry the receiving app's package name as a prefix, so actions with any other prefix
 * match neither branch and are ignored. Exceptions raised while dispatching are caught and
 * printed.
 */
package com.calvabex.uafcmlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.urbanairship.UAirship;

public class PushNotificationSettingsUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null) return;
        String action = intent.getAction();
        if (action == null) return;

        try {
            // boolean: pushNotificationsEnabled
            if (action.equals(context.getPackageName() + ".WHIZ_PUSH_SETTING_UPDATED")) {
                // If the extra is missing, this defaults to false, so a bare intent turns
                // notifications off.
                boolean enabled = intent.getBooleanExtra("WHIZ_PUSH_SETTING_UPDATED", false);
                UAirship.shared().getPushManager().setUserNotificationsEnabled(enabled);
                Log.d("UA-Whiz", "push enabled: " + enabled);
            }
            // topic based subscription / unsubscription
            else if (action.equals(context.getPackageName() + ".WHIZ_PUSH_TOPIC_SUBSCRIBED")) {
                String topicName = intent.getStringExtra("TOPIC_NAME");
                // A null or empty topic name is skipped without any tag change or log.
                if (topicName != null && topicName.length() > 0) {
                    boolean enabled = intent.getBooleanExtra("TOPIC_ENABLED", false);
                    if (enabled) {
                        // Each topic is stored as an Airship channel tag, and the change takes
                        // effect only when apply() commits the edit.
                        UAirship.shared().getChannel().editTags().addTag(topicName).apply();
                    } else {
                        UAirship.shared().getChannel().editTags().removeTag(topicName).apply();
                    }
                    Log.d("UA-Whiz", "push topic subscribed (" + enabled + ") " + topicName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
