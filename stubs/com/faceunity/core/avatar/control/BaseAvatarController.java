// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): avatar controller helpers.
package com.faceunity.core.avatar.control;

public class BaseAvatarController {
    /** releases the controller's avatars: there are none. */
    public static void sx(AvatarController controller) {
    }
}
