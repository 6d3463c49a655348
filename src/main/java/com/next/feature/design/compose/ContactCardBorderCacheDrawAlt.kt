/*
 * Passes ContactCardBorderDrawGradientB to the scope's sx and returns whatever sx yields.
 */
package com.next.feature.design.compose

import androidx.compose.ui.draw.CacheDrawScope

internal object ContactCardBorderCacheDrawAlt : (CacheDrawScope) -> Any {
    override operator fun invoke(scope: CacheDrawScope): Any {
        return scope.sx(ContactCardBorderDrawGradientB)
    }
}
