/*
 * Saves the Airship channel id under UAChannelID in the private UserPrefs preferences, written in
 * the background by apply.
 */
package com.calvabex.utils;

import android.content.Context;

import com.urbanairship.UAirship;

public class UserPrefs {

    public static void setUAChannelID(String channelId) {
        UAirship.getApplicationContext().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
                .edit().putString("UAChannelID", channelId).apply();
    }
}
