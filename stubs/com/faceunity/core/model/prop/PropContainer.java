// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): the loaded props.
package com.faceunity.core.model.prop;

import java.util.ArrayList;
import java.util.List;

public class PropContainer {
    private final List<Prop> props = new ArrayList<>();

    /** getAllProp. */
    public List<Prop> d() {
        return props;
    }

    /** removeAllProp. */
    public void dA() {
        props.clear();
    }
}
