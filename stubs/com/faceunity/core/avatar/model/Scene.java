// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): an avatar scene (Scene).
package com.faceunity.core.avatar.model;

public class Scene {
}
