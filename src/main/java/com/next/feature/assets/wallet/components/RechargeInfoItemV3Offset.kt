/*
 * Sets two values on the given graphics layer scope, passing -13f to WX and -4f to gX.
 */
package com.next.feature.assets.wallet.components

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * 图层变换参数
 */
internal class RechargeInfoItemV3Offset : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.WX(-13f)
        graphicsLayerScope.gX(-4f)
    }
}
