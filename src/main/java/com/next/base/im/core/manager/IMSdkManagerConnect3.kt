/*
 * Shared one-argument callback whose invoke accepts any Int code and does nothing.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IMSdkManagerConnect3 : Lambda<Unit>(1),
    (Int) -> Unit {
    override fun invoke(code: Int) = Unit
}
