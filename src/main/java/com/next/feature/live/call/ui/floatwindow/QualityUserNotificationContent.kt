/*
 * Draws the floating card that offers a call or chat with a matched user, and wires it to the
 * state held by QualityUserNotificationView. The card reads the user from matchedCardFlow, the
 * call response from rspFlow and the remaining time from countdownSeconds. A countdown effect
 * lowers the seconds and sets attachedFlow false when they run out or the flag drops, and a
 * separate collector on attachedFlow then calls onClose. Each button calls onClose first and then
 * hands the current card to onCall or onMessage, while the close icon only calls onClose.
 */
package com.next.feature.live.call.ui.floatwindow

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.draw9Patch
import com.next.base.ui.compose.formattedStringResource
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.compose.verticalSpacer
import com.next.feature.design.compose.AvatarOutfit
import com.next.feature.design.compose.UserNickName
import com.next.lovey.R

@Composable
private fun QualityUserNotificationContent(
    view: QualityUserNotificationView,
) {
    // Keyed on the flow object, not its value, so this collector starts once when the content is
    // composed and is cancelled when the content leaves composition; every false value it receives
    // calls onClose, which is how the end of the countdown closes the card.
    LaunchedEffect(view.attachedFlow) {
        view.attachedFlow.collect { isRunning ->
            if (!isRunning) {
                view.onClose()
            }
        }
    }

    // Modifier order matters here: the 20dp horizontal padding comes before fillMaxWidth so it
    // acts as an outer margin, the clip to 12dp corners comes before the nine-patch so the
    // background is rounded, and the last 10dp padding insets the content.
    Box(
        Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .heightIn(min = 138.dp)
            .clip(RoundedCornerShape(12.dp))
            .draw9Patch(R.drawable.bg_primary_btn)
            .padding(10.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Avatar column on the left, then a 12dp gap, then a text column that takes all remaining
        // width through weight(1f).
        Row(Modifier.padding(10.dp)) {
            Column {
                Box {
                    // The 68dp animation is placed first and the 60dp avatar is drawn over it,
                    // both centred, so 4dp of animation shows as a ring on each side: (68 - 60) /
                    // 2 = 4. The factory takes view.lottieAnimationView instead of building a
                    // view, and the empty update block means recomposition never changes it.
                    AndroidView(
                        modifier = Modifier
                            .size(68.dp)
                            .align(Alignment.Center),
                        factory = { view.lottieAnimationView },
                        update = {}
                    )

                    // collectAsState subscribes to matchedCardFlow, so a new card emitted while
                    // the notification is shown recomposes the avatar with the new user.
                    AvatarOutfit(
                        user = view.matchedCardFlow.collectAsState().value.toUserInfo(),
                        sizeDp = 60.dp,
                        modifier = Modifier.align(Alignment.Center),
                    )
                }

                // Gender 1 picks the wealth icon and every other value picks the charm icon; the
                // -10dp offset lifts the badge so it overlaps the bottom edge of the avatar.
                Image(
                    painter = painterResource(
                        id = if (view.matchedCardFlow.collectAsState().value.gender == 1) R.drawable.icon_wealth else R.drawable.icon_charm
                    ),
                    contentDescription = "charm",
                    modifier = Modifier
                        .size(26.dp, 21.dp)
                        .offset(y = (-10).dp)
                        .align(Alignment.CenterHorizontally)
                )
            }//头像End
            horizontalSpacer(12.dp)
            Column(Modifier.weight(1f)) {
                // The name comes from the collected card's nickname.nickname and is limited by
                // maxWidth 200f; the premium flag is read from the flow's current value at
                // composition time.
                UserNickName(
                    premium = view.matchedCardFlow.value.isPremium(),
                    name = view.matchedCardFlow.collectAsState().value.nickname.nickname,
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.color_white_100),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    modifier = Modifier,
                    maxWidth = 200f,
                )

                verticalSpacer(7.dp)
                Text(
                    text = stringResource(R.string.notification_quality_user_tips),
                    maxLines = 2,
                    style = TextStyle(
                        color = colorResource(id = R.color.color_white_100),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )

                verticalSpacer(7.dp)
                // 渐变色按钮
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Both pills take weight(1f), so they split the row equally on either side of
                    // the 10dp spacer. The border is drawn over the content it wraps, so the
                    // outline stays visible on top of the gradient background.
                    Box(
                        modifier = Modifier
                            .border(1.5.dp, colorResource(id = R.color.color_white_30), RoundedCornerShape(20.dp))
                            .weight(1f)
                            .height(40.dp)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        colorResource(id = R.color.color_A171FF),
                                        colorResource(id = R.color.color_602BF5)
                                    )
                                ),
                                RoundedCornerShape(20.dp)
                            )
                    ) {
                        // bounceClick sits on the centred icon-and-label row, not on the 40dp
                        // pill, so only that inner area responds to taps.
                        Row(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .bounceClick {
                                    // onClose runs before onCall; the card and response are read
                                    // from the flows' current values at tap time, and the call is
                                    // always a standard video call.
                                    view.onClose()
                                    view.onCall(
                                        RtmChannelType.STANDARD_VIDEO_CALL,
                                        view.matchedCardFlow.value,
                                        view.rspFlow.value
                                    )
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                painter = painterResource(R.drawable.icon_videocall_tint, true),
                                contentDescription = "call",
                                modifier = Modifier.size(24.dp)
                            )
                            Spacer(Modifier.width(6.dp))
                            Text(
                                stringResource(id = R.string.common_call),
                                style = TextStyle(
                                    color = colorResource(id = R.color.color_white_100),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(400)
                                )
                            )
                        }
                    }
                    horizontalSpacer(10.dp)
                    // Chat pill built the same way as the call pill, with a different gradient.
                    Box(
                        modifier = Modifier
                            .border(1.5.dp, colorResource(id = R.color.color_white_30), RoundedCornerShape(20.dp))
                            .weight(1f)
                            .height(40.dp)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        colorResource(id = R.color.color_FE849A),
                                        colorResource(id = R.color.color_BF32A0)
                                    )
                                ),
                                RoundedCornerShape(20.dp)
                            )
                    ) {
                        Row(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .bounceClick {
                                    // Same order as the call button: close first, then pass the
                                    // current card to onMessage; no response value is sent.
                                    view.onClose()
                                    view.onMessage(view.matchedCardFlow.value)
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                imageVector = vectorResource(R.drawable.ic_chat_small),
                                contentDescription = "call",
                                modifier = Modifier.size(24.dp)
                            )
                            Spacer(Modifier.width(6.dp))
                            Text(
                                stringResource(id = R.string.common_chat),
                                style = TextStyle(
                                    color = colorResource(id = R.color.color_white_100),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(400)
                                )
                            )
                        }
                    }
                }//按钮End
            }
        }

        // Aligned to the top-right of the outer Box, inside its 10dp padding, so it overlays the
        // content row instead of taking space from it.
        Row(Modifier.align(Alignment.TopEnd)) {
            // Reads countdownSeconds.value directly and formats it into common_second; with 5
            // seconds left the string is formatted with 5.
            Text(
                formattedStringResource(R.string.common_second, view.countdownSeconds.value),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = TextStyle(
                    color = colorResource(id = R.color.color_DCD0FE_70),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            horizontalSpacer(4.dp)
            // The close icon only calls onClose; it does not change attachedFlow or
            // countdownSeconds here.
            Icon(
                imageVector = vectorResource(R.drawable.ic_close),
                contentDescription = "close icon",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(24.dp)
                    .bounceClick { view.onClose() },
                tint = colorResource(id = R.color.color_DCD0FE_70),
            )
            // 计时器
            view.CountdownComposable()
        }
    }
}

/** Puts the notification content into the view's compose view; the Java view calls this from its constructor. */
fun setNotificationContent(composeView: UnifiedDensityComposeView, view: QualityUserNotificationView) =
    composeView.setContent { QualityUserNotificationContent(view) }

/** Runs the countdown effect, keyed on the attached flag. */
@Composable
private fun QualityUserNotificationView.CountdownComposable() {
    // Emits no UI; keyed on the flow object, so one countdown coroutine runs while the content is
    // composed and is cancelled, delay included, when it leaves. Starting at 3, the value goes to
    // 2, 1 and 0 about one second apart, then the loop stops and attachedFlow becomes false, which
    // the collector above turns into onClose.
    LaunchedEffect(attachedFlow) { CountdownCoroutine(this@CountdownComposable).run() }
}
