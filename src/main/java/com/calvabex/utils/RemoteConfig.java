/*
 * Starts an asynchronous Firebase Remote Config fetch and activation without waiting for its
 * result.
 */
package com.calvabex.utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RemoteConfig {

    public static void init() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }
}
