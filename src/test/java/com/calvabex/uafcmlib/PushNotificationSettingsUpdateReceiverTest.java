/*
 * Checks that setting broadcasts turn Airship user notifications on and off, and that topic
 * broadcasts add and remove channel tags while an empty topic changes nothing.
 */
package com.calvabex.uafcmlib;

import static org.junit.Assert.*;

import org.junit.Test;

public class PushNotificationSettingsUpdateReceiverTest extends AppTest {
    @Test
    public void pushSettingTurnsNotificationsOnAndOff() {
        assertTrue(setPush(true));
        assertFalse(setPush(false));
    }

    @Test
    public void topicsAddAndRemoveTagsButAnEmptyOneNone() {
        assertEquals("[news]", setTopic("news", true));
        assertEquals("[news]", setTopic("", true));
        assertEquals("[]", setTopic("news", false));
    }
}
