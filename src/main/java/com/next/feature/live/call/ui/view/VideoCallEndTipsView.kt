/*
 * Draws the pill-shaped banner shown near the end of a call: a circular countdown and, when
 * conditions hold, a tips text and a top-up button whose click goes to onTopUpClick. The first
 * overload is driven entirely by a CallEndTips value. It turns that value's remaining and total
 * seconds into the circle's time and progress, and lets animateContentSize grow the row as the
 * text and button appear. The second overload reads a CountDownTimerController and the wallet
 * balance itself, starts the controller once, and animates the row between a collapsed 55dp and an
 * expanded 295dp width. The preview pairs the second overload with a ten-second controller: it
 * slides the banner in from the left, shrinks it when the countdown ends and slides it out 1.2
 * seconds later.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.next.base.ui.compose.clickableNoEffect
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.count_down.CountDownTimerCircleView
import com.next.base.ui.compose.count_down.CountDownTimerController
import com.next.base.ui.compose.count_down.CountDownTimerCircleStyle
import com.next.base.ui.compose.count_down.rememberCountDownController
import com.next.base.ui.compose.stringResource
import com.next.feature.live.call.internal.CallEndTips
import com.next.lovey.R
import com.next.repository.repo.wallet.WalletDataCenter

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stateless form: everything shown comes from tips and minutes, so the caller updates the circle
 * and toggles the text and button by recomposing with a new CallEndTips. Example: remainingSeconds
 * 30 and totalSeconds 120 give the circle 30000 ms to count and a progress of 0.25.
 */
@Composable
fun VideoCallEndTipsView(
    modifier: Modifier = Modifier,
    minutes: Int = 0,
    tips: CallEndTips,
    onTopUpClick: () -> Unit = {}
) {
    // animateContentSize springs the row's measured size whenever children are added or removed,
    // so switching showTips or showTopUp widens or narrows the pill instead of jumping. Border and
    // clip share the same 32dp rounded shape, and the gradient is drawn after the clip so it stays
    // inside the corners.
    Row(
        modifier = modifier
            .animateContentSize(spring(dampingRatio = 0.75f, stiffness = 200f))
            .border(0.4.dp, colorResource(R.color.color_white_40), RoundedCornerShape(32.dp))
            .clip(RoundedCornerShape(32.dp))
            .background(
                Brush.verticalGradient(
                    listOf(
                        colorResource(R.color.color_1A0B43),
                        Color(0xFF04010A),
                        colorResource(R.color.color_1A0B43)
                    )
                )
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 呼叫倒數
        CountDownTimerCircleView(
            modifier = Modifier.size(54.dp),
            totalMillis = 1000L * tips.remainingSeconds,
            progress = tips.remainingSeconds.toFloat() / tips.totalSeconds,
            style = CountDownTimerCircleStyle(
                backgroundColor = Color.White.copy(alpha = 0.15f),
                progressBrush = Brush.linearGradient(
                    listOf(
                        colorResource(R.color.color_A171FF),
                        colorResource(R.color.color_602BF5)
                    )
                )
            )
        )

        // The text, and the top-up button nested inside this branch, appear only when showTips is
        // set, so showTopUp on its own shows nothing; the text is formatted with minutes.
        if (tips.showTips) {
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.video_call_end_tips, minutes),
                modifier = Modifier.width(150.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            if (tips.showTopUp) { // 顯示充值按鈕
                Spacer(modifier = Modifier.width(10.dp))
                // Click handling comes before the background, so the tappable area is the whole
                // fixed 66 by 26dp box; wrapContentHeight then lets the single text line take its
                // own height and centres it vertically in that box.
                Text(
                    text = stringResource(R.string.wallet_top_up),
                    modifier = Modifier
                        .size(width = 66.dp, height = 26.dp)
                        .clickableNoEffect(onClick = onTopUpClick)
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    colorResource(R.color.color_A171FF),
                                    colorResource(R.color.color_602BF5)
                                )
                            ),
                            RoundedCornerShape(72.dp)
                        )
                        .wrapContentHeight(),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        textAlign = TextAlign.Center,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
                // The trailing spacer exists only when the button is shown, keeping it off the
                // rounded right edge; without the button the text runs up to the border.
                Spacer(modifier = Modifier.width(10.dp))
            }
        }
    }
}

/**
 * Self-driven form: the remaining time comes from countDownController and the balance from
 * WalletDataCenter, so whether the banner expands is decided here rather than by the caller.
 */
@Composable
fun VideoCallEndTipsView(
    modifier: Modifier = Modifier,
    isVideo: Boolean,
    requiredBalance: Long = 0L,
    countDownController: CountDownTimerController,
    onTopUpClick: () -> Unit = {}
) {
    // && binds tighter than ||, so this reads as two cases: a video call in its last 10000 ms, or
    // a non-video call in its last 30000 ms, each also needing WalletDataCenter.balance to be at
    // least requiredBalance. True targets 295dp, false 55dp, which just fits the 54dp circle.
    val containerWidth by animateDpAsState(
        targetValue = if (isVideo && countDownController.getRemainingMillis() <= 10000L && WalletDataCenter.balance >= requiredBalance || !isVideo && countDownController.getRemainingMillis() <= 30000L && WalletDataCenter.balance >= requiredBalance) {
            295.dp
        } else {
            55.dp
        },
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f),
        label = ""
    )

    // The animated width is added after the caller's modifier, so a fixed width set earlier by the
    // caller, as in the preview, bounds it.
    Row(
        modifier = modifier
            .width(containerWidth)
            .border(0.4.dp, colorResource(R.color.color_white_40), RoundedCornerShape(32.dp))
            .clip(RoundedCornerShape(32.dp))
            .background(
                Brush.verticalGradient(
                    listOf(
                        colorResource(R.color.color_1A0B43),
                        Color(0xFF04010A),
                        colorResource(R.color.color_1A0B43)
                    )
                )
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Keyed on Unit, this starts the controller once when the row enters composition; passing
        // a different controller later does not start it here.
        LaunchedEffect(Unit) {
            countDownController.start()
        }
        // Captured once per controller, this first reading is the denominator for progress, and
        // coerceAtLeast(1L) avoids dividing by zero when the controller begins at 0. Example:
        // startMillis 10000 with 4000 ms left gives progress 0.4.
        val startMillis = remember(countDownController) { countDownController.getRemainingMillis() }

        // 呼叫倒數
        CountDownTimerCircleView(
            modifier = Modifier.size(54.dp),
            totalMillis = countDownController.getRemainingMillis(), // 毫秒
            progress = countDownController.getRemainingMillis().toFloat() / startMillis.coerceAtLeast(1L),
            style = CountDownTimerCircleStyle(
                backgroundColor = Color.White.copy(alpha = 0.15f),
                progressBrush = Brush.linearGradient(
                    listOf(
                        colorResource(R.color.color_A171FF),
                        colorResource(R.color.color_602BF5)
                    )
                )
            )
        )

        // Same condition as the width target above; the two must change together or the text and
        // button would show inside a 55dp pill, or a wide pill would stay empty. The weighted
        // spacers split the leftover width: 295 minus 54, 150, 10 and 66 leaves 15dp, about 7.5dp
        // on each side.
        if (isVideo && countDownController.getRemainingMillis() <= 10000L && WalletDataCenter.balance >= requiredBalance || !isVideo && countDownController.getRemainingMillis() <= 30000L && WalletDataCenter.balance >= requiredBalance) {
            Spacer(modifier = Modifier.weight(1f))
            // Here the string is formatted with requiredBalance rather than a minute count.
            Text(
                text = stringResource(R.string.video_call_end_tips, requiredBalance),
                modifier = Modifier.width(150.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            Spacer(modifier = Modifier.width(10.dp))
            // Unlike the first overload, the button has no separate flag and shows whenever the
            // text does.
            Text(
                text = stringResource(R.string.wallet_top_up),
                modifier = Modifier
                    .size(width = 66.dp, height = 26.dp)
                    .clickableNoEffect(onClick = onTopUpClick)
                    .background(
                        Brush.linearGradient(
                            listOf(
                                colorResource(R.color.color_A171FF),
                                colorResource(R.color.color_602BF5)
                            )
                        ),
                        RoundedCornerShape(72.dp)
                    )
                    .wrapContentHeight(),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Wraps the demo screen in MaterialTheme so it can render in the preview pane.
 */
@Preview
@Composable
private fun VideoEndTipsViewPreview() {
    MaterialTheme {
        VideoEndTipsViewScreen()
    }
}

@Composable
fun VideoEndTipsViewScreen() {
    // Starting at false with target true makes AnimatedVisibility run its enter transition on the
    // first frame instead of appearing already shown.
    val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
    // The container's own transitions are None, so only the child's animateEnterExit slide plays
    // when visibleState changes.
    AnimatedVisibility(
        visibleState = visibleState,
        enter = EnterTransition.None,
        exit = ExitTransition.None
    ) {
        Box(
            Modifier.fillMaxSize()
        ) {
            // The finish callback needs delay, so it launches on this composition-bound scope,
            // which is cancelled if the Box leaves composition.
            val scope = rememberCoroutineScope()
            val isExit = remember { mutableStateOf(false) }
            // With isVideo true and 10_000 ms to start, the remaining-time part of the banner's
            // expand condition already holds from the first frame.
            val countDownController = rememberCountDownController(
                initialMillis = 10_000L,
                onFinish = {
                    scope.launch {
                        // Flipping isExit first shrinks the banner to 55dp; the 1200 ms pause lets
                        // that spring settle before the slide-out begins.
                        isExit.value = true
                        delay(1200)
                        // Setting the target to false starts the exit slide; when it ends,
                        // AnimatedVisibility removes the Box and everything remembered inside it.
                        visibleState.targetState = false
                    }
                }
            )
            // 350dp while the countdown runs and 55dp after it finishes, using the same spring as
            // the banner's own width.
            val offsetWidth by animateDpAsState(
                targetValue = if (isExit.value) {
                    55.dp
                } else {
                    350.dp
                },
                animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f)
            )
            // size comes first in the chain, so the row is held to offsetWidth and its own
            // 295/55dp animation can only act within that. The -it in both slides moves the banner
            // by its full width, so it enters from and leaves toward the left edge.
            VideoCallEndTipsView(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(
                        width = offsetWidth,
                        height = 55.dp
                    )
                    .animateEnterExit(
                        enter = slideInHorizontally(
                            spring(dampingRatio = 0.75f, stiffness = 200f)
                        ) {
                            -it
                        },
                        exit = slideOutHorizontally(
                            spring(dampingRatio = 0.75f, stiffness = 200f)
                        ) {
                            -it
                        }
                    ),
                isVideo = true,
                countDownController = countDownController
            )
        }
    }
}
