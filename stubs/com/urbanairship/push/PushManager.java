// Stand-in for Airship's PushManager.
package com.urbanairship.push;

public class PushManager {
    boolean enabled;

    /**
     * Kept only in memory; Airship persists this setting.
     */
    public void setUserNotificationsEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean getUserNotificationsEnabled() { return enabled; }
}
