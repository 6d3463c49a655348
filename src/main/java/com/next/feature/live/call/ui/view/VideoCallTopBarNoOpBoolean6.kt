/*
 * Accepts a Boolean and ignores it, so invoking it has no effect.
 */
package com.next.feature.live.call.ui.view

private object VideoCallTopBarNoOpBoolean6 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
