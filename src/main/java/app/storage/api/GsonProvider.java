/*
 * Shares one default-configured Gson through a static field, built when the class loads.
 */
package app.storage.api;

import com.google.gson.Gson;

public final class GsonProvider {

    public static final Gson gson;

    static {
        gson = new Gson();
    }
}
