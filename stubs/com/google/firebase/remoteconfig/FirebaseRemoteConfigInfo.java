// Stand-in for Firebase Remote Config (no Firebase service here): when the last fetch ran.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    long getFetchTimeMillis();
}
