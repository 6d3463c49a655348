// Written from its callers (the swipe page's CardContent and TestCard): one match card, with the frame of its swipe-card outfit.
package com.next.feature.design.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.data.model.mainpage.MatchedCard
import com.next.lovey.R

/**
 * The card's photo fills the parent with 20dp corners and the nickname over a dark fade at the
 * bottom; when the card wears a swipe-card outfit, its image is drawn over the whole card as the
 * frame, as AvatarOutfit does for avatars.
 */
@Composable
fun SwipeCardOutfit(card: MatchedCard, modifier: Modifier = Modifier) {
    val frame = card.getSwipeCardOutfit()?.imgUrl
    Box(modifier = modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(20.dp))) {
            GlideAsyncImageWithResources(
                model = card.imageUrl.ifEmpty { card.avatar },
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                loadingResId = R.drawable.placeholder_img_loading,
                failureResId = R.drawable.placeholder_img_loading,
            )
            Text(
                text = card.nickname.nickname,
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f))))
                    .padding(horizontal = 20.dp, vertical = 24.dp),
            )
        }
        if (!frame.isNullOrEmpty()) {
            GlideAsyncImageWithResources(
                model = frame,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}
