// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): a model loaded from a bundle, with its parameters.
package com.faceunity.core.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseSingleModel {
    public final Object bundle;
    public final Map<String, Object> attributes = new LinkedHashMap<>();
    public boolean enable = true;

    public BaseSingleModel(Object bundle) {
        this.bundle = bundle;
    }

    /** setEnable. */
    public void gX(boolean enable) {
        this.enable = enable;
    }

    /** updateAttributes(key, value). */
    public void rg(Object value, String key) {
        attributes.put(key, value);
    }
}
