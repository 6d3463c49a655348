/*
 * Draws a full-screen repurchase offer: a background image, a pulsing buy button with a one-time
 * badge, a countdown row and a close button, all placed by ConstraintLayout below the background.
 * A tier is found in the dialog data for the initial tab, and the selected tab value then picks
 * the channel that feeds every element. Both buttons report the tab's PType, the channel's
 * close-times value, goods id and price, so the caller decides what buying or dismissing does. The
 * countdown comes from a shared event flow for the repurchase scene, not from the dialog data.
 */
package com.next.feature.assets.wallet.dialog

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.count_down.CountDownDigitMode
import com.next.base.ui.compose.count_down.CountDownTimerStyle
import com.next.base.ui.compose.count_down.CountDownTimerView
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.data.model.goods.RechargeDialogScene
import com.next.data.model.wallet.PType
import com.next.feature.assets.wallet.components.defaultTabs
import com.next.feature.assets.wallet.components.rememberTabSelection
import com.next.lovey.R
import com.next.repository.repo.event.EventDataCenter
import extensions.default
import app.bean.RechargeDialogData
import recharge.findTier

/**
 * Both callbacks default to no-ops, so a caller that passes only data and a tab, as the preview
 * does, gets buttons that do nothing.
 */
@Composable
internal fun TopUpRepurchaseUI(
    data: RechargeDialogData,
    initialTab: Int,
    onPurchaseClick: (PType, Int, Long, String?) -> Unit = { _, _, _, _ -> },
    onFallbackClick: (PType, Int?, Long?, String?) -> Unit = { _, _, _, _ -> }
) {
    // Keyed only on initialTab, so the tier lookup runs again when the starting tab changes; new
    // data with the same tab keeps the earlier result.
    val repurchase = remember(initialTab) {
        findTier(data, initialTab)
    }
    // The tab selection starts at the tier's default channel id, and default() supplies a value
    // when there is no tier or no id.
    val pager = rememberTabSelection(initialValue = repurchase?.defChannelId.default())
    // Keyed on the selected tab value, so switching tabs rebuilds this state with the channel
    // stored under the new value; it holds null when there is no tier or no channels.
    val repurchaseChannelMutableState = remember(key1 = pager.value) {
        mutableStateOf(repurchase?.channels?.get(pager.value))
    }
    val repurchaseChannel by repurchaseChannelMutableState

    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        val (ivBg, layoutAction) = createRefs()

        //  背景图
        GlideAsyncImageWithResources(
            imageUrl = repurchaseChannel?.backgroundUrl,
            modifier = Modifier
                .constrainAs(ivBg) {
                    // The background is a fixed 365 by 331 dp box centred horizontally, and
                    // everything else hangs below it.
                    centerHorizontallyTo(parent, 0.5f)
                    width = Dimension.value(365.dp)
                    height = Dimension.value(331.dp)
                }
        )

        // 复购优惠
        val infiniteTransition = rememberInfiniteTransition()
        // Despite its name, this value drives scale, not alpha: it runs from 1.0 down to 0.9 in
        // 500 ms and back, so the button pulses between full and 90 percent size about once a
        // second.
        val flickerAlpha by infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 0.9f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 500, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            )
        )

        // Sits 24 dp below the background, and both the countdown row and the close button are
        // anchored to its bottom edge.
        Box(
            modifier = Modifier
                .constrainAs(layoutAction) {
                    top.linkTo(ivBg.bottom, margin = 24.dp)
                    centerHorizontallyTo(parent, 0.5f)
                }
                .graphicsLayer {
                    scaleX = flickerAlpha
                    scaleY = flickerAlpha
                }
        ) {
            // With no channel the box stays empty, so neither the button nor the badge appears.
            repurchaseChannel?.let { channel ->
                // repurchaseBuyNow button
                Text(
                    text = stringResource(R.string.common_get_coins),
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 24.sp,
                        fontWeight = FontWeight(700),
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier
                        .bounceClick(
                            enabled = channel.goodsId != -1L && channel.goodsId > 0L
                        ) {
                            // The button only responds when goodsId is positive, so -1, zero and
                            // any negative id leave it inert; a click passes the tab's PType with
                            // the channel's close-times value, goods id and price.
                            onPurchaseClick(
                                PType.fromValue(pager.value),
                                channel.closeTimesShow,
                                channel.goodsId,
                                channel.price
                            )
                        }
                        .size(215.dp, 64.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(
                                    Color(0xFFFE1AA3),
                                    Color(0xFFFD945A)
                                )
                            ),
                            shape = RoundedCornerShape(32.dp)
                        )
                        .wrapContentHeight()
                )

                // Moved up 14 dp and centred at the top, the badge overlaps the button's upper
                // edge, with its top-end corner left square.
                Text(
                    text = stringResource(R.string.common_only_for_once),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .offset(y = (-14).dp)
                        .background(
                            color = Color.Black,
                            shape = RoundedCornerShape(topStart = 16.dp, bottomEnd = 16.dp, bottomStart = 16.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .wrapContentHeight()
                        .align(Alignment.TopCenter)
                )
            }
        }

        //  倒计时
        val countdownFlow = EventDataCenter.getCountdownFlow(RechargeDialogScene.Repurchase).collectAsState()
        val layoutCd = createRef()
        Row(
            modifier = Modifier
                .constrainAs(layoutCd) {
                    centerHorizontallyTo(parent, 0.5f)
                    top.linkTo(layoutAction.bottom, margin = 16.dp)
                }
                // 倒计时为 0 时隐藏
                .graphicsLayer {
                    // Setting alpha rather than removing the row hides it once the countdown is
                    // zero or below, so it still keeps its space in the layout.
                    alpha = if (countdownFlow.value > 0L) 1.0f else 0.0f
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.common_offer_ends_in),
                style = LocalAppTypography.current.body,
                fontWeight = FontWeight(400),
                color = LocalAppColors.current.textPrimary
            )
            // Receives the current millisecond value from the flow on each recomposition and draws
            // it with the style set here.
            CountDownTimerView(
                modifier = Modifier,
                countdownMillis = countdownFlow.value,
                timerStyle = CountDownTimerStyle(
                    textColor = LocalAppColors.current.textPrimary,
                    boxBackgroundColor = Color(0xFFFF4D91),
                    boxShape = RoundedCornerShape(4.dp),
                    padding = PaddingValues(horizontal = 3.dp, vertical = 4.dp),
                    separatorColor = LocalAppColors.current.textPrimary,
                    digitMode = CountDownDigitMode.SINGLE,
                    spacing = 3.dp
                )
            )
        }

        val ivClose = createRef()
        Image(
            imageVector = vectorResource(R.drawable.ic_close_round),
            contentDescription = "close",
            modifier = Modifier.bounceClick {
                // Unlike the buy button, the close button is always clickable and passes the
                // channel fields as null when no channel is selected, which is why onFallbackClick
                // takes nullable types.
                onFallbackClick(
                    PType.fromValue(pager.value),
                    repurchaseChannel?.closeTimesShow,
                    repurchaseChannel?.goodsId,
                    repurchaseChannel?.price
                )
            }.constrainAs(ivClose) {
                width = Dimension.value(32.dp)
                height = Dimension.value(32.dp)
                // Anchored 60 dp below the action box rather than below the countdown row, so its
                // position does not depend on the countdown.
                top.linkTo(layoutAction.bottom, margin = 60.dp)
                centerHorizontallyTo(parent, 0.5f)
            }
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Renders the dialog with defaultTabs as its data and tab 0, using the default no-op
    // callbacks.
    TopUpRepurchaseUI(defaultTabs, 0)
}
