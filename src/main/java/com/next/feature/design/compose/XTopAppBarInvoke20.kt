/*
 * Click handler that does nothing, usable wherever a Function0<Unit> is expected.
 */
package com.next.feature.design.compose

import kotlin.jvm.internal.Lambda

internal object XTopAppBarInvoke20:Lambda<Unit>(0),Function0<Unit>{
    override fun invoke() {
    }
}
