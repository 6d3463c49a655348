package com.next.feature.live.call.ui.view

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.anim.CustomAnimView
import com.next.base.ui.compose.LottieCompose
import com.next.base.ui.compose.PlayerType
import com.next.base.ui.compose.SpacerWithSize
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.VideoPlayerCompose
import com.next.base.ui.compose.animatedModifier
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.rememberVisibleState
import com.next.base.ui.compose.stringRes
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp
import com.next.data.model.user.MediaProfile
import com.next.feature.design.compose.FreeIcon
import com.next.feature.design.compose.FreeIconText
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import com.next.repository.repo.config.ConfigRepo
import com.tencent.qgame.animplayer.util.ScaleType

// Full-screen incoming call view: blurred avatar (or the caller's profile video), caller info,
// answer and hang-up buttons with a paid or free badge, and a glow motion on top.
@Composable
fun FullScreenCallingScreen(
    card: MatchedCard,
    rsp: RequestVideoCallRsp?,
    isVisible: Boolean,
    onAnswer: () -> Unit,
    onHangup: () -> Unit
) {
    // There are no enter or exit transitions, so visibility changes appear and disappear at once.
    // Per-element motion comes from animatedModifier on the children instead.
    AnimatedVisibility(
        visibleState = rememberVisibleState(),
        enter = EnterTransition.None,
        exit = ExitTransition.None
    ) {
        // Children draw in order, so each later layer covers the earlier ones: the blurred avatar,
        // then the profile video, then the caller controls, with the glow motion added last on top
        // of everything.
        Box(modifier = Modifier.fillMaxSize()) {

            // Avatar Background
            GlideAsyncImage(
                model = card.avatar,
                modifier = Modifier
                    .fillMaxSize()
                    .blur(5.dp)
                    .then(animatedModifier(500, 30)),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                alignment = Alignment.Center
            )

            // The profile video is shown only under the new UI and only when the first media
            // profile is a video. In every other case, including an empty profile list, the
            // blurred avatar stays as the background.
            if (BusinessUtils.isNewUiEnabled()) {
                val media = card.mediaProfiles.firstOrNull()
                if (media != null) {
                    if (media.mediaType() == MediaProfile.MediaType.VIDEO) {
                        VideoPlayerCompose(
                            Modifier.fillMaxSize(),
                            Uri.parse(media.url),
                            true,
                            true,
                            playerType = PlayerType.ExoPlayer
                        )
                    }
                }
            }

            // Caller info and buttons (Bottom)
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .then(animatedModifier(500, 14)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Name and gender
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 36.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Caller name
                    Text(
                        modifier = Modifier.widthIn(max = 290.dp),
                        text = card.info.nickname,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = 24.sp,
                            lineHeight = 30.sp,
                            fontWeight = FontWeight.W400,
                            textAlign = TextAlign.Center,
                            color = colorRes(R.color.color_white_100)
                        )
                    )
                    // This puts a 4dp gap between the nickname and the gender icon. The nickname
                    // is capped at 290dp and ellipsized to one line, so a long name cannot push
                    // the icon off the row.
                    VerticalSpacer(4.dp)

                    // Gender
                    Image(
                        modifier = Modifier.size(18.dp),
                        painter = if (card.gender == 1) painterRes(id = R.drawable.icon_male)
                        else painterRes(id = R.drawable.icon_female),
                        contentDescription = null,
                    )
                }

                // Answering status
                SpacerWithSize(8.dp)
                // The status label has no width limit or maxLines, so a long translation wraps
                // onto more lines.
                Text(
                    text = stringRes(id = R.string.video_call_room_call_answering),
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center,
                        color = colorRes(R.color.color_white_60)
                    )
                )

                // This is a black-to-dark-purple vertical gradient behind both buttons. The 35dp
                // vertical padding sits inside the gradient, so the gradient extends above the
                // answer button and below the hang-up button.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Black,
                                    Color(0xFF150538)
                                )
                            )
                        )
                        .padding(vertical = 35.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Answer Button
                    Box(
                        modifier = Modifier
                            .size(270.dp, 68.dp)
                            .bounceClick(onClick = onAnswer)
                    ) {
                        // The Lottie animation fills the whole 270x68 box and acts as the button
                        // background. The Row below is centered over it.
                        LottieCompose(
                            resId = R.raw.motion_incoming_call_btn,
                            modifier = Modifier.fillMaxSize()
                        )
                        Row(
                            modifier = Modifier.align(Alignment.Center),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The call-icon animation sits at a fixed 34dp, independent of the
                            // text size.
                            LottieCompose(
                                resId = R.raw.motion_call_icon,
                                modifier = Modifier.size(34.dp)
                            )
                            // The 5dp gap separates the icon from the label, since the two sit
                            // side by side in the Row.
                            VerticalSpacer(5.dp)
                            Text(
                                text = stringRes(id = R.string.call_dialog_answer_1),
                                color = colorRes(R.color.color_white_100),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.W900
                            )
                        }
                        //// Paid or Free ui
                        if (rsp == null) return@Box
                        // When rsp is null, the return above leaves the Box early, so the answer
                        // button shows with no price or free badge.
                        if (BusinessUtils.isNewUiEnabled()) {
                            // The new UI badges only paid calls. A free call under the new UI gets
                            // no badge at all.
                            if (!rsp.isFree()) {
                                // The price is built as the coin placeholder, a space, the price,
                                // and then common_min with "%d" and all spaces removed. For
                                // example, if common_min reads "%d min", a price of 30 renders as
                                // "[coin] 30min".
                                val price = buildAnnotatedString {
                                    appendInlineContent("icon")
                                    append(" " + rsp.price)
                                    append(
                                        stringRes(id = R.string.common_min)
                                            .replace("%d", "")
                                            .replace(" ", "")
                                            .trim()
                                    )
                                }

                                // The "icon" key has to match the id passed to appendInlineContent
                                // above, or the placeholder renders empty. The placeholder is an
                                // 18sp square, so the icon scales with the font size.
                                val inlineContent = mapOf(
                                    Pair(
                                        "icon",
                                        InlineTextContent(
                                            placeholder = Placeholder(
                                                width = 18.sp,
                                                height = 18.sp,
                                                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter // ⭐⭐⭐ 这里决定图标跟随文字对齐
                                            ),
                                            children = {
                                                Image(
                                                    modifier = Modifier.fillMaxSize(),
                                                    painter = painterRes(id = R.drawable.icon_coin),
                                                    contentDescription = null
                                                )
                                            }
                                        )
                                    )
                                )
                                FreeIcon(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .absoluteOffset {
                                            // This shifts the badge 12dp right and 14dp up so it
                                            // hangs off the top-right corner of the button.
                                            // absoluteOffset does not mirror in right-to-left
                                            // layouts, so the badge keeps to the physical right
                                            // edge.
                                            IntOffset(x = 12.dp.roundToPx(), y = (-14).dp.roundToPx())
                                        },
                                    icon = R.drawable.bg_paid,
                                    text = price,
                                    inlineContent = inlineContent,
                                    textStyle = TextStyle(
                                        color = colorRes(R.color.color_744E12),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.W600,
                                        textAlign = TextAlign.Center
                                    ),
                                    singleLine = true,
                                )
                            }
                        } else if (BusinessUtils.isFreeCallEnabled()) {
                            // A plain "free" badge replaces the reward amount when free calls are
                            // limited or the reward is zero or negative. This way the badge never
                            // shows "+0" or a negative reward. Under the old UI, a paid call gets
                            // no badge.
                            if (ConfigRepo.isFreeCallLimited() || rsp.coins <= 0) {
                                FreeIconText(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .absoluteOffset {
                                            IntOffset(x = 12.dp.roundToPx(), y = (-14).dp.roundToPx())
                                        },
                                    icon = R.drawable.bg_free,
                                    text = stringRes(id = R.string.common_free),
                                    textColor = colorRes(R.color.color_1A0B43),
                                    textFontSize = 16.sp,
                                    singleLine = true,
                                )
                            } else {
                                // Unlike the price, there is no space between the icon and the
                                // amount. For example, 5 coins renders as "[gift]+5min" when
                                // common_min reads "%d min".
                                val reward = buildAnnotatedString {
                                    appendInlineContent("icon")
                                    append("+" + rsp.coins)
                                    append(
                                        stringRes(id = R.string.common_min)
                                            .replace("%d", "")
                                            .replace(" ", "")
                                            .trim()
                                    )
                                }
                                // This is the same inline-icon setup as the price badge, but with
                                // the gift drawable. The key must match "icon" in reward.
                                val inlineContent = mapOf(
                                    Pair(
                                        "icon",
                                        InlineTextContent(
                                            placeholder = Placeholder(
                                                width = 18.sp,
                                                height = 18.sp,
                                                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter // ⭐⭐⭐ 这里决定图标跟随文字对齐
                                            ),
                                            children = {
                                                Image(
                                                    modifier = Modifier.fillMaxSize(),
                                                    painter = painterRes(id = R.drawable.icon_gift),
                                                    contentDescription = null
                                                )
                                            }
                                        )
                                    )
                                )
                                // The badge uses the same corner offset as the other badges, so
                                // all three variants sit in the same spot.
                                FreeIcon(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .absoluteOffset {
                                            IntOffset(x = 12.dp.roundToPx(), y = (-14).dp.roundToPx())
                                        },
                                    icon = R.drawable.bg_free,
                                    text = reward,
                                    inlineContent = inlineContent,
                                    textStyle = TextStyle(
                                        color = colorRes(R.color.color_1A0B43),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.W600,
                                        textAlign = TextAlign.Center
                                    ),
                                    singleLine = true,
                                )
                            }
                        }
                    }
                    // The 15dp gap sits between the two buttons. The answer badge overflows 14dp
                    // upward from its own button, not into this gap.
                    SpacerWithSize(15.dp)

                    // Hangup button
                    Box(
                        modifier = Modifier
                            .bounceClick(onClick = onHangup)
                            .border(3.dp, Color(0x1A602BF5), RoundedCornerShape(56.dp))
                            .size(270.dp, 68.dp)
                            .background(
                                color = Color(0x29DCD0FE),
                                shape = RoundedCornerShape(56.dp)
                            )
                    ) {
                        // The hang-up icon is centered in a 270x68 pill that matches the answer
                        // button's size, so the two buttons line up.
                        Icon(
                            painter = painterRes(id = R.drawable.icon_video_call_hangup),
                            contentDescription = null,
                            modifier = Modifier
                                .size(28.dp)
                                .align(Alignment.Center),
                            tint = colorRes(R.color.color_white_100)
                        )
                    }
                    // This 50dp bottom spacer is inside the gradient, so the gradient continues
                    // down to the screen edge.
                    SpacerWithSize(50.dp)
                }
            }

            // The glow motion is declared last so it draws over the buttons and caller info.
            // Int.MAX_VALUE repeats keep it looping for as long as the screen is shown. FIT_XY
            // stretches the video to fill the screen regardless of its aspect ratio.
            CustomAnimView.playMotion(
                "call_motion_glow.mp4",
                modifier = Modifier.fillMaxSize(),
                repeatCount = Int.MAX_VALUE,
                scaleType = ScaleType.FIT_XY
            )
        }
    }
}
