/*
 * Checks the Airship options the autopilot builds from resources, and that the channel id is saved
 * to UserPrefs both when the channel is created and again on a later update.
 */
package com.calvabex.uafcmlib;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.content.SharedPreferences;
import com.urbanairship.*;
import org.junit.Test;

public class UAAutoPilotTest extends AppTest {
    @Test
    public void optionsComeFromResourcesAndEachChannelIdIsStored() {
        AirshipConfigOptions options = new UAAutoPilot().createAirshipConfigOptions(getApplication());
        assertEquals("APP_KEY", options.productionAppKey);
        assertTrue(options.inProduction);
        assertEquals(R.drawable.ic_stat_name, options.notificationIcon);
        assertEquals("customChannel", options.notificationChannel);
        // Mode 0 is MODE_PRIVATE, the same file UserPrefs writes.
        SharedPreferences prefs = getApplication().getSharedPreferences("UserPrefs", 0);
        String id = prefs.getString("UAChannelID", "");
        assertEquals(UAirship.shared().getChannel().getId(), id);
        // Clearing first proves the id below is written again by the update, not left over from
        // take-off.
        prefs.edit().clear().commit();
        // The tag change updates the channel registration, which must store the same id again.
        setTopic("news", true);
        assertEquals(id, prefs.getString("UAChannelID", ""));
    }
}
