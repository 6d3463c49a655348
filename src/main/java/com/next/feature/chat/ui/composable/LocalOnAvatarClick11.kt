/*
 * Avatar-click callback with an empty body; calling it has no effect.
 */
package com.next.feature.chat.ui.composable

import kotlin.jvm.internal.Lambda

internal object LocalOnAvatarClick11 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
