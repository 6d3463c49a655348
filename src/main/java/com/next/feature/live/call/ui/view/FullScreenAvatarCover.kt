// Missing composable, written from its callers (the call end and accepted screens): the partner's
// picture filling the given area behind the call screen's content.
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.next.base.ui.compose.image.glide.GlideAsyncImage

@Composable
fun FullScreenAvatarCover(modifier: Modifier, imageUrl: String) {
    GlideAsyncImage(model = imageUrl, modifier = modifier, contentScale = ContentScale.Crop)
}
