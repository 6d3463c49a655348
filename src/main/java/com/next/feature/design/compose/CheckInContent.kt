/*
 * Renders the daily check-in rewards as a grid four columns wide, where one entry can span two
 * columns. CheckInContent works out the column width from the space it gets and groups the entries
 * into rows whose spans add up to at most four. It hands each group to CheckInRow, which draws
 * every entry with CheckInItem. The highlight flag chosen for each entry is checked against the
 * entry's state inside CheckInItem, so only unclaimed entries ever show the highlighted card, text
 * colours and icon shadow. A two-column gift entry gets its own layout with an animation; every
 * other entry shows day, icon and amount, with a grayscale icon once it is no longer unclaimed and
 * a rotated expired tag drawn by ItemTips.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.composeLottieString
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.draw9Patch
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.compose.verticalSpacer
import com.next.data.model.event.CheckInInfo
import com.next.data.model.event.CheckInInfos
import com.next.data.model.wallet.CurrencyType
import com.next.lovey.R

/**
 * items supplies both the entries and the current day; when enabled is false every entry is passed
 * on as highlighted, which only shows on the unclaimed ones.
 */
@Composable
fun CheckInContent(
    modifier: Modifier = Modifier,
    items: CheckInInfos,
    style: CheckInItemStyle,
    enabled: Boolean = true,
) {
    BoxWithConstraints(modifier = modifier) {
        // Four item columns separated by three 8dp gaps
        val itemWidth = (maxWidth - 8.dp * 3) / 4
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each Triple holds the column span, the position in items.items and the entry; the
            // same list collects every row and is cleared once a full row has been emitted.
            val itemBatch = arrayListOf<Triple<Int, Int, CheckInInfo>>()
            // Running count of the columns used by the pending row.
            var itemSize = 0
            // The entry to highlight is the first unclaimed one whose day matches the current day;
            // with no match indexOfFirst returns -1, which is raised to 0, so the first entry
            // carries the flag but only looks highlighted if it is itself unclaimed.
            val highlightIndex = items.items.indexOfFirst {
                it.checkState == CheckInInfo.CheckState.UNCLAIMED && it.day == items.day
            }.coerceAtLeast(0)
            items.items.forEachIndexed { index, item ->
                val size: Int = if (items.isWeekCardActive()) {
                    if (index == 0) 2 else 1
                } else {
                    if (index == 6) 2 else 1
                }
                itemSize += size
                // Rows are cut greedily: an entry that would push the count past four closes the
                // pending row. With seven entries and no week card, spans 1,1,1,1,1,1,2 give a row
                // of four singles and then two singles plus the double (1+1+2=4); with the week
                // card active they give 2,1,1 and then 1,1,1,1.
                if (itemSize <= 4) {
                    itemBatch.add(Triple(size, index, item))
                } else {
                    CheckInRow(
                        list = itemBatch,
                        items = items,
                        enabled = enabled,
                        highlightIndex = highlightIndex,
                        rowItemWidth = itemWidth,
                        style = style
                    )
                    // The entry that overflowed becomes the first of the new row, so the count
                    // restarts at its span rather than at zero.
                    itemBatch.clear()
                    itemBatch.add(Triple(size, index, item))
                    itemSize = size
                }
            }
            // The last row is never closed inside the loop, so it is drawn here; an empty items
            // list draws nothing.
            if (itemBatch.isNotEmpty()) {
                CheckInRow(
                    list = itemBatch,
                    items = items,
                    enabled = enabled,
                    highlightIndex = highlightIndex,
                    rowItemWidth = itemWidth,
                    style = style
                )
            }
        }
    }
}

/**
 * Lays out one row with the same 8dp gaps used in the column width calculation, so single entries
 * line up with the columns of the other rows.
 */
@Composable
private fun CheckInRow(
    list: List<Triple<Int, Int, CheckInInfo>>,
    items: CheckInInfos,
    enabled: Boolean,
    highlightIndex: Int,
    rowItemWidth: Dp,
    style: CheckInItemStyle
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // highlight is true for every entry while the content is disabled, and otherwise only for
        // the entry at highlightIndex.
        list.forEach { (size, index, item) ->
            CheckInItem(
                item = item,
                weekCardActive = items.isWeekCardActive(),
                size = size,
                highlight = enabled.not() || highlightIndex == index,
                width = rowItemWidth,
                style = style
            )
        }
    }
}

/**
 * Draws the expired ribbon across the top-start corner of the box it is given; the scope is needed
 * to align the ribbon inside that box.
 */
@Composable
fun ItemTips(scope: BoxScope) {
    // landscape is true when the layout direction is right to left, where top-start is the right
    // corner, so the rotation and offset are mirrored.
    val landscape = LocalLayoutDirection.current == LayoutDirection.Rtl
    Box(
        modifier = scope.run {
            Modifier
                .size(width = 65.dp, height = 16.dp)
                .align(Alignment.TopStart)
                .graphicsLayer {
                    // Rotating the 65 by 16dp strip by -45 degrees (45 in right-to-left) tilts it
                    // across the corner, and the translations move it onto the diagonal; the
                    // parent's clipping cuts off the ends that stick out.
                    rotationZ = (if (landscape) 45f else -45f)
                    translationX = (if (landscape) 22.dp.toPx() else -15.dp.toPx())
                    translationY = 10.dp.toPx()
                }
        },
        contentAlignment = Alignment.Center,
    ) {
        // The label fills the strip with the surface colour behind it, so the strip reads as a
        // solid band.
        Text(
            text = stringResource(id = R.string.common_expired),
            modifier = Modifier
                .fillMaxWidth()
                .background(appColors.current.surface)
                .padding(horizontal = 12.dp),
            style = appTypography.current.labelStyle.copy(
                color = appColors.current.onSurface,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Draws one entry, where size is its column span and width is the single-column width; a span of
 * two takes the row's leftover space through weight, and any other span takes width times size.
 */
@Composable
fun RowScope.CheckInItem(
    item: CheckInInfo,
    weekCardActive: Boolean,
    size: Int,
    highlight: Boolean,
    width: Dp,
    style: CheckInItemStyle,
    modifier: Modifier = Modifier,
) {
    // A two-column gift entry gets a separate layout: day in the top-start corner, a 70dp
    // animation in the centre and a resizable reward label at the bottom, with no claimed mark,
    // grayscale icon or expired tag.
    if (size == 2 && item.currencyType == CurrencyType.CURRENCY_TYPE_GIFT) {
        // weight(1f) gives this entry whatever width the row leaves.
        Box(
            modifier = modifier
                .weight(1f)
                .height(style.itemHeight)
                .run {
                    // A highlighted card uses the nine-patch instead of the rounded background, so
                    // the 8dp shape here applies only to the plain background.
                    val rounded = RoundedCornerShape(8.dp)
                    // As on the standard card, the highlight applies only while the item is still
                    // unclaimed.
                    if (highlight && item.checkState == CheckInInfo.CheckState.UNCLAIMED)
                        draw9Patch(R.drawable.card_checkin_highlight)
                    else background(brush = style.bgColor, shape = rounded)
                }
                .run {
                    // The border is drawn after the background so it sits on top; a null
                    // borderColor leaves the modifier chain unchanged.
                    if (style.borderColor != null)
                        border(
                            width = 1.dp,
                            brush = style.borderColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                    else this
                }
                .padding(
                    start = 15.dp,
                    top = 10.dp,
                    bottom = 6.dp
                )
        ) {
            Text(
                text = stringResource(id = R.string.check_in_day_x, item.day),
                style = TextStyle(
                    color = if (highlight && item.checkState == CheckInInfo.CheckState.UNCLAIMED)
                        style.daySelectedColor
                    else style.dayUnSelectedColor,
                    fontSize = style.dayFontSize,
                    fontWeight = style.dayFontWeight,
                    textAlign = TextAlign.Start
                ),
            )
            // The animation is aligned to the box centre on its own, apart from the day text and
            // the reward label.
            composeLottieString(
                filePath = "check_in_golden_egg.zip",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(70.dp)
            )
            // The reward label may wrap to five lines, has a 60dp minimum height and is anchored
            // 9dp above the box's bottom padding.
            AutoResizedText(
                text = stringResource(id = R.string.check_in_reward_golden_egg),
                modifier = Modifier
                    .padding(bottom = 9.dp)
                    .align(Alignment.BottomCenter)
                    .defaultMinSize(minHeight = 60.dp),
                style = TextStyle(
                    color = if (highlight && item.checkState == CheckInInfo.CheckState.UNCLAIMED)
                        style.rewardSelectedColor
                    else style.rewardUnSelectedColor,
                    fontSize = style.rewardFontSize,
                    fontWeight = style.rewardFontWeight,
                    textAlign = TextAlign.Start,
                    lineHeight = 15.sp
                ),
                maxLines = 5
            )
        }
    } else {
        Box(
            modifier = modifier
                .run {
                    // In a row of two singles and a double, weight gives the double 4w + 24 - 2w -
                    // 16 = 2w + 8, exactly two columns plus the gap between them.
                    if (size == 2) weight(1f)
                    else width(width = width * size)
                }
                .height(style.itemHeight)
                // Keeps the rotated expired tag inside the card
                .clipToBounds()
                .run {
                    val rounded = RoundedCornerShape(8.dp)
                    if (highlight && item.checkState == CheckInInfo.CheckState.UNCLAIMED)
                        draw9Patch(R.drawable.card_checkin_highlight)
                    else background(brush = style.bgColor, shape = rounded)
                }
                .run {
                    if (style.borderColor != null)
                        border(
                            width = 1.dp,
                            brush = style.borderColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                    else this
                }
        ) {
            // Day, icon and amount are stacked inside 4dp side padding; the surrounding Box lets
            // the expired tag be drawn over them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.check_in_day_x, item.day),
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    style = TextStyle(
                        color = if (highlight && item.checkState == CheckInInfo.CheckState.UNCLAIMED)
                            style.daySelectedColor
                        else style.dayUnSelectedColor,
                        fontSize = style.dayFontSize,
                        fontWeight = style.dayFontWeight,
                        textAlign = TextAlign.Center
                    ),
                )
                verticalSpacer(height = 8.dp)
                Image(
                    painter = painterResource(
                        id = when (item.currencyType) {
                            // Coin entries show the coin icon, and every other currency falls back
                            // to the gift icon.
                            CurrencyType.CURRENCY_TYPE_COIN -> R.drawable.design_icon_coins
                            else -> R.drawable.design_icon_gift
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(style.iconSize)
                        .align(alignment = Alignment.CenterHorizontally)
                        .run {
                            // The brown circular shadow marks the icon of the highlighted
                            // unclaimed entry.
                            if (highlight && item.checkState == CheckInInfo.CheckState.UNCLAIMED)
                                shadow(
                                    elevation = 10.dp,
                                    shape = CircleShape,
                                    ambientColor = colorResource(id = R.color.color_834800),
                                    spotColor = colorResource(id = R.color.color_834800),
                                )
                            else this
                        },
                    colorFilter = if (item.checkState == CheckInInfo.CheckState.UNCLAIMED) null
                    else ColorFilter.colorMatrix(ColorMatrix().apply {
                        // Saturation 0 turns the icon gray for any state other than UNCLAIMED, so
                        // claimed and expired entries look used up, while unclaimed icons keep
                        // their colours.
                        setToSaturation(0f)
                    })
                )
                verticalSpacer(height = 8.dp)
                // Claimed entries replace the amount with a check mark, and every other state
                // shows the amount.
                if (item.checkState == CheckInInfo.CheckState.CLAIMED) {
                    Icon(
                        imageVector = vectorResource(id = R.drawable.ic_done),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .align(alignment = Alignment.CenterHorizontally),
                        tint = style.rewardUnSelectedColor
                    )
                } else {
                    // Forcing left-to-right keeps the plus sign before the number in right-to-left
                    // locales.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        Text(
                            text = "+${item.rewardNum}",
                            style = TextStyle(
                                color = if (highlight && item.checkState == CheckInInfo.CheckState.UNCLAIMED)
                                    style.rewardSelectedColor
                                else style.rewardUnSelectedColor,
                                fontSize = style.rewardFontSize,
                                fontWeight = style.rewardFontWeight,
                                textAlign = TextAlign.Center
                            ),
                        )
                    }
                }
            }
            // The tag is added after the Column so it is drawn on top of the content, and the
            // clipToBounds on this Box trims it to the card.
            if (item.checkState == CheckInInfo.CheckState.EXPIRED)
                ItemTips(this)
        }
    }
}
