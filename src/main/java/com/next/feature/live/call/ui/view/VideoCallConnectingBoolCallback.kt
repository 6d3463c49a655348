/*
 * Accepts a Boolean, never reads it, and returns Unit with no effect.
 */
package com.next.feature.live.call.ui.view

internal object VideoCallConnectingBoolCallback : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean): Unit {
        return
    }
}
