package app.defaults;

import app.beauty.FaceMakeupResources;

/**
 * Adds save (the makeup model); the rest comes from FaceMakeupResources, and final blocks further
 * subclasses.
 */
public final class FaceBeautyFilterDefaults extends FaceMakeupResources {

    /** Stores the makeup model the controller holds as JSON in the user store ("makeup_config"). */
    public void save(Object model) {
        app.storage.impl.UserStore.getEditor().putString("makeup_config", app.storage.api.GsonProvider.gson.toJson(model));
    }
}
