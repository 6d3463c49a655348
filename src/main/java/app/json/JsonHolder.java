/*
 * Gives each JsonHolder its own default-configured Gson, built in the constructor.
 */
package app.json;

import com.google.gson.Gson;

public final class JsonHolder {

    public final Gson gson;

    public JsonHolder() {
        this.gson = new Gson();
    }
}
