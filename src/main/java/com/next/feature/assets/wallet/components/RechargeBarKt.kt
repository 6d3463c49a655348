/*
 * Draws a row of payment-channel tabs and turns recharge panel data into those tabs. The caller
 * builds the tab list with toTabItems, keeps the selected channel id in the holder that
 * rememberTabSelection returns, and passes both to RechargeTab. RechargeTab finds the tab whose id
 * matches that holder and slides a bordered indicator behind it. A tapped tab writes its channelId
 * back into the same holder, which causes a recomposition with the new selection. With exactly one
 * tab, the container background and indicator are dropped and that tab is shown as a plain
 * icon-and-title label.
 */
package com.next.feature.assets.wallet.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.bean.DialogRechargeChannel
import app.bean.EventBanner
import app.bean.PanelRechargeChannel
import app.bean.RechargeCountConfig
import app.bean.RechargeDialogData
import app.bean.RechargePanelData
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.noRippleClickable
import com.next.base.ui.compose.pxToDp
import com.next.base.ui.compose.thenIf
import java.util.Collections
import app.props.RechargeInfo
import app.reward.GiftReward

// Sample dialog data with one channel for each of three payment types.
private val previewDialogData: RechargeDialogData = RechargeDialogData(
    data = mapOf(
        1 to RechargeCountConfig(
            channels = mapOf(
                0 to DialogRechargeChannel(
                    channelDesc = "UPI",
                    goodsId = 999L,
                    price = "INR 99",
                    originPrice = "INR 999",
                    rewards = listOf(GiftReward(num = 9999)),
                    rebate = "99% OFF",
                )
            ),
        ),
        2 to RechargeCountConfig(
            channels = mapOf(
                0 to DialogRechargeChannel(
                    channelDesc = "Google",
                    goodsId = 888L,
                    price = "INR 88",
                    originPrice = "INR 888",
                    rewards = listOf(GiftReward(num = 8888)),
                    rebate = "88% OFF",
                )
            ),
        ),
        3 to RechargeCountConfig(
            channels = mapOf(
                0 to DialogRechargeChannel(
                    channelDesc = "Bank Card",
                    goodsId = 777L,
                    price = "INR 77",
                    originPrice = "INR 777",
                    rewards = listOf(GiftReward(num = 7777)),
                    rebate = "77% OFF",
                )
            ),
        ),
    ),
)

// Sample panel channels keyed by payment type.
private val previewPanelChannels: Map<Int, PanelRechargeChannel> = mapOf(
    1 to PanelRechargeChannel(
        channelDesc = "UPI",
        rechargeInfoList = listOf(
            RechargeInfo(
                goodsId = 1,
                amountTxt = "2,000",
                desc = mapOf("en" to "100% off"),
                price = "$ 9.99",
            ),
            RechargeInfo(
                goodsId = 2,
                amountTxt = "2,000",
                desc = mapOf("en" to "-100% descuento descuento"),
                price = "$ 9.99",
            ),
            RechargeInfo(
                goodsId = 3,
                amountTxt = "2,000",
                desc = mapOf("en" to "100% off"),
                price = "$ 9.99",
            ),
        ),
    ),
    2 to PanelRechargeChannel(
        channelDesc = "Google",
        rechargeInfoList = Collections.singletonList(
            RechargeInfo(
                goodsId = 1,
                amountTxt = "2,000",
                desc = mapOf("en" to "100% off"),
                price = "$ 9.99",
            )
        ),
    ),
    3 to PanelRechargeChannel(
        channelDesc = "Bank Card",
        rechargeInfoList = listOf(
            RechargeInfo(
                goodsId = 1,
                amountTxt = "2,000",
                desc = mapOf("en" to "100% off"),
                price = "$ 9.99",
            ),
            RechargeInfo(
                goodsId = 2,
                amountTxt = "2,000",
                desc = mapOf("en" to "100% off"),
                price = "$ 9.99",
            ),
        ),
    ),
)

/**
 * Renders either a single label or a row of equal-width tappable cells over an animated indicator.
 * The tab count lives in state remembered per tabs instance, so passing a new list resets it to
 * that list's size.
 */
@Composable
fun RechargeTab(
    modifier: Modifier = Modifier,
    tabs: List<RechargeTabItem>,
    selectedChannelId: IntStateHolder,
    style: RechargeTabStyle = RechargeTabStyle(),
    onCountChange: (Int) -> Unit = {},
) {
    // An empty list gives 0, which counts as neither single nor drawable. The container background
    // is still drawn, but no indicator or cells appear.
    val count = remember(tabs) { mutableIntStateOf(tabs.size) }
    val isSingle = remember(count) { derivedStateOf { count.intValue == 1 } }
    // Falls back to index 0 when no tab carries the selected id, so the highlight sits on the
    // first tab. For example, ids 1, 2, 3 with selection 5 give -1, which is replaced by 0. The
    // holder's value is a key, so the lookup is rebuilt on each selection change.
    val currentSelectedIndex = remember(selectedChannelId.value, tabs) {
        derivedStateOf { tabs.indexOfFirst { it.channelId == selectedChannelId.value }.takeIf { it >= 0 } ?: 0 }
    }

    // BoxWithConstraints supplies the maxWidth that the indicator is sized from. Because padding
    // is the last modifier, maxWidth is the width inside the container padding.
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth()
            .height(style.containerHeight)
            .thenIf(!isSingle.value, { background(style.containerBg, style.containerShape) })
            .padding(style.containerPadding),
    ) {
        // Sliding indicator behind the selected tab
        if (!isSingle.value) {
            // Guards the division below: with an empty tab list, count is 0 and itemWidth would
            // divide by zero.
            if (count.intValue > 0) {
                val density = LocalDensity.current
                // Uses the same tabPadding as the Row's spacedBy gap, so each indicator step lands
                // exactly on a cell.
                val spacingPx = with(density) { style.tabPadding.toPx() }
                val maxWidthPx = with(density) { maxWidth.toPx() }
                // Each tab gets an equal share of the width left after the gaps. For example,
                // 300px wide, 12px spacing and 3 tabs gives (300 - 2 * 12) / 3 = 92px. This
                // matches the weight(1f) cells in the Row below. Count, width and spacing are all
                // remember keys, so a change in any of them recomputes the value.
                val itemWidth = remember(count.intValue, maxWidthPx, spacingPx) {
                    (maxWidthPx - (count.intValue - 1) * spacingPx) / count.intValue
                }
                // The target is the start of the selected cell: index times one cell plus one gap.
                // For example, index 2 with 92px cells and 12px gaps gives 2 * (12 + 92) = 208px.
                // The animation eases from the previous offset instead of jumping.
                val indicatorOffset by animateFloatAsState(
                    targetValue = currentSelectedIndex.value * (spacingPx + itemWidth),
                    label = "",
                )
                // The Box places the indicator at its start edge, which is the right side in RTL.
                // graphicsLayer translationX is in physical pixels and is not mirrored, so the
                // offset is negated to move the indicator leftward.
                val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

                // Composed before the Row so it draws behind the tab contents. Moving it through
                // the graphics layer changes only drawing, not measurement or layout.
                Box(
                    modifier = Modifier.width(pxToDp(itemWidth))
                        .fillMaxHeight()
                        .graphicsLayer { translationX = if (isRtl) -indicatorOffset else indicatorOffset }
                        .border(1.dp, style.selectedBorderColor, style.selectedShape)
                        .background(style.selectedBgColor, style.selectedShape),
                )
            }
        }

        // Fills the padded box. The gap between cells matches spacingPx, so cell positions agree
        // with the indicator offsets.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(style.tabPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isSingle.value) {
                // Only the first tab is read, which is the only one when count is 1. There is no
                // click handler here, so the selection can't change from this layout.
                tabs.firstOrNull()?.let { item ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Indents the label from the start edge, since there is no indicator or
                        // cell to frame it.
                        HorizontalSpacer(style.singleSpacing)
                        // channelIcon holds the icon URL; toTabItems fills it from the channel's channelIcon.
                        GlideAsyncImage(
                            model = item.channelIcon ?: "",
                            modifier = Modifier.size(32.dp),
                            alignment = Alignment.Center,
                        )
                        HorizontalSpacer(4.dp)
                        AutoResizedText(
                            text = item.channelDesc ?: "",
                            color = style.selectedFontColor,
                            fontSize = style.fontSize,
                            textAlign = TextAlign.Start,
                            fontWeight = FontWeight(500),
                        )
                    }
                }
            } else {
                // Every cell has weight 1f, so all share the width equally, matching itemWidth. A
                // tap stores the tab's channelId in the shared holder, and the next composition
                // maps it back to an index through currentSelectedIndex.
                tabs.forEachIndexed { index, tab ->
                    val showUnselectedBg = style.showUnselectedBg && currentSelectedIndex.value != index
                    // The cell keeps its weight and click handler whatever displayMode is. A mode
                    // outside 0 to 2 therefore leaves an empty but tappable cell that still shifts
                    // the indicator.
                    Row(
                        modifier = Modifier.weight(1f)
                            .thenIf(showUnselectedBg, { background(style.unselectedBgColor, style.selectedShape) })
                            .noRippleClickable { selectedChannelId.state.intValue = tab.channelId },
                        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Selection is judged by resolved index, not by id, so the fallback to
                        // index 0 also colours the first tab as selected.
                        val textColor = if (currentSelectedIndex.value == index) {
                            style.selectedFontColor
                        } else {
                            style.unselectedFontColor
                        }
                        // 0: icon and title, 1: icon only, 2: title only
                        when (style.displayMode) {
                            0 -> {
                                GlideAsyncImage(
                                    model = tab.channelIcon ?: "",
                                    modifier = Modifier.size(32.dp),
                                    alignment = Alignment.Center,
                                )
                                // Only the title takes the selection colour; the icon looks the
                                // same in both states.
                                AutoResizedText(
                                    text = tab.channelDesc ?: "",
                                    color = textColor,
                                    fontSize = style.fontSize,
                                    fontWeight = FontWeight(500),
                                )
                            }
                            // With no title, selection shows only through the indicator and the
                            // optional unselected background.
                            1 -> {
                                GlideAsyncImage(
                                    model = tab.channelIcon ?: "",
                                    modifier = Modifier.size(32.dp),
                                    alignment = Alignment.Center,
                                )
                            }
                            // textColor is the only per-tab difference here, so the indicator and
                            // the colour carry the selection together.
                            2 -> {
                                AutoResizedText(
                                    text = tab.channelDesc ?: "",
                                    color = textColor,
                                    fontSize = style.fontSize,
                                    fontWeight = FontWeight(500),
                                )
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}

/**
 * Remembered without keys, so initialSelectedChannelId is read only on the first composition.
 * Passing a different value later leaves the holder unchanged. Hand the returned holder to
 * RechargeTab, which both reads and writes it.
 */
@Composable
fun rememberTabSelection(initialSelectedChannelId: Int): IntStateHolder {
    return remember { IntStateHolder(initialSelectedChannelId) }
}

/**
 * Builds one tab per entry of data, using the entry key as channelId; that key is what the
 * selection holder stores and compares. Tabs follow data's iteration order. A null data gives an
 * empty list, which RechargeTab renders as an empty background box.
 */
fun RechargePanelData.toTabItems(): List<RechargeTabItem> {
    return data?.map { (type, info) ->
        RechargeTabItem(channelId = type, channelIcon = info.channelIcon, channelDesc = info.channelDesc)
    } ?: emptyList()
}
