/*
 * Zero-argument action that does nothing, shared through one static instance.
 */
package com.next.app

import kotlin.jvm.internal.Lambda

internal class NoOpAction() : Lambda<Unit>(0), () -> Unit {
    companion object {
        @JvmField
        val instance = NoOpAction()
    }

    override fun invoke(): Unit {}
}
