// Stand-in for Airship's UAirship.
package com.urbanairship;

import android.content.Context;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

public class UAirship {
    static UAirship shared;
    static Context context;
    final PushManager pushManager = new PushManager();
    final AirshipChannel channel = new AirshipChannel();

    /**
     * Builds a fresh instance synchronously each call; Airship takes off once, in the background.
     */
    public static void takeOff(Context context, AirshipConfigOptions options) {
        UAirship.context = context.getApplicationContext();
        shared = new UAirship();
    }

    public static UAirship shared() { return shared; }
    public static Context getApplicationContext() { return context; }
    public PushManager getPushManager() { return pushManager; }
    public AirshipChannel getChannel() { return channel; }
}
