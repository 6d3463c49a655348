/*
 * Cache-draw block that wraps the same start and end colour states in a GradientDrawBlock, passes
 * it to scope.rg and returns the result.
 */
package com.next.feature.main.stream.components

import androidx.compose.runtime.ei5
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.aZi

internal class GradientCacheDrawBlock(
    val startColor: ei5<aZi>,
    val endColor: ei5<aZi>
) : (CacheDrawScope) -> Any {
    override fun invoke(scope: CacheDrawScope): Any {
        return scope.rg(GradientDrawBlock(startColor, endColor))
    }

}
