/*
 * Base class for Robolectric tests. Before each test it runs Airship autopilot take-off. Its
 * helpers send broadcasts, run the main looper so receivers finish, then read the resulting
 * Airship state.
 */
package com.calvabex.uafcmlib;

import static org.robolectric.RuntimeEnvironment.getApplication;

import android.content.Intent;
import com.urbanairship.*;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void takeOff() { Autopilot.automaticTakeOff(getApplication()); }

    static UAirship send(String suffix, Intent extras) {
        // The action is the app's package name followed by the suffix, so only receivers
        // registered for that prefixed action get it.
        getApplication().sendBroadcast(extras.setAction(getApplication().getPackageName() + suffix));
        // Without idling the main looper, the receiver has not run yet and the state read below
        // would be stale.
        ShadowLooper.idleMainLooper();
        return UAirship.shared();
    }

    static boolean setPush(boolean on) {
        return send(".WHIZ_PUSH_SETTING_UPDATED", new Intent().putExtra("WHIZ_PUSH_SETTING_UPDATED", on))
                .getPushManager().getUserNotificationsEnabled();
    }

    static String setTopic(String topic, boolean on) {
        // Returns the tag set as text, such as [news], so tests compare strings.
        return send(".WHIZ_PUSH_TOPIC_SUBSCRIBED", new Intent().putExtra("TOPIC_NAME", topic).putExtra("TOPIC_ENABLED", on))
                .getChannel().tags.toString();
    }
}
