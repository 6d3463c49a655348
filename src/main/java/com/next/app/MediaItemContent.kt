/*
 * Draws the single video slot of the profile editor and picks a tappable cover or an add button
 * from the current media. Reading mediaState inside the composable makes the slot recompose
 * whenever the media changes. Tapping the cover runs VideoActionClick, which opens the video menu
 * or shows a reviewing toast. Tapping the add button runs SelectVideoAction, which launches the
 * picker.
 */
package com.next.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.base.ui.compose.painterResource
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.ReviewStatus
import com.next.feature.design.compose.AddButton
import com.next.lovey.R

// 视频项：已有未被拒绝的视频时显示封面和播放图标，否则显示添加按钮
internal class MediaItemContent(
    private val mediaState: State<MediaProfile?>,
    private val owner: EditProfileActivity
) {
    @Composable
    operator fun invoke() {
            // Both branches use this size, so the slot stays 72×97 dp whether it shows a cover or
            // the add button.
            val boxSize = DpSize(72.dp, 97.dp)
            Box(
                modifier = Modifier.size(boxSize),
                contentAlignment = Alignment.Center
            ) {
                val media = mediaState.value
                // Null or REJECTED media counts as no video, so a rejected upload can be replaced
                // from the add button. Media under review still shows its cover.
                val hasValidVideo = media != null && media.getReviewStatus() != ReviewStatus.REJECTED

                if (hasValidVideo) {
                    GlideAsyncImageWithResources(
                        model = media?.previewUrl.orEmpty(),
                        modifier = Modifier
                            .fillMaxSize()
                            .bounceClick(
                                onClick = VideoActionClick(mediaState, owner)
                            )
                            .clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop,
                        loadingResId = R.drawable.placeholder_img_loading,
                        failureResId = R.drawable.placeholder_img_loading
                    )

                    // This is drawn after the cover inside a centred Box, so the play icon sits on
                    // top of it in the middle.
                    Image(
                        painter = painterResource(R.drawable.chat_icon_msg_video_play),
                        contentDescription = null,
                        modifier = Modifier.size(36.dp)
                    )
                } else {
                    AddButton(size = boxSize, isLarge = true, onAddClick = SelectVideoAction(owner))
                }
            }
    }
}
