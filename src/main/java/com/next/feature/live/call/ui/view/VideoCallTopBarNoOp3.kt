/*
 * Does nothing when invoked, so it fills a () -> Unit slot with no action.
 */
package com.next.feature.live.call.ui.view

private object VideoCallTopBarNoOp3 : () -> Unit {
    override fun invoke() {}
}
