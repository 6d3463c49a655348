// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): the AI model controller (FUAIController).
package com.faceunity.core.faceunity;

import java.util.concurrent.ConcurrentHashMap;

public class FUAIController {
    /** The loaded AI models by type. */
    public final ConcurrentHashMap<Integer, Integer> d = new ConcurrentHashMap<>();
    /** The number of faces to track. */
    public int dA = 1;

    /** Sets the number of faces to track. */
    public static void setMaxFaces(int maxFaces) {
    }
}
