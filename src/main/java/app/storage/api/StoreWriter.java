/*
 * Writes, removes and clears typed values by string key; putInt and putLong take the value before
 * the key, unlike putBoolean and putString.
 */
package app.storage.api;

public interface StoreWriter {

    void clear();

    void putInt(int value, String key);

    void putBoolean(String key, boolean value);

    void putString(String key, String value);

    boolean remove(String key);

    void putLong(long value, String key);

}
