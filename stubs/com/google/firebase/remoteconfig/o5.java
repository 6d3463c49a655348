// Stand-in for Firebase Remote Config (no Firebase service here): the short name under which the app reads values (FirebaseRemoteConfig extends it).
package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class o5 {
    final Map<String, Object> defaults = new ConcurrentHashMap<>();

    /** The getter of active values: sx(key) gives the value as text, "" when there is none. */
    public final Values wO = new Values();

    public final class Values {
        public String sx(String key) {
            Object value = defaults.get(key);
            return value == null ? "" : String.valueOf(value);
        }
    }
}
