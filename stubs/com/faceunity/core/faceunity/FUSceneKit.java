// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): the avatar scenes, none loaded.
package com.faceunity.core.faceunity;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public class FUSceneKit {
    /** The loaded scenes by handle. */
    public final ConcurrentHashMap<Long, com.faceunity.core.avatar.model.Scene> dA = new ConcurrentHashMap<>();
    /** The avatar controller. */
    public final Lazy<com.faceunity.core.avatar.control.AvatarController> d = LazyKt.lazy(com.faceunity.core.avatar.control.AvatarController::new);
}
