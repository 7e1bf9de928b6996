/*
 * Airship autopilot with two jobs. At takeoff it builds Airship's config from the app's string and
 * bool resources. Once Airship is ready, it registers a channel listener that writes the current
 * channel id to UserPrefs. Both methods catch and log their own exceptions, so a failure shows up
 * only in the log.
 */
package com.calvabex.uafcmlib;

import android.content.Context;
import android.util.Log;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.urbanairship.channel.AirshipChannelListener;
import com.calvabex.utils.UserPrefs;

public class UAAutoPilot extends Autopilot {

    final String TAG = "UAAutoPilot";

    @Override
    public void onAirshipReady(UAirship airship) {
        try {
            Log.w(TAG, "onAirshipReady() " + airship.toString());

            // keep the stored channel id in sync with Airship
            UAirship.shared().getChannel().addChannelListener(new AirshipChannelListener() {
                @Override
                public void onChannelCreated(String channelId) {
                    Log.w(TAG, "onChannelCreated() " + channelId);
                    UserPrefs.setUAChannelID(channelId);
                }

                @Override
                public void onChannelUpdated(String channelId) {
                    Log.w(TAG, "onChannelUpdated() " + channelId);
                    UserPrefs.setUAChannelID(channelId);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(TAG, "onAirshipReady(): Exception" + e.getMessage());
        }
    }

    @Override
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        try {
            // The key, the secret and the production flag all come from resources. A missing
            // resource throws here and falls through to the null return.
            AirshipConfigOptions airshipCfgOptions = new AirshipConfigOptions.Builder()
                    .setProductionAppKey(context.getString(R.string.uaAppKeyProduction))
                    .setProductionAppSecret(context.getString(R.string.uaAppSecretProduction))
                    .setInProduction(context.getResources().getBoolean(R.bool.inProduction))
                    // custom notification icon provided by push notification library
                    .setNotificationIcon(com.calvabex.uafcmlib.R.drawable.ic_stat_name)
                    // using custom notification channel from client apk
                    .setNotificationChannel("customChannel")
                    .build();
            Log.w(TAG, "createAirshipConfigOptions() TakeOff");
            return airshipCfgOptions;
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(TAG, "createAirshipConfigOptions(): Exception" + e.getMessage());
        }
        // This is reached only when reading a resource or building the options throws.
        return null;
    }


}
