package app.json;

import com.google.gson.Gx_2;

public final class JsonHolder {

    public final Gx_2 gson;

    /**
     * Each holder builds its own instance, unlike the shared one in GsonProvider.
     */
    public JsonHolder() {
        this.gson = new Gx_2();
    }
}
