/*
 * Draws one selectable price option as a fixed-height box with the formatted price centred. The
 * text is dark when selected and grey otherwise. When the option is locked, a small grey tag sits
 * in the top-end corner. It shows a lock icon followed by the required level and an unlock label.
 */
package com.next.feature.anchor.price.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.formattedStringResource
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.data.model.user.PriceInfo
import com.next.feature.design.compose.FreeBackgroundTag
import com.next.lovey.R
import resource.resString

@Composable
fun PriceItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    priceInfo: PriceInfo,
    stringRes: Int,
) {
    Box(
        modifier = modifier.fillMaxWidth().height(56.dp)
    ) {
        // Only the text colour depends on selected, so selected and unselected rows keep the same
        // size and layout.
        val color =
            if (selected) colorResource(R.color.color_2F2F2F) else colorResource(R.color.color_999999)
        // The price and the coin label are joined into one argument for stringRes. For example, a
        // price of 50 becomes "50" plus the coin label, which is then placed into the caller's
        // format string.
        Text(
            text = formattedStringResource(
                stringRes,
                "${priceInfo.price} ${stringResource(R.string.common_coins)}"
            ),
            modifier = Modifier.align(Alignment.Center),
            style = TextStyle(
                color = color,
                fontSize = 20.sp,
                fontWeight = FontWeight(400)
            )
        )

        // The tag is only composed for locked options; unlocked ones show just the price.
        if (priceInfo.isLocked) {
            val params = buildAnnotatedString {
                // The "lock" key must match the key in inlineContent below, or no icon is drawn in
                // its place.
                appendInlineContent("lock")
                append("  ")
                append("Lv.${priceInfo.level} ${resString(R.string.common_unlock)}")
            }
            // The placeholder is 12sp square and centred on the text line, matching the 12dp icon
            // inside it.
            val inlineContent = mapOf(
                "lock" to InlineTextContent(
                    placeholder = Placeholder(
                        12.sp,
                        12.sp,
                        PlaceholderVerticalAlign.TextCenter
                    ),
                    children = {
                        Icon(
                            vectorResource(R.drawable.ic_lock),
                            "lock",
                            Modifier.size(12.dp),
                            colorResource(R.color.color_white_100)
                        )
                    }
                )
            )
            val textStyle = TextStyle(
                color = colorResource(R.color.color_white_100),
                fontSize = 11.sp,
                fontWeight = FontWeight(400)
            )
            // Aligned to the top-end corner, with only the top-end and bottom-start corners
            // rounded.
            FreeBackgroundTag(
                text = params,
                brush = SolidColor(colorResource(R.color.color_999999)),
                inlineContent = inlineContent,
                textStyle = textStyle,
                shape = RoundedCornerShape(topEnd = 8.dp, bottomStart = 8.dp),
                padding = PaddingValues(6.dp, 4.dp, 6.dp, 4.dp),
                modifier = Modifier.align(Alignment.TopEnd),
            )
        }
    }
}
