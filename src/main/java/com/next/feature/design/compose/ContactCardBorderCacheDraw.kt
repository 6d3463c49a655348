/*
 * Passes ContactCardBorderDrawGradientA to the scope's sx and returns whatever sx yields.
 */
package com.next.feature.design.compose

import androidx.compose.ui.draw.CacheDrawScope

internal object ContactCardBorderCacheDraw : (CacheDrawScope) -> Any {
    override operator fun invoke(scope: CacheDrawScope): Any {
        return scope.sx(ContactCardBorderDrawGradientA)
    }
}
