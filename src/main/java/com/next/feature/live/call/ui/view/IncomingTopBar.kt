// Missing composable, written from VideoCallIncomingScreen's top bar call: the caller's round avatar (clickable when allowed) and nickname.
package com.next.feature.live.call.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.data.model.user.NickName

/**
 * Shows the caller's avatar at 32 dp, cropped into a circle, followed by the nickname on a single
 * white line. A tap on the avatar reaches onClickAvatar only while isAvatarClickable is true.
 */
@Composable
fun TopBar(
    avatar: String,
    nickname: NickName,
    isAvatarClickable: Boolean,
    onClickAvatar: () -> Unit,
) {
    // Centering vertically keeps the 16 sp nickname level with the middle of the 32 dp avatar.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // clip comes before clickable, so the touch ripple stays inside the circle rather than
        // filling the square bounds.
        GlideAsyncImage(
            model = avatar,
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .clickable(enabled = isAvatarClickable, onClick = onClickAvatar),
            contentScale = ContentScale.Crop,
        )
        // The 8 dp start padding is the gap after the avatar, and maxLines = 1 keeps a long
        // nickname from growing the bar to a second line.
        Text(
            text = nickname.nickname,
            modifier = Modifier.padding(start = 8.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )
    }
}
