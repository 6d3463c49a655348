/*
 * Declares operations over string keys and values: bulk read, presence checks, writes and
 * removals. Their behavior is left entirely to implementations.
 */
package app.script;

import java.util.Map;

public interface KeyValueStore {
        Map<String, String> getAll();
        boolean containsKey(String key);
        void putValue(String key, String value);
        void clearAll();
        void removeKey(String key);
        boolean isEnabled(String key);
        boolean hasEntry(String key);
        void enable(String key);
        void discardKey(String key);
        void removeEntry(String key);
    }
