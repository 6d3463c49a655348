/*
 * Draws one gift cell: an 80 by 88 rounded box with the gift icon at the top and an "x count"
 * label at the bottom. Negative counts are clamped to zero. A positive count lights the cell with
 * a translucent accent background and a full-colour icon. Zero shows the card background and a
 * grey icon at 30% alpha. Counts of 10000 or more are shortened to a thousands-based suffix with
 * one decimal rounded down.
 */
package com.next.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import app.data.gift.ReceiveGift
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

@Composable
internal fun GiftItemContent(gifts: List<ReceiveGift>, itemIndex: Int) {
            // This throws if itemIndex is out of range; GiftGridContent only passes indices from 0
            // to size minus 1.
            val item = gifts[itemIndex]
            var it = item.num
            // Clamping makes a negative count display as "x 0" and leaves the cell unlit.
            if (it < 0) it = 0

            // A gift counts as lit once at least one has been received
            val isLit = it > 0
            val bgColor = if (isLit) {
                appColors.current.accent.copy(alpha = 0.2f)
            } else {
                appColors.current.cardBackground
            }

            Box(Modifier.size(80.dp, 88.dp).background(bgColor, RoundedCornerShape(8.dp))) {
            val imageUrl = item.gift.assets.icon
            val alpha: Float = if (isLit) 1.0f else 0.3f
            // Gifts not received yet are drawn greyed out
            val colorFilter: ColorFilter?
            if (isLit) {
                colorFilter = null
            } else {
                val matrix = ColorMatrix()
                // Saturation 0 turns every colour to grey, which gives the unreceived look
                // together with the 0.3 alpha.
                matrix.setToSaturation(0f)
                colorFilter = ColorFilter.colorMatrix(matrix)
            }
            GlideAsyncImage(
                imageUrl, modifier = Modifier.align(Alignment.TopCenter).size(64.dp), contentScale = ContentScale.Fit,
                alpha = alpha, colorFilter = colorFilter,
                loadingPainter = androidx.compose.ui.res.painterResource(com.next.lovey.R.drawable.placeholder_img_loading)
            )

            val countText: String
            // Below 10000 the exact number is shown, so 9999 stays "9999", while 10000 goes
            // through the loop to 10.0 and becomes "10K".
            if (it < 10000) countText = it.toString() else {
                val instance: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
                // Rounding down to one decimal means 12999 becomes 12.999, which shows as "12.9K"
                // and not "13K".
                instance.roundingMode = RoundingMode.DOWN
                instance.maximumFractionDigits = 1
                val units: Array<String> = arrayOf("", "K", "M", "G", "T", "P", "E")
                var k: Double = it.toDouble()
                var unitIndex = 0
                // Each pass divides by 1000 until the whole part is under 1000 or the last suffix
                // is reached. For example, 1234567 becomes 1234.567 and then 1.234567, which is
                // index 2 ("M") and shows as "1.2M".
                while (k.toLong() >= 1000L && unitIndex < units.size - 1) {
                    k /= 1000.0
                    unitIndex += 1
                }
                countText = instance.format(k).replace(",", "") + units[unitIndex]
            }
            val str: String = "x ".plus(countText)
            Text(
                str,
                Modifier.align(Alignment.BottomCenter).padding(bottom = 8.dp),
                color = appColors.current.countText,
                style = appTypography.current.countStyle.copy(fontWeight = FontWeight(600))
            )
            }
}
