// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): the avatar controller (AvatarController).
package com.faceunity.core.avatar.control;

import com.faceunity.core.avatar.model.Scene;

public class AvatarController {
    /** Takes a loaded avatar scene off the controller: the stand-in draws none. */
    public void doRemoveAvatarScene(Scene scene) {
    }
}
