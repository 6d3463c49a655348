/*
 * Singleton zero-argument callback; invoke does nothing at all and returns Unit.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IMSdkManagerConnect1 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
