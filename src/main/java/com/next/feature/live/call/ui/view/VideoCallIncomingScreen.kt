/*
 * Two composables draw the incoming video-call screen for a matched card. Each lays a blurred,
 * cropped photo across the full screen and, under one business check, a looping video on top of
 * it, then places the caller's details, an answer button and a hang-up control above.
 * VideoCallIncomingScreen puts everything in one bottom column over a dark gradient and may badge
 * the answer button with free minutes. It also draws a glow animation over the whole screen.
 * VideoCallIncomingScreenV2 dims the background, moves the caller into a top bar with an avatar
 * callback and a small hang-up pill, and can show a recently-called banner. Neither holds state:
 * taps go to the callbacks, and isCallAnswerEnable passes straight to CallAnswerButton.
 */
package com.next.feature.live.call.ui.view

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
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
import androidx.core.net.toUri
import com.next.base.ui.anim.CustomAnimView
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.PlayerType
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.base.ui.compose.vectorRes
import androidx.compose.foundation.layout.Spacer
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.VideoPlayerCompose
import com.next.base.ui.compose.debounceClickable
import com.next.base.ui.compose.enterTransitionModifier
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.rememberVisibleState
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp
import com.next.data.model.user.Gender
import com.next.data.model.user.MediaProfile
import com.next.feature.design.compose.FreeBadge
import com.next.feature.design.compose.FreeTag
import com.next.feature.design.compose.SexAge
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import com.next.repository.repo.config.CallConfig
import com.tencent.qgame.animplayer.util.ScaleType

/**
 * First layout. The callRequest parameter may be null, and then the answer button gets no badge at
 * all. The caller name, gender and media all come from cardInfo.
 */
@Composable
fun VideoCallIncomingScreen(
    cardInfo: MatchedCard,
    callRequest: RequestVideoCallRsp?,
    isCallAnswerEnable: Boolean,
    onAnswerCall: () -> Unit,
    onHangUp: () -> Unit,
) {
    // The content is gated on rememberVisibleState(). Both transitions are None, so it appears and
    // disappears at once. Any staged motion comes from enterTransitionModifier on the children.
    AnimatedVisibility(
        rememberVisibleState(),
        enter = EnterTransition.None,
        exit = ExitTransition.None
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // This is drawn first, so every later child of the Box paints over it. It is blurred
            // by 5.dp and cropped to fill the screen. It passes 30 to enterTransitionModifier
            // while the bottom column passes 14, so the two layers are set up apart.
            GlideAsyncImage(
                model = cardInfo.imageUrl,
                modifier = Modifier
                    .fillMaxSize()
                    .blur(5.dp)
                    .then(enterTransitionModifier(30)),
                contentScale = ContentScale.Crop,
                alignment = Alignment.Center,
            )

            // Only the first entry of mediaList is checked, and an empty list gives null and skips
            // the player. When the check fails or the media is not a video, the blurred photo
            // stays as the visible background. The video itself is not blurred.
            if (BusinessUtils.isFirstOrFourthType()) {
                val mediaProfile = cardInfo.mediaList.firstOrNull()
                if (mediaProfile != null && mediaProfile.getMediaType() == MediaProfile.MediaType.VIDEO) {
                    // autoPlay and looping keep the clip running for as long as this is composed.
                    // It fills the Box and hides the blurred image beneath it.
                    VideoPlayerCompose(
                        modifier = Modifier.fillMaxSize(),
                        uri = mediaProfile.url.toUri(),
                        autoPlay = true,
                        looping = true,
                        playerType = PlayerType.ExoPlayer,
                    )
                }
            }

            // The column is aligned to the bottom. Its gradient goes from transparent at the top
            // to black at 0.8 alpha at the bottom, which darkens the area behind the white text
            // and buttons.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(Color.Transparent, Color.Black.copy(alpha = 0.8f))
                        )
                    )
                    .then(enterTransitionModifier(14)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 36.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // widthIn caps the name at 290.dp so the SexAge icon still has room in the
                    // row. A longer name is cut to one line with an ellipsis.
                    Text(
                        text = cardInfo.nickname.nickname,
                        modifier = Modifier.widthIn(max = 290.dp),
                        color = LocalAppColors.current.colorWhite,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.textTitle
                    )

                    HorizontalSpacer(4)

                    // Maps the integer gender code: 1 gives Male, 2 gives Female and 3 gives Both.
                    // Any other value, including 0 or a negative number, falls to Unset, so a
                    // gender of 2 shows Gender.Female.
                    SexAge(
                        when (cardInfo.gender) {
                            1 -> Gender.Male
                            2 -> Gender.Female
                            3 -> Gender.Both
                            else -> Gender.Unset
                        },
                        size = 18f
                    )
                }

                VerticalSpacer(8)

                Text(
                    text = stringRes(R.string.video_call_room_call_answering),
                    color = LocalAppColors.current.colorWhite,
                    style = LocalAppTypography.current.textSmallNormal.copy(
                        fontWeight = FontWeight(500)
                    )
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(vertical = 35.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This Box has no size of its own, so it wraps the answer button. That lets
                    // the badges below align to the button's top-end corner.
                    Box {
                        CallAnswerButton(
                            enabled = isCallAnswerEnable,
                            onClick = onAnswerCall
                        )

                        // A badge needs a non-null request and BusinessUtils.isBusinessEnabled()
                        // returning true. After that, FreeTag with a minute count shows only when
                        // the minutes are not hidden by CallConfig and freeMinutes is above zero.
                        // In every other case, including hidden minutes or zero minutes, the
                        // generic FreeBadge shows instead.
                        if (callRequest != null) {
                            if (BusinessUtils.isBusinessEnabled()) {
                                val isFreeMinutesHidden = CallConfig.isFreeMinutesHidden()
                                if (!isFreeMinutesHidden && callRequest.freeMinutes > 0) {
                                    // Builds the text as the icon, then "+N", then a unit. The
                                    // unit is the common_min string with its %d placeholder and
                                    // all spaces removed. For example, freeMinutes 5 with a
                                    // resource reading "%d min" gives the icon followed by
                                    // "+5min".
                                    val freeText = buildAnnotatedString {
                                        appendInlineContent("icon")
                                        append("+" + callRequest.freeMinutes)
                                        append(
                                            stringRes(R.string.common_min)
                                                .replace("%d", "")
                                                .replace(" ", "")
                                                .trim()
                                        )
                                    }
                                    // The key "icon" must match the id passed to
                                    // appendInlineContent, or no image is drawn. The placeholder
                                    // is an 18.sp square, centred on the text line.
                                    val inlineContent = mapOf(
                                        "icon" to InlineTextContent(
                                            Placeholder(
                                                18.sp,
                                                18.sp,
                                                PlaceholderVerticalAlign.TextCenter
                                            )
                                        ) {
                                            Image(
                                                painter = painterRes(R.drawable.icon_video_call_free_time),
                                                contentDescription = null,
                                                modifier = Modifier.fillMaxSize()
                                            )
                                        }
                                    )
                                    // The offset moves the tag 4.dp right and 10.dp up from the
                                    // top-end corner, so it hangs over the button's edge. The dp
                                    // values are turned into pixels inside the offset lambda, at
                                    // layout time.
                                    FreeTag(
                                        Modifier
                                            .align(Alignment.TopEnd)
                                            .offset { IntOffset(4.dp.roundToPx(), (-10).dp.roundToPx()) },
                                        R.drawable.bg_free,
                                        freeText,
                                        inlineContent,
                                        TextStyle(
                                            color = colorRes(R.color.color_1A0B43),
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight(600),
                                            textAlign = TextAlign.Center
                                        ),
                                        enabled = true
                                    )
                                } else {
                                    // This branch uses the same position and offset as FreeTag,
                                    // but shows the plain common_free string with no count or
                                    // icon.
                                    FreeBadge(
                                        Modifier
                                            .align(Alignment.TopEnd)
                                            .offset { IntOffset(4.dp.roundToPx(), (-10).dp.roundToPx()) },
                                        R.drawable.bg_free,
                                        stringRes(R.string.common_free),
                                        16.sp,
                                        colorRes(R.color.color_1A0B43),
                                        enabled = true
                                    )
                                }
                            }
                        }
                    }

                    VerticalSpacer(15)

                    // The hang-up pill is 270 by 68 dp with 56.dp rounded corners, a faint outline
                    // and a white fill at 0.15 alpha. The border sits before size in the chain and
                    // the background after it, and both are drawn at the pill's size. Clicks go
                    // through debounceClickable to onHangUp.
                    Box(
                        modifier = Modifier
                            .debounceClickable(onClick = onHangUp)
                            .border(
                                3.dp,
                                LocalAppColors.current.outline.copy(alpha = 0.1f),
                                RoundedCornerShape(56.dp)
                            )
                            .size(
                                width = 270.dp,
                                height = 68.dp
                            )
                            .background(
                                colorRes(R.color.color_white_100).copy(alpha = 0.15f),
                                RoundedCornerShape(56.dp)
                            )
                    ) {
                        Icon(
                            imageVector = vectorRes(R.drawable.icon_video_call_hangup),
                            contentDescription = null,
                            modifier = Modifier
                                .size(28.dp)
                                .align(Alignment.Center),
                            tint = colorRes(R.color.color_white_100)
                        )
                    }

                    // Keeps the buttons 50.dp above the bottom edge of the gradient.
                    VerticalSpacer(50)
                }
            }

            // This is composed last in the Box, so the glow is drawn above the photo, the video
            // and the controls. ScaleType.FIT_XY stretches the clip to the full screen size,
            // whatever its aspect ratio.
            CustomAnimView.Play(
                "call_motion_glow.mp4",
                Modifier.fillMaxSize(),
                Int.MAX_VALUE,
                ScaleType.FIT_XY
            )
        }
    }
}

/**
 * Second layout. Unlike the first, there is no AnimatedVisibility or enterTransitionModifier, so
 * the content shows as soon as it is composed. It adds onClickAvatar for the top bar. It never
 * shows free-minute badges, so callRequest is used only for the recently-called banner.
 */
@Composable
fun VideoCallIncomingScreenV2(
    cardInfo: MatchedCard,
    callRequest: RequestVideoCallRsp?,
    isCallAnswerEnable: Boolean,
    onClickAvatar: () -> Unit,
    onAnswerCall: () -> Unit,
    onHangUp: () -> Unit,
) {
    // 背景图
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // matchParentSize makes the image take the Box's size without affecting how the Box is
        // measured. The Box itself already fills the screen.
        GlideAsyncImage(
            model = cardInfo.imageUrl,
            modifier = Modifier
                .matchParentSize()
                .blur(5.dp),
            contentScale = ContentScale.Crop,
            alignment = Alignment.Center,
        )

        // Uses the same rule as the first layout: the video replaces the still only when the
        // business check passes and the first media item is a video.
        if (BusinessUtils.isFirstOrFourthType()) {
            val mediaProfile = cardInfo.mediaList.firstOrNull()
            if (mediaProfile != null && mediaProfile.getMediaType() == MediaProfile.MediaType.VIDEO) {
                VideoPlayerCompose(
                    modifier = Modifier
                        .matchParentSize(),
                    uri = mediaProfile.url.toUri(),
                    autoPlay = true,
                    looping = true,
                    playerType = PlayerType.ExoPlayer,
                )
            }
        }

        // This scrim is drawn after the image and video but before the bar and the bottom column,
        // so it dims only the background.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(color = colorRes(R.color.color_black_40))
        )

        // statusBarsPadding keeps the 44.dp bar below the system status bar. The horizontal
        // padding of 16.dp applies inside that.
        Row(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .height(44.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 顶bar
            TopBar(
                cardInfo.avatar,
                cardInfo.nickname,
                isAvatarClickable = true,
                onClickAvatar = onClickAvatar
            )

            // The weighted spacer takes all the leftover width, which pushes the hang-up pill to
            // the end of the row.
            Spacer(Modifier.weight(1f))

            // debounceClickable comes before clip, so the touch area is the full 62 by 40
            // rectangle. Only the red background drawn after the clip gets the rounded corners.
            Box(
                modifier = Modifier
                    .size(
                        width = 62.dp,
                        height = 40.dp
                    )
                    .debounceClickable(onClick = onHangUp)
                    .clip(RoundedCornerShape(28.dp))
                    .background(LocalAppColors.current.nextRed),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = vectorRes(R.drawable.icon_video_call_hangup),
                    tint = colorRes(R.color.color_white_100),
                    contentDescription = null
                )
            }
        }

        // The column is anchored 50.dp above the bottom. The banner, the invite text and the
        // answer button stack from top to bottom inside it.
        Column(
            modifier = Modifier
                .padding(bottom = 50.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The banner shows only when a request exists and its isCalled flag is true. When it
            // is absent, the 18.sp spacer below still adds its gap above the text.
            if (callRequest != null && callRequest.isCalled) {
                Box(
                    modifier = Modifier
                        .size(
                            width = 334.dp,
                            height = 54.dp
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // FillBounds stretches the background art to the fixed 334 by 54 box, whatever
                    // the image's own aspect ratio.
                    Image(
                        painter = painterRes(R.drawable.video_call_recently_called_bg),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.FillBounds
                    )

                    // AutoResizedText must fit the message on one line within the banner width
                    // minus 8.dp on each side. Its starting size comes from the textSmallNormal
                    // font size.
                    AutoResizedText(
                        text = stringRes(R.string.video_call_you_recently_called),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        color = LocalAppColors.current.colorWhite,
                        fontSize = LocalAppTypography.current.textSmallNormal.fontSize,
                        fontWeight = FontWeight(500),
                        maxLines = 1,
                    )
                }
            }

            VerticalSpacer(18)

            Text(
                text = stringRes(R.string.video_call_inviting_you_to_call),
                color = LocalAppColors.current.colorWhite,
                style = LocalAppTypography.current.textLargeNormal.copy(
                    fontWeight = FontWeight(500)
                ),
                textAlign = TextAlign.Center
            )

            VerticalSpacer(32)

            // This is the same answer button as in the first layout, but with no badge overlay. It
            // is enabled or disabled only by isCallAnswerEnable.
            CallAnswerButton(
                enabled = isCallAnswerEnable,
                onClick = onAnswerCall
            )
        }
    }
}
