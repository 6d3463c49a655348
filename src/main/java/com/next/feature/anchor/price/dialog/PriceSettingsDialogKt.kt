/*
 * Builds the bottom-sheet body for editing one price category: a header chosen by the category
 * type, a wheel of the category's prices and a confirm button that stays locked until a countdown
 * ends. The wheel's index lives in `selectedIndex`, which drives both the bold row and the price
 * passed to `onConfirm`. The countdown controller's remaining time decides whether the button is
 * enabled, what label it shows and which background it gets. When the countdown finishes,
 * `onDismiss` is called.
 */
package com.next.feature.anchor.price.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.WheelPicker
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.count_down.rememberCountDownController
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.safeClickable
import com.next.base.ui.compose.stringRes
import com.next.base.ui.compose.stringResFormat
import com.next.data.model.user.PriceInfo
import com.next.feature.anchor.price.PriceCategory
import com.next.feature.design.compose.commonDialogBgPrimary
import com.next.feature.design.theme.ThemeMode
import com.next.lovey.R
import kotlinx.coroutines.launch

/**
 * 价格设置弹窗内容
 *
 * @param category 价格分类数据
 * @param durationMillis 距可编辑的倒计时时长（秒）
 * @param onConfirm 确认保存回调
 * @param onDismiss 倒计时结束回调
 */
@Composable
fun PriceSettingsDialogContent(
    category: PriceCategory,
    durationMillis: Long,
    onConfirm: (PriceCategory, PriceInfo) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .commonDialogBgPrimary(themeMode = ThemeMode.Light)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Chooses the icon, title and price-unit format together for each of the three types. Text
        // messages use a per-message unit, while video and voice calls share the per-minute unit.
        val (iconRes, titleRes, priceUnitRes) = when (category.type) {
            PriceCategory.PriceType.TEXT_MESSAGE -> Triple(
                R.drawable.ic_price_msg,
                R.string.price_settings_msg_title,
                R.string.common_x_msg,
            )

            PriceCategory.PriceType.VIDEO_CALL -> Triple(
                R.drawable.ic_price_video,
                R.string.price_settings_video_title,
                R.string.common_x_min,
            )

            PriceCategory.PriceType.VOICE_CALL -> Triple(
                R.drawable.ic_price_voice,
                R.string.price_settings_voice_title,
                R.string.common_x_min,
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterRes(iconRes, true),
                contentDescription = "icon",
                modifier = Modifier.size(36.dp),
            )
            HorizontalSpacer(8)
            Text(
                text = stringRes(titleRes),
                style = TextStyle(
                    color = colorRes(R.color.color_2F2F2F),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }

        // With a 56 dp row and 3 visible rows, the picker box is capped at 168 dp.
        val itemHeight by remember { mutableIntStateOf(56) }
        val visibleCount by remember { mutableIntStateOf(3) }

        // Matches on price value and takes the first hit. If no item matches, this is null,
        // `indexOf(null)` returns -1 and `maxOf` clamps the start index to 0.
        val selectedPriceItem = category.priceList.firstOrNull { it.price == category.currentPrice }
        // Because `remember` has no key, the start index is computed only on first composition. A
        // new `category` passed later does not reset it.
        var selectedIndex by remember {
            mutableIntStateOf(maxOf(0, category.priceList.indexOf(selectedPriceItem)))
        }
        // The list state starts with `selectedIndex` as its first visible item index.
        val pickerState = rememberLazyListState(selectedIndex)
        val coroutineScope = rememberCoroutineScope()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = (itemHeight * visibleCount).dp),
        ) {
            // Highlight bar behind the centered picker row
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight.dp)
                    .graphicsLayer {
                        // Integer division centres the bar for odd counts: 3 / 2 = 1, so the bar
                        // shifts 56 dp and covers the middle row (56–112 dp of 168).
                        translationY = (itemHeight * (visibleCount / 2)).dp.toPx()
                    }
                    .background(colorRes(R.color.color_A281FF_24), RoundedCornerShape(12.dp)),
            )
            // The index callback records the pick, so the bold styling and the confirm button both
            // use it. It then scrolls the list to that index.
            WheelPicker(
                Modifier.fillMaxSize(),
                category.priceList.size,
                pickerState,
                itemHeight.dp,
                visibleCount,
                { index ->
                    selectedIndex = index
                    // `animateScrollToItem` is a suspend call, so it runs in the composition-bound
                    // scope and is cancelled when the dialog leaves composition.
                    coroutineScope.launch {
                        pickerState.animateScrollToItem(index)
                    }
                },
            ) { index ->
                Text(
                    text = stringResFormat(priceUnitRes, category.priceList[index].price),
                    style = TextStyle(
                        color = colorRes(R.color.color_2F2F2F),
                        fontSize = 20.sp,
                        fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Normal,
                    ),
                )
            }
        }

        // The duration is multiplied by 1000 before reaching the controller, so 90 becomes 90 000
        // ms. The trailing lambda forwards the finish event to `onDismiss`.
        val countDownController = rememberCountDownController(durationMillis * 1000L) {
            onDismiss()
        }

        // Keyed on `remainingMillis`, this is rebuilt on every tick. Saving becomes possible only
        // once the remaining time is zero or below.
        val isConfirmEnabled by remember(countDownController.remainingMillis) {
            derivedStateOf { countDownController.remainingMillis <= 0L }
        }

        // The `Unit` key makes this run once when the content enters composition. For a zero or
        // negative duration the controller is never started.
        LaunchedEffect(Unit) {
            if (durationMillis > 0L) {
                countDownController.start()
            }
        }

        val confirmButtonText = if (isConfirmEnabled) {
            stringRes(R.string.common_save)
        } else {
            // Worked example: 93 784 000 ms gives 93 784 s, which is 1 day, then 7 384 s gives 2
            // h, 184 s gives 3 min and 4 s remain. The label reads "1d 2h". Integer division
            // truncates, so 999 ms shows as "0s".
            val totalSeconds = countDownController.remainingMillis / 1000
            val days = totalSeconds / 86400
            val hours = (totalSeconds % 86400) / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            // Only the largest non-zero unit and the one below it appear, so seconds are dropped
            // once an hour or more remains.
            val timeText = when {
                days > 0 -> "${days}d ${hours}h"
                hours > 0 -> "${hours}h ${minutes}m"
                minutes > 0 -> "${minutes}m ${seconds}s"
                else -> "${seconds}s"
            }
            stringResFormat(R.string.price_settings_editable_in_x, timeText)
        }

        val buttonStyle = TextStyle(
            color = colorRes(R.color.color_white_100),
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
        // The purple gradient marks the enabled state; the flat grey fill marks the locked state.
        val buttonBrush = if (isConfirmEnabled) {
            Brush.horizontalGradient(
                listOf(
                    colorRes(R.color.color_A171FF),
                    colorRes(R.color.color_602BF5),
                )
            )
        } else {
            SolidColor(colorRes(R.color.color_d9d9d9))
        }

        // The button is a styled `Text`. `wrapContentSize` comes last so the label is centred
        // inside the 56 dp area. The click reads `selectedIndex` when tapped, so it sends
        // whichever price was picked most recently.
        Text(
            text = confirmButtonText,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .safeClickable(
                    enabled = isConfirmEnabled,
                    onClick = { onConfirm(category, category.priceList[selectedIndex]) },
                )
                .background(buttonBrush, RoundedCornerShape(12.dp))
                .wrapContentSize(),
            style = buttonStyle,
        )
    }
}
