// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): the avatar scenes, none loaded.
package com.faceunity.core.faceunity;

import com.faceunity.core.avatar.control.AvatarController;
import com.faceunity.core.avatar.model.Scene;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public class FUSceneKit {
    /** The loaded scenes by handle. */
    public final ConcurrentHashMap<Long, Scene> dA = new ConcurrentHashMap<>();
    /** The avatar controller. */
    public final Lazy<AvatarController> d = LazyKt.lazy(AvatarController::new);
}
