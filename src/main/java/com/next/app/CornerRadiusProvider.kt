/*
 * Maps an animated fraction to a corner radius that shrinks linearly: 0 gives 30 dp, 0.5 gives 15
 * dp, 1 gives 0 dp.
 */
package com.next.app

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

internal class CornerRadiusProvider(
    private val animatedFraction: State<Float>,
) : () -> Dp {
    override fun invoke(): Dp {
        return Dp((30f) - (30f * animatedFraction.value))
    }
}
