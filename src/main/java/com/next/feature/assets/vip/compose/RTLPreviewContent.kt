/*
 * Renders UpgradePlanPreview with the layout direction forced to right-to-left, so the preview
 * shows the mirrored cards and tilted corner tags.
 */
package com.next.feature.assets.vip.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection

@Preview
@Composable
private fun RTLPreview() {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        UpgradePlanPreview()
    }
}
