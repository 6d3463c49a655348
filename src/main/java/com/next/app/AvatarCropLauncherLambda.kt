/*
 * A shared no-argument callback whose invocation does nothing.
 */
package com.next.app

import kotlin.jvm.internal.Lambda

internal object AvatarCropLauncherLambda : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }
}
