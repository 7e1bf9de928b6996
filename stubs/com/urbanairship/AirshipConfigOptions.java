// Stand-in for Airship's AirshipConfigOptions.
package com.urbanairship;

public class AirshipConfigOptions {
    public String productionAppKey, productionAppSecret, notificationChannel;
    public boolean inProduction;
    public int notificationIcon;

    public static class Builder extends AirshipConfigOptions {
        public Builder setProductionAppKey(String key) { productionAppKey = key; return this; }
        public Builder setProductionAppSecret(String secret) { productionAppSecret = secret; return this; }
        public Builder setInProduction(boolean production) { inProduction = production; return this; }
        public Builder setNotificationIcon(int icon) { notificationIcon = icon; return this; }
        public Builder setNotificationChannel(String channel) { notificationChannel = channel; return this; }
        /**
         * Returns the builder itself with no checks; Airship's build creates a separate options
         * object.
         */
        public AirshipConfigOptions build() { return this; }
    }
}
