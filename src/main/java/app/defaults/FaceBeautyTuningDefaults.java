package app.defaults;

import app.beauty.AppUtils;

/**
 * Adds save (the prop model); the rest comes from AppUtils, and final blocks further subclasses.
 */
public final class FaceBeautyTuningDefaults extends AppUtils {

    /** Stores the prop (sticker) model the controller holds as JSON in the user store ("prop_config"). */
    public void save(Object model) {
        app.storage.impl.UserStore.getEditor().putString("prop_config", app.storage.api.GsonProvider.gson.toJson(model));
    }
}
