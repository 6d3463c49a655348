/*
 * Singleton callback taking an Int code; invoke ignores it, returning Unit.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IMSdkManagerConnect2 : Lambda<Unit>(1),
    (Int) -> Unit {
    override fun invoke(code: Int) = Unit
}
