/*
 * Draws two medal badges, charm and wealth, from an integer level. Each picks a drawable and a
 * text color from the level in bands of five, paints that drawable as the badge background and
 * prints the level near its bottom-left corner. Both share the same band table and the cap at 30.
 * They differ only in drawables, default size, aspect ratio, text offset and the fourth
 * painterResource argument. A private preview lays out both kinds for a sample of levels.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.lovey.R
import java.util.Locale

@Composable
fun CharmMedal(
    modifier: Modifier = Modifier,
    medal: Int,
    size: Dp = 54.dp,
    textOffset: Dp = 10.dp,
    fontSize: TextUnit = 14.sp,
    onClick: () -> Unit = {}
) {
    // A negative level emits nothing, so the caller's layout reserves no space for the medal.
    if (medal < 0) return
    // Levels fall into bands of five, so 13 lands in 11..15 and gets the third drawable with white
    // text. From 21 the text switches to the other color, and anything above 30 reuses the sixth
    // band through else.
    val (resId, textColor) = when (medal) {
        in 0..5 -> R.drawable.ic_charm_medal_1 to R.color.color_white_100
        in 6..10 -> R.drawable.ic_charm_medal_2 to R.color.color_white_100
        in 11..15 -> R.drawable.ic_charm_medal_3 to R.color.color_white_100
        in 16..20 -> R.drawable.ic_charm_medal_4 to R.color.color_white_100
        in 21..25 -> R.drawable.ic_charm_medal_5 to R.color.color_FFE7A5
        in 26..30 -> R.drawable.ic_charm_medal_6 to R.color.color_FFE7A5
        else -> R.drawable.ic_charm_medal_6 to R.color.color_FFE7A5
    }
    // FillBounds stretches the drawable to the box produced by the size and aspectRatio modifiers,
    // so its own proportions are ignored.
    Box(
        modifier = modifier
            .size(size)
            .aspectRatio(1.8f)
            .bounceClick(onClick = onClick)
            .paint(painterResource(resId, true, false, false), contentScale = ContentScale.FillBounds),
        contentAlignment = Alignment.Center
    ) {
        // "%-2d" left-justifies the number in at least two characters, so 6 prints as "6 ". Levels
        // above 30 are shown as 30, for example 45 prints "30". The offset lambda converts dp to
        // pixels at layout and moves the text right by textOffset and up 1dp from the bottom-start
        // corner.
        Text(
            text = String.format(Locale.US, "%-2d", medal.takeIf { it <= 30 } ?: 30),
            modifier = Modifier
                .align(Alignment.BottomStart)
                .offset { IntOffset(
                    x = textOffset.roundToPx(),
                    y = -1.dp.roundToPx()
                ) },
            style = TextStyle(
                color = colorResource(textColor),
                fontSize = fontSize,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

/**
 * Uses the same band logic as CharmMedal with the wealth drawables, a larger default size and text
 * offset, and a wider aspect ratio.
 */
@Composable
fun WealthMedal(
    modifier: Modifier = Modifier,
    medal: Int,
    size: Dp = 63.3.dp,
    textOffset: Dp = 17.dp,
    fontSize: TextUnit = 14.sp,
    onClick: () -> Unit = {}
) {
    if (medal < 0) return
    val (resId, textColor) = when (medal) {
        in 0..5 -> R.drawable.ic_wealth_medal_1 to R.color.color_white_100
        in 6..10 -> R.drawable.ic_wealth_medal_2 to R.color.color_white_100
        in 11..15 -> R.drawable.ic_wealth_medal_3 to R.color.color_white_100
        in 16..20 -> R.drawable.ic_wealth_medal_4 to R.color.color_white_100
        in 21..25 -> R.drawable.ic_wealth_medal_5 to R.color.color_FFE7A5
        in 26..30 -> R.drawable.ic_wealth_medal_6 to R.color.color_FFE7A5
        else -> R.drawable.ic_wealth_medal_6 to R.color.color_FFE7A5
    }
    // The fourth painterResource argument is true here but false in CharmMedal, which is the only
    // difference in how the background is painted.
    Box(
        modifier = modifier
            .size(size)
            .aspectRatio(2.26f)
            .bounceClick(onClick = onClick)
            .paint(painterResource(resId, true, false, true), contentScale = ContentScale.FillBounds),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = String.format(Locale.US, "%-2d", medal.takeIf { it <= 30 } ?: 30),
            modifier = Modifier
                .align(Alignment.BottomStart)
                .offset { IntOffset(
                    x = textOffset.roundToPx(),
                    y = -1.dp.roundToPx()
                ) },
            style = TextStyle(
                color = colorResource(textColor),
                fontSize = fontSize,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

@Preview
@Composable
private fun Preview() {
    Column {
        // These levels hit every band: 0 and 1 in the first, and 20 and 30 at the upper edges of
        // theirs.
        val medals = listOf(0, 1, 6, 13, 20, 24, 30)
        Row(verticalAlignment = Alignment.CenterVertically) {
            medals.forEach {
                // The preview shrinks both medals to 36dp and scales the font and offset down with
                // them.
                WealthMedal(medal = it, size = 36.dp, textOffset = 10.dp, fontSize = 8.sp)
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            medals.forEach {
                CharmMedal(medal = it, size = 36.dp, textOffset = 7.dp, fontSize = 9.sp)
            }
        }
    }
}
