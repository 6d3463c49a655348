/*
 * Android Studio preview that renders MessageItemImage with a single remote image URI, the other
 * two URIs null, and a do-nothing click handler.
 */
package com.next.feature.chat.ui.composable

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.im.message.ImageMessageContent

@Preview
@Composable
private fun ImageMessageItem_Preview() {
  MessageItemImage(ImageMessageContent(Uri.parse("https://developer.android.google.cn/static/images/hero-assets/wear-os-4-promo.svg"), null, null),
    ImageMessageItemPreviewOnClick)
}
