/*
 * Shows an image message as a fixed 150x130dp thumbnail, rounded at 6dp and center-cropped, loaded
 * through Glide with a loading placeholder. A tap goes to the caller's onClick. A long press opens
 * the image preview route for the same URI.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.combinedClickableWithoutIndication
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.lovey.R
import app.im.message.ImageMessageContent

@Composable
fun MessageItemImage(
  content: ImageMessageContent,
  onClick: () -> Unit
) {
  // Read here during composition because the long-press lambda runs outside composition and cannot
  // read LocalContext itself.
  val localContext = LocalContext.current
  // The remote URI wins over the local one, and the local over the thumbnail; the long press
  // repeats this order. If all are null, an empty string is handed to Glide.
  val model = content.remoteUri ?: content.localUri ?: content.thumbUri
  GlideAsyncImageWithResources(
    model = model ?: "",
    loadingResId = R.drawable.placeholder_img_loading,
    modifier = Modifier.width(150.dp).height(130.dp).clip(RoundedCornerShape(6.dp)).combinedClickableWithoutIndication(
      onLongClick = {
        val uri = content.remoteUri ?: content.localUri ?: content.thumbUri
        uri?.let {
          com.next.feature.design.route.Router.openImagePreview(localContext, it.toString(), null)
        }
      },
      onClick = onClick
    ),
    contentScale = ContentScale.Crop,
    alignment = Alignment.Center
  )
}
