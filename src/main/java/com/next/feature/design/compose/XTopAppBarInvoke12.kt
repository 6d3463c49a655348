/*
 * No-op click handler; XTopAppBarInvoke17 uses it as the default titleClick.
 */
package com.next.feature.design.compose

import kotlin.jvm.internal.Lambda

internal object XTopAppBarInvoke12:Lambda<Unit>(0),Function0<Unit>{
    override fun invoke() {
    }
}
