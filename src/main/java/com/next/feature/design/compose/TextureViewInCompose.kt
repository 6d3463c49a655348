/*
 * Embeds an existing TextureView in Compose. The factory returns the caller's instance instead of
 * creating one, so the caller owns its lifetime.
 */
package com.next.feature.design.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun TextureViewInCompose(
    view: android.view.TextureView,
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = { _ -> view }, // 直接使用已创建的TextureView实例
        modifier = modifier
    )
}
