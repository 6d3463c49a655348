/*
 * Reads offsetState.value each time it is invoked and passes it to scope.e, so every call uses the
 * latest offset.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.s0_2

private class DynamicImePaddingOffsetLayerCallback(
    private val offsetState: State<Float>,
) : (s0_2) -> Unit {
    override fun invoke(scope: s0_2) {
        scope.e(offsetState.value)
    }
}
