// Stand-in for Firebase's FirebaseRemoteConfig; with no server it counts fetches.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    public static int fetches;

    public static FirebaseRemoteConfig getInstance() { return new FirebaseRemoteConfig(); }
    public void fetchAndActivate() { fetches++; }
}
