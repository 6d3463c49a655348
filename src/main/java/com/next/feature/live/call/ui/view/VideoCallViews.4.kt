package com.next.feature.live.call.ui.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.iconPainter
import com.next.base.ui.compose.stringResource
import com.next.lovey.R

// Draws a description text followed by an inline icon and a highlighted minute count.
@Composable
fun VideoDescriptionTextView(
    modifier: Modifier = Modifier,
    min: Int,
    iconSize: DpSize,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int
) {
    // Placeholder sizes are in sp. toSp divides by the font scale, so after scaling the slot is
    // exactly iconSize and matches the Image at any font scale.
    val inlineContent = mapOf(
        "icon" to InlineTextContent(
            Placeholder(
                width = with(LocalDensity.current) { iconSize.width.toSp() },
                height = with(LocalDensity.current) { iconSize.height.toSp() },
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            Image(
                painter = iconPainter(iconRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                contentScale = ContentScale.Crop
            )
        }
    )
    val annotatedString = buildAnnotatedString {
        append(stringResource(textRes))
        append(" ")
        // This id must match the "icon" key in inlineContent, or the icon is not drawn.
        appendInlineContent("icon")
        append(" ")
        withStyle(style = SpanStyle(color = Color(0xFFBDF9FF))) {
            append(min.toString())
        }
        // The minute string is a format with a %d placeholder. The number is already appended
        // above in its own color, so %d is removed and only the surrounding unit text is kept.
        append(stringResource(R.string.common_min).replace("%d", ""))
    }
    Text(
        text = annotatedString,
        modifier = modifier,
        color = colorResource(R.color.color_white_100),
        fontSize = 20.sp,
        fontWeight = FontWeight(500),
        inlineContent = inlineContent
    )
}
