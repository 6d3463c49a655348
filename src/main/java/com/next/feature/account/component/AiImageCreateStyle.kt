/*
 * Renders one AI image style as a fixed-width card: a rounded, bordered column shows the style's
 * display picture on top and its name centered in bold below it. A preview builds one sample style
 * to show the layout.
 */
package com.next.feature.account.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.response.AiImageStyle
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.lovey.R

@Composable
fun AiImageCreateStyle(
    style: AiImageStyle,
) {
    // Border comes first in the modifier chain, so its outline wraps the 245dp-wide background;
    // both use a 16dp corner radius so the outline and fill corners line up.
    Column(
        modifier = Modifier
            .border(
                width = 2.dp,
                color = colorResource(R.color.color_DCD0FE_50),
                shape = RoundedCornerShape(16.dp)
            )
            .width(245.dp)
            .background(
                color = colorResource(R.color.color_563BA0),
                shape = RoundedCornerShape(16.dp)
            )
    ) {
        // Padding is only on the start, top and end sides, so 10dp + 225dp image + 10dp = 245dp,
        // which matches the card width; the gap below the image comes from the name box's vertical
        // padding.
        Box(
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp, end = 10.dp)
        ) {
            // Crop with center alignment fills the 225x325dp frame for any aspect ratio and trims
            // the overflow evenly; clip is applied after sizing, so the 6dp rounding follows that
            // frame.
            GlideAsyncImageWithResources(
                model = style.displayPic,
                modifier = Modifier
                    .width(225.dp)
                    .height(325.dp)
                    .clip(shape = RoundedCornerShape(6.dp)),
                contentScale = ContentScale.Crop,
                alignment = Alignment.Center
            )
        }
        // Spanning the full card width lets Center alignment center the name horizontally, and the
        // 20dp vertical padding sets the space above and below it.
        Box(
            modifier = Modifier
                .width(245.dp)
                .padding(vertical = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = style.name,
                style = TextStyle(
                    color = colorResource(R.color.color_white_100),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

@Preview
@Composable
private fun AiImageCreateStylePreview() {
    // Sample data used only for the preview.
    AiImageCreateStyle(
        style = AiImageStyle(3, "AI Avatar")
    )
}
