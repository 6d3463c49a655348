/*
 * Draws one recharge option as a clickable rounded card: a coin icon with the amount, then a price
 * line, both in a column that fills the card. When `rechargeInfo.once` is set, it also draws a
 * gold frame, a countdown badge fed by `EventDataCenter` and a tilted "once" stamp. A head tag
 * from `findExtraTxt(extraTxtKey)` may sit on top. `enabled` drives every colour and padding
 * change through 300 ms tweens, so toggling it animates the card instead of snapping. Children of
 * the `BoxWithConstraints` are drawn in order, so the badge, stamp and tag paint over the column.
 */
package com.next.feature.assets.wallet.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.LocalDesignColors
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.conditional
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.pxToDp
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import app.support.ColorMixer
import com.next.data.model.goods.RechargeDialogScene
import app.props.RechargeInfo
import com.next.lovey.R
import com.next.repository.repo.event.EventDataCenter
import app.resources.state.CommonUtils

/**
 * `onEmpty` is invoked only for one-time offers whose countdown is not above zero. The click goes
 * through `bounceClick` with `interval = 1000`.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RechargeInfoItemV4(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    rechargeInfo: RechargeInfo,
    extraTxtKey: String?,
    onClick: () -> Unit,
    onEmpty: () -> Unit = {}
) {
    // When enabled, the card uses the design `highlight` colour. When disabled, it uses `base` run
    // through `ColorMixer.mixColor` with 0.2f. The colour's packed `ULong` value is passed as a
    // `Long` and the result is converted back, so the mixer works on the packed colour bits.
    val cardColor by animateColorAsState(
        targetValue = if (enabled) LocalDesignColors.current.highlight else Color(ColorMixer.mixColor(LocalDesignColors.current.base.value.toLong(), 0.2f).toULong()),
        animationSpec = tween(300)
    )

    // `BoxWithConstraints` is used so that `maxWidth` is known here, which caps the head tag's
    // width further down.
    BoxWithConstraints(
        modifier
            .bounceClick(pressedScale = 1f, interval = 1000, onClick = onClick)
            .clip(RoundedCornerShape(12.dp))
            .background(cardColor),
    ) {
        val density = LocalDensity.current
        // This is the card width in pixels; at density 2, a 160.dp card gives 320 px. It is turned
        // back with `pxToDp` and halved when it sets the tag's width cap.
        val columnWidth = with(density) { maxWidth.toPx() }
        // The 2.dp inset applies only to an enabled one-time offer. Because the padding comes
        // before the gradient background, a 2.dp rim of `cardColor` shows around the gold fill.
        val innerPadding by animateDpAsState(
            targetValue = if (rechargeInfo.once && enabled) 2.dp else 0.dp,
            animationSpec = tween(300)
        )
        // `matchParentSize` makes the column follow the card's size rather than setting it. The
        // gold gradient is added only when the offer is both once and enabled.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .matchParentSize()
                .conditional(rechargeInfo.once && enabled, modifier = {
                    background(
                        Brush.linearGradient(
                            listOf(Color(0xFFFCB02B), Color(0xFFFDE6A1), Color(0xFFFAAD1D)),
                        ),
                        RoundedCornerShape(12.dp)
                    )
                }),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With `weight(1f)`, this row takes all the height the 28.dp price line does not use.
            // Regular offers get a mixed-base panel behind it. `translationY` moves the drawing
            // 6.dp down without changing the layout, so the price line does not move.
            Row(
                Modifier
                    .padding(2.dp)
                    .fillMaxWidth()
                    .weight(1f)
                    .conditional(!rechargeInfo.once, modifier = {
                        background(
                            Color(ColorMixer.mixColor(LocalDesignColors.current.base.value.toLong(), 0.2f).toULong()),
                            RoundedCornerShape(12.dp)
                        )
                    })
                    .graphicsLayer {
                        translationY = 6.dp.toPx()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.design_icon_coins),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                horizontalSpacer(8.dp)
                // The amount is auto-sized at up to 20.sp across as many as five lines, so long
                // amount strings shrink instead of being cut off.
                AutoResizedText(
                    text = rechargeInfo.amountTxt,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    color = appColors.current.textPrimary,
                    maxLines = 5
                )
            }
            // The size is always 16.sp; only the colour varies. Enabled once offers use
            // `textPrimary`, enabled regular offers use `textSecondary`, and disabled offers use
            // `textTertiary`.
            val (priceStyleSize, priceTargetColor) = when {
                enabled -> {
                    16.sp to if (rechargeInfo.once) appColors.current.textPrimary else appColors.current.textSecondary
                }

                else -> 16.sp to appColors.current.textTertiary
            }
            val priceColor by animateColorAsState(
                targetValue = priceTargetColor,
                animationSpec = tween(300)
            )
            // The price gets a fixed 28.dp slot, and `wrapContentHeight` centres the text
            // vertically inside it.
            AutoResizedText(
                text = rechargeInfo.price,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(28.dp)
                    .wrapContentHeight(),
                color = priceColor,
                fontSize = priceStyleSize,
                fontWeight = FontWeight.W600,
            )
        }
        // This block is used only for one-time offers. The stamp below always appears for them,
        // and the badge appears only while the countdown is running.
        if (rechargeInfo.once) {
            // `collectAsState` keeps this composable subscribed to the Repurchase countdown flow,
            // so each new value recomposes the badge.
            val countDown by EventDataCenter.getCountdownFlow(RechargeDialogScene.Repurchase)
                .collectAsState()
            val showCountDown = countDown > 0L
            // If the value is zero or negative, no badge is drawn and `onEmpty` is called directly
            // during composition. It therefore runs again on every recomposition that reaches this
            // branch.
            if (showCountDown) {
                // The badge's inset follows the same enabled rule as the gold rim, so it stays
                // inside the rim.
                val countDownPadding by animateDpAsState(
                    targetValue = if (enabled) 2.dp else 0.dp,
                    animationSpec = tween(300)
                )
                val analyBrush = Brush.linearGradient(
                    listOf(Color(0xFFF63E65), Color(0xFFE78069)),
                )
                // The badge is a fixed 62×20.dp at the top end. Every corner is rounded except the
                // bottom-start one.
                Row(
                    modifier = Modifier
                        .padding(countDownPadding)
                        .size(62.dp, 20.dp)
                        .align(Alignment.TopEnd)
                        .background(
                            analyBrush,
                            RoundedCornerShape(12.dp, 12.dp, 12.dp, 0.dp)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        modifier = Modifier.size(12.dp),
                        imageVector = vectorResource(R.drawable.ic_count_down),
                        contentDescription = null,
                        tint = appColors.current.textSecondary
                    )
                    horizontalSpacer(2.dp)
                    Text(
                        text = CommonUtils.formatDuration(countDown),
                        color = appColors.current.textSecondary,
                        fontWeight = FontWeight.Normal,
                        style = appTypography.current.bodySmall
                    )
                }
             }else onEmpty()
            // The 36.dp stamp sits in the bottom-start corner, drawn over the column.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .padding(start = 2.dp, bottom = 2.dp)
                    .align(Alignment.BottomStart)
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_once),
                    contentDescription = "once",
                    modifier = Modifier.matchParentSize()
                )
                // The label is drawn over the stamp image, rotated 13 degrees counter-clockwise.
                // It is also lifted 4 pixels; `graphicsLayer` takes this as pixels, not dp.
                AutoResizedText(
                    text = stringResource(R.string.common_once),
                    modifier = Modifier
                        .fillMaxWidth()
                        .graphicsLayer {
                            rotationZ = -13f
                            translationY = -4f
                        },
                    color = appColors.current.textSecondary,
                    fontSize = appTypography.current.bodySmall.fontSize,
                    fontWeight = FontWeight.ExtraBold,
                )
            }
        }

        //head tag
        val tagText = rechargeInfo.findExtraTxt(extraTxtKey)
        // A null or blank tag returns from the `BoxWithConstraints` content, so nothing is drawn
        // after this point.
        if (tagText.isNullOrBlank()) return@BoxWithConstraints
        // The tag's inset follows `enabled`, keeping it inside the gold rim when that rim is
        // shown.
        val tagPadding by animateDpAsState(
            targetValue = if (enabled) 2.dp else 0.dp,
            animationSpec = tween(300)
        )
        // The tag sits at the top start and is limited to half the card width. Its rounded top-end
        // and bottom-start corners follow the card's corner.
        Box(
            modifier = Modifier
                .padding(tagPadding)
                .widthIn(max = pxToDp(columnWidth) * 0.5f)
                .align(Alignment.TopStart)
                .background(
                    Brush.linearGradient(
                        listOf(Color(0xFFF63E65), Color(0xFFE78069)),
                    ),
                    RoundedCornerShape(topEnd = 12.dp, bottomStart = 12.dp)
                )
        ) {
            // Text wider than the capped box scrolls as a marquee, stopping after 50 iterations.
            Text(
                text = tagText,
                style = appTypography.current.labelMedium.copy(
                    color = appColors.current.textSecondary, fontWeight = FontWeight.W500,
                ),
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 2.dp)
                    .basicMarquee(iterations = 50)
            )
        }
    }
}
