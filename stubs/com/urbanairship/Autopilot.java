// Stand-in for Airship's Autopilot.
package com.urbanairship;

import android.content.Context;
import android.content.pm.PackageManager;

public abstract class Autopilot {
    public abstract AirshipConfigOptions createAirshipConfigOptions(Context context);
    public abstract void onAirshipReady(UAirship airship);

    /**
     * Takes off again on every call and throws on failure; Airship's takes off once and logs
     * errors.
     */
    public static void automaticTakeOff(Context context) {
        try {
            Autopilot autopilot = (Autopilot) Class.forName(context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("com.urbanairship.autopilot")).newInstance();
            UAirship.takeOff(context, autopilot.createAirshipConfigOptions(context));
            autopilot.onAirshipReady(UAirship.shared());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        UAirship.shared().getChannel().updateRegistration();
    }
}
