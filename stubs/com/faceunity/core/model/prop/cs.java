// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): a prop.
package com.faceunity.core.model.prop;

public class cs {
    /** Whether it is enabled. */
    public boolean d = true;
}
