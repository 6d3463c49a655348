/*
 * Shows a user's received gifts as a grid that fills the available width. GiftWall takes the list
 * of ReceiveGift entries and hands each one's icon URL and count to ReceiveGiftItem, which draws
 * the icon above an "x N" label. The column count, icon size and side padding come from the
 * caller.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.common.extensions.formatNumber
import com.next.base.ui.compose.asColor
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.lovey.R
import app.data.gift.ReceiveGift

@Composable
fun GiftWall(
    columns: Int = 4,
    giftSize: Dp = 68.dp,
    gapX: Dp = 20.dp,
    items: List<ReceiveGift>
) {
    // The grid takes no scroll gestures of its own. gapX pads both sides, so with the defaults
    // four columns share the full width minus 40.dp and three 8.dp gaps.
    LazyVerticalGrid(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = gapX, vertical = 10.dp),
        columns = GridCells.Fixed(columns),
        userScrollEnabled = false,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Cells follow list order, one per ReceiveGift, built from gift.assets.icon and num. An
        // empty list leaves the grid with no cells.
        items(items = items) { item ->
            ReceiveGiftItem(item.gift.assets.icon, item.num, giftSize)
        }
    }
}

@Composable
fun ReceiveGiftItem(
    url: String,
    giftNum: Int,
    giftSize: Dp,
) {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is fixed to a square of giftSize and cropped to fill it. The loading drawable
        // shows until Glide delivers the image.
        GlideAsyncImageWithResources(
            model = url,
            loadingResId = R.drawable.placeholder_img_loading,
            modifier = Modifier.size(giftSize),
            contentScale = ContentScale.Crop,
        )

        // The count gets an "x " prefix and goes through formatNumber, so a count of 5 shows as "x
        // " followed by formatNumber's output for 5.
        Text(
            text = "x ${giftNum.formatNumber()}",
            style = TextStyle(
                color = R.color.color_black_50.asColor(),
                fontWeight = FontWeight.SemiBold,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        )
    }
}
