/*
 * Renders a chat video message as a fixed 130dp square thumbnail, loaded through Glide and clipped
 * to rounded corners, with a play icon centered on top. Tapping the thumbnail opens video playback
 * for the message's URI, and long-pressing calls the caller's callback. A preview function shows
 * the item with sample content.
 */
package com.next.feature.chat.ui.composable

import app.im.message.VideoMessageContent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.combinedClickableWithoutIndication
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.base.ui.compose.painterResource
import com.next.feature.design.route.Router
import com.next.lovey.R

@Composable
internal fun MessageItemVideo(
    videoMessageContent: VideoMessageContent,
    onItemLongClick: () -> Unit
) {
    // The Box clips its children to these 6dp corners, and Crop scaling makes thumbnails of any
    // aspect ratio fill the whole square.
    val shape = RoundedCornerShape(6.dp)
    val size = 130.dp
    Box(
        modifier = Modifier
            .width(size)
            .height(size)
            .clip(shape = shape), contentAlignment = Alignment.Center
    ) {

        val context = LocalContext.current
        GlideAsyncImageWithResources(
            model = videoMessageContent.thumbUri ?: "",
            modifier = Modifier
                .width(size)
                .height(size)
                .combinedClickableWithoutIndication(onLongClick = onItemLongClick, onClick = {
                    (videoMessageContent.remoteUri ?: videoMessageContent.localUri)?.let {
                            // The remote URI is preferred and the local URI is the fallback. If
                            // both are null, the tap does nothing. The player receives a one-item
                            // list holding that URI.
                            uri ->
                        Router.openVideoPlay(
                            context,
                            listOf(uri.toString()),
                            false
                        )
                    }
                }),
            contentScale = ContentScale.Crop,
            alignment = Alignment.Center
        )

        // This icon is declared after the thumbnail, so it is drawn above it and centered by the
        // Box's contentAlignment. A null contentDescription leaves it out of accessibility
        // announcements.
        Image(
            painter = painterResource(R.drawable.chat_icon_msg_video_play),
            contentDescription = null,
            modifier = Modifier.size(36.dp)
        )
    }
}

@Preview
@Composable
fun VideoMessageItem_Preview() {
    // The sample content is built from a parsed web URI, followed by nulls and zeros.
    MessageItemVideo(
        videoMessageContent = VideoMessageContent(
            Uri.parse("https://developer.android.google.cn/static/images/hero-assets/wear-os-4-promo.svg"),
            null,
            null,
            0,
            0L
        ),
        onItemLongClick = {}
    )
}
