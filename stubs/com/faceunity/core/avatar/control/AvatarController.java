// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): the avatar controller (AvatarController).
package com.faceunity.core.avatar.control;

public class AvatarController {
}
