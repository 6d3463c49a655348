/*
 * Draws a gift badge in one row: the gift's icon, a fixed x-sign image, and the quantity drawn as
 * digit images by a PicNumView hosted through AndroidView. The icon URL and the quantity both come
 * from the GiftMessageContent passed in. The icon's width and height follow iconSize, while the
 * x-sign and the digits keep a fixed 18dp height.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.next.feature.design.view.PicNumView
import com.next.lovey.R

import util.dpToPx
import app.im.message.GiftMessageContent

/**
 * 礼物标识复用组件。
 * 包含礼物图标、“x 数量”以及数字渲染（复用 PicNumView）。
 */
@Composable
fun MessageGift(
    content: GiftMessageContent,
    iconSize: Dp
) {
    // Centers all parts vertically, so an icon of, say, 36dp sits level with the 18dp x-sign and
    // digits.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If giftInfo, assets or icon is missing, an empty model is passed instead of null.
        com.next.base.ui.compose.image.glide.GlideAsyncImage(
            model = content.giftInfo?.assets?.icon ?: "",
            modifier = Modifier.size(iconSize)
        )

        com.next.base.ui.compose.horizontalSpacer(4.dp)

        // x 符号和数量
        androidx.compose.foundation.Image(
            painter = com.next.base.ui.compose
                .painterResource(com.next.lovey.R.drawable.design_gift_num_x),
            contentDescription = null,
            modifier = Modifier.size(width = 12.dp, height = 18.dp)
        )

        com.next.base.ui.compose.horizontalSpacer(4.dp)

        // 数量显示 (PicNumView)
        AndroidView(
            factory = { context ->
                PicNumView(context).apply {
                    // The digit drawables are listed in order, so index i holds the image named
                    // for digit i.
                    charIndexMap = intArrayOf(
                        R.drawable.design_gift_num_0,
                        R.drawable.design_gift_num_1,
                        R.drawable.design_gift_num_2,
                        R.drawable.design_gift_num_3,
                        R.drawable.design_gift_num_4,
                        R.drawable.design_gift_num_5,
                        R.drawable.design_gift_num_6,
                        R.drawable.design_gift_num_7,
                        R.drawable.design_gift_num_8,
                        R.drawable.design_gift_num_9
                    )
                    spacing = 1.dpToPx().toInt()
                    // Clears bitmapCache only after charIndexMap and spacing are set, then
                    // postInvalidate requests a redraw from any thread.
                    bitmapCache.clear()
                    postInvalidate()
                    // The factory runs once, and the update block below sets the quantity again on
                    // each recomposition, so a new content shows its new count.
                    setText(content.quantity)
                }
            },
            update = { view ->
                view.setText(content.quantity)
            },
            modifier = Modifier.height(18.dp)
        )
    }
}
