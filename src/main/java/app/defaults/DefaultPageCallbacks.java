package app.defaults;

import app.beauty.BodySlimResources;

/**
 * Inherits BodySlimResources and saves the body beauty model.
 */
public final class DefaultPageCallbacks extends BodySlimResources {

    /** Stores the body beauty model the controller holds as JSON in the user store ("body_beauty_config"). */
    public void save(Object model) {
        app.storage.impl.UserStore.getEditor().putString("body_beauty_config", app.storage.api.GsonProvider.gson.toJson(model));
    }
}
