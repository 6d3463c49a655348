/*
 * Reads typed values by string key. The boolean and int reads take a default value to return,
 * while the other reads take only the key, and logError reports a message with an exception.
 */
package app.storage.api;

public interface StoreReader {

    void logError(String msg, Exception e);

    String getNullableString(String key);

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key);

    String getString(String key);

}
