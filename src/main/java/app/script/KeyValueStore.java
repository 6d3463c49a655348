package app.script;

import java.util.Map;

/**
 * String key-value store with separate marked and recorded flags per key.
 */
public interface KeyValueStore {
        Map<String, String> getAll();
        boolean containsKey(String key);
        void putValue(String key, String value);
        void clearAll();
        void removeKey(String key);
        boolean isMarked(String key);
        boolean isRecorded(String key);
        void markKey(String key);
        void recordKey(String key);
        void unmarkKey(String key);
    }
