/*
 * A no-argument callback that always throws NullPointerException when invoked.
 */
package com.next.app.frame.base.ui.frag

import kotlin.jvm.internal.Lambda

internal class SimpleFragExOnCreateDecorView11 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
