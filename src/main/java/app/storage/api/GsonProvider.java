package app.storage.api;

import com.google.gson.Gx_2;

public final class GsonProvider {

    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final Gx_2 gson;

    static {
        gson = new Gx_2();
    }
}
