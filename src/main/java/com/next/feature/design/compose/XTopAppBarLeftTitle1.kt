/*
 * Empty Function0<Unit>: invoking it has no effect and returns Unit.
 */
package com.next.feature.design.compose

import kotlin.jvm.internal.Lambda

internal object XTopAppBarLeftTitle1:Lambda<Unit>(0),Function0<Unit>{
    override fun invoke() {
    }
}
