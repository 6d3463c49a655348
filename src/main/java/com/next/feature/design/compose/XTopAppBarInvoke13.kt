/*
 * No-op click handler; XTopAppBarInvoke17 uses it as the default actionClick.
 */
package com.next.feature.design.compose

import kotlin.jvm.internal.Lambda

internal object XTopAppBarInvoke13:Lambda<Unit>(0),Function0<Unit>{
    override fun invoke() {
    }
}
