/*
 * A callback taking a DecorView that always throws NullPointerException instead of using its
 * argument.
 */
package com.next.app.frame.base.ui.frag

import com.next.app.frame.base.ui.decor.DecorView
import kotlin.jvm.internal.Lambda

internal class SimpleFragExOnCreateDecorView1 : Lambda<Unit>(0), (DecorView) -> Unit {
    override fun invoke(decorView: DecorView) {
        throw NullPointerException()
    }
}
