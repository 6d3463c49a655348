/*
 * Returns the long-click callback LocalOnLongClick11, the same singleton object on every call.
 */
package com.next.feature.chat.ui.composable

import kotlin.jvm.internal.Lambda

internal object LocalOnLongClick1 : Lambda<Function0<Unit>>(0), Function0<Function0<Unit>> {
    override fun invoke(): Function0<Unit> = LocalOnLongClick11
}
