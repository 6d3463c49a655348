// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): a prop (Prop).
package com.faceunity.core.model.prop;

public class Prop {
    /** Whether it is enabled. */
    public boolean enable = true;
}
