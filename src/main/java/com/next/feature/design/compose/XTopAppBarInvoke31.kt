/*
 * Does nothing when invoked, serving as a shared empty click callback.
 */
package com.next.feature.design.compose

internal object XTopAppBarInvoke31 : Function0<Unit> {
    public override fun invoke() {
    }

}
