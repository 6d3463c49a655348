/*
 * Builds the Compose screens of a one-to-one video call: a connecting view that pairs two avatars,
 * a round toggle icon, the full-screen incoming-call screen, the in-call screen and its top bar
 * and commercial slot. Callers pass model objects (MatchedCard, UserInfo, RequestVideoCallRsp,
 * CallInfo) and callbacks down; the composables also read global state directly from
 * BusinessUtils, ConfigRepo, ConfigManager and the MediaCallInvitationManager flows.
 * BusinessUtils.isFirstOrFourthType() is the main switch, choosing which buttons, badges, menus
 * and overlays appear. VideoCallAcceptedScreen stacks everything in one ConstraintLayout and
 * places most overlays against the action bar and the commercial view. The only local state is the
 * top bar's menu flag, so every other on/off value comes from the caller or a collected flow.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.next.base.ui.compose.LottieCompose
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.clickableWithoutRipple
import com.next.base.ui.compose.colorRes as getColor
import com.next.base.ui.compose.stringRes as getString
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.Gender
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.AvatarOutfit
import com.next.lovey.R
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import com.next.base.ui.anim.CustomAnimView
import com.next.base.ui.compose.PlayerType
import com.next.base.ui.compose.VerticalSpacer as SpacerWithSize
import com.next.base.ui.compose.VideoPlayerCompose
import com.next.base.ui.compose.animatedModifier
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.data.model.rtm.RequestVideoCallRsp
import com.next.data.model.user.MediaProfile
import com.next.feature.design.compose.FreeTag
import com.next.feature.design.compose.FreeBadge
import com.next.feature.design.utils.BusinessUtils
import com.next.repository.repo.config.ConfigRepo
import com.tencent.qgame.animplayer.util.ScaleType
import android.view.TextureView
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.next.app.cloudconfig.core.ConfigManager
import com.next.base.ui.compose.appColorResource
import com.next.base.ui.compose.appStringResource
import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.compose.rememberCountDown
import com.next.feature.design.compose.TextureViewInCompose
import com.next.feature.design.compose.clearFocusOnTap
import com.next.feature.design.compose.hideKeyboardOnTap
import com.next.feature.live.call.internal.CallEndTips
import com.next.feature.live.call.internal.CallInfo
import com.next.feature.live.call.viewmodel.VideoChatState
import kotlinx.coroutines.flow.StateFlow
import app.im.model.Message2 as ChatMessage
import androidx.compose.foundation.clickable as foundationClickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import com.next.base.common.datetime.secondsToClockText
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Popup
import com.next.base.ui.compose.AutoResizedText
import androidx.compose.foundation.clickable
import com.next.base.ui.compose.verticalSpacer as dpHeightSpacer
import com.next.base.ui.compose.horizontalSpacer as dpSpacer
import com.next.base.ui.compose.composeColor as resourceColor
import com.next.base.ui.compose.resourcePainter
import com.next.base.ui.compose.stringRes as resourceString
import com.next.base.ui.compose.vectorRes as resourceVector
import com.next.base.ui.compose.weightSpacer
import com.next.feature.design.compose.EnableMode
import com.next.feature.design.compose.PrimaryGradientButton
import com.next.feature.live.call.internal.CameraType
import com.next.feature.live.call.internal.MediaCallInvitationManager
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Connecting view shown while the call is being set up: the two users' avatars overlap under a
 * heart, then a connecting label, a looping motion and a tips banner, all centered in one column.
 */
@Composable
fun AvatarMatchView(
    modifier: Modifier = Modifier,
    loginUser: UserInfo,
    matchCard: MatchedCard,
) {
    // The Column centers every child horizontally, so the 150 dp avatar box, the label and the
    // motion line up on one axis.
    Column(modifier=modifier, horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
        // Two 80 dp avatars fit into a 150 dp wide box by overlapping: 80 + 80 - 150 = 10 dp are
        // shared in the middle. zIndex 1 puts the left avatar over the right one (zIndex 0) where
        // they overlap.
        Box(
            modifier = Modifier.size(width = 150.dp, height = 80.dp)
        ) {
            // Male user on the left, female user on the right, the heart drawn above both
            AvatarOutfit(
                sizeDp = 80.dp,
                user = if(loginUser.gender == Gender.Male) loginUser else matchCard.toUserInfo(),
                modifier = Modifier
                    .align(androidx.compose.ui.Alignment.CenterStart)
                    .size(80.dp)
                    .zIndex(1f),
            )

            // Shows the logged-in user only when their gender is Female, otherwise the matched
            // card. If the logged-in user is neither Male nor Female, both slots fall through to
            // matchCard.toUserInfo(), so the partner appears twice.
            AvatarOutfit(
                sizeDp = 80.dp,
                user = if(loginUser.gender == Gender.Female) loginUser else matchCard.toUserInfo(),
                modifier = Modifier
                    .align(androidx.compose.ui.Alignment.CenterEnd)
                    .size(80.dp)
                    .zIndex(0f),
            )

            // zIndex 2 draws the heart above both avatars, centered on the 10 dp overlap between
            // them.
            Image(
                painter = painterRes(R.drawable.ic_video_call_heart),
                contentDescription = null,
                modifier = Modifier
                    .align(androidx.compose.ui.Alignment.Center)
                    .size(width = 30.dp, height = 29.dp)
                    .zIndex(2f)
            )
        }
        VerticalSpacer(30.dp)
        Text(
            text = getString(com.next.lovey.R.string.common_connecting, ),
            style = TextStyle(
                color = getColor(com.next.lovey.R.color.color_white_100, ),
                fontSize = 20.sp,
                fontWeight = FontWeight(400)
            )
        )
        VerticalSpacer(10.dp)

        // The connecting motion comes from a raw Lottie resource at a fixed 149 x 24 dp, so a
        // resource with a different aspect ratio is fitted into that box.
        LottieCompose(modifier = Modifier
            .size(149.dp, 24.dp),resDraw = R.raw.motion_video_connecting
        )
        VerticalSpacer(24.dp)

        // Modifier order matters here: the outer 20 dp padding narrows the row, the translucent
        // rounded background covers the full remaining width, the inner 12 dp padding insets the
        // text, and wrapContentWidth then centers the text inside.
        Text(
            text = buildAnnotatedString {
                // The trailing space keeps the tip text and the colored name that follows from
                // running together, since the two come from separate string resources.
                append("${getString(com.next.lovey.R.string.video_call_room_call_reaches_tips, )} ")
                withStyle(
                    SpanStyle(
                        color = getColor(com.next.lovey.R.color.color_2CDE52, )
                    )
                ) {
                    // Only the span appended inside withStyle gets the highlight color; the tip
                    // text before it keeps the white color from the TextStyle.
                    append(getString(com.next.lovey.R.string.common_whatsapp, ))
                }
            },
            style = TextStyle(
                color = getColor(com.next.lovey.R.color.color_white_100, ),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center
            ),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .background(
                    color = Color(0x33000000), shape = RoundedCornerShape(12.dp)
                )
                .padding(12.dp)
                .wrapContentWidth()
        )
    }
}

/**
 * Round toggle button. It holds no state of its own: a tap reports the negated selected value to
 * callBackListener, and the caller must pass that value back in through selected for the look to
 * change. The default modifier sets 56 dp, so a caller that passes its own modifier must give a
 * size itself.
 */
@Composable
fun ClickIcon(
    selected:Boolean,
    hasPainter: ImageVector,
    unselectPainter: ImageVector,
    modifier: Modifier = Modifier.size(56.dp),
    size: Dp? = null,
    hasDivider: Boolean = true,
    callBackListener: ((Boolean) -> Unit)? = null
) {
    // The click handler sits first in the chain, so its touch area is the whole circle. The
    // border, background and clip come after it and follow the selected and hasDivider inputs.
    Box(
        modifier = modifier
            .clickableWithoutRipple { callBackListener?.invoke(!selected) }
            .run {
                // The thin outline only appears on the unselected state of a divider-style icon; a
                // selected icon gets a dark fill instead, so no outline is needed.
                if(hasDivider && !selected) {
                    then(
                        Modifier.border(
                            width = 1.dp,
                            color = getColor(com.next.lovey.R.color.color_white_30),
                            shape = CircleShape
                        )
                    )
                } else {
                    // Returning the receiver unchanged keeps the chain intact when no border is
                    // wanted.
                    this
                }
            }
            .background(
                color = if(hasDivider)
                    if(selected)
                        getColor(com.next.lovey.R.color.color_black_30)
                    else
                        getColor(com.next.lovey.R.color.color_white_100)
                else
                    Color.Transparent,
                shape = CircleShape
            )
            .clip(CircleShape)
    ) {
        // When selected the unselectPainter vector is drawn, otherwise hasPainter. Callers must
        // pass the two images in that order.
        Image(
            imageVector = if(selected) unselectPainter else hasPainter,
            contentDescription = "icon",
            modifier = Modifier
                .align(androidx.compose.ui.Alignment.Center)
                .run {
                    // With a divider the image is sized by the size argument, or falls back to 20
                    // dp wide and at most 30 dp tall. Without a divider it fills the full 56 dp
                    // circle, the same size as the default button.
                    if(hasDivider) {
                        if (size != null) {
                            this.size(size)
                        } else {
                            this.width(20.dp).heightIn(max = 30.dp)
                        }
                    } else {
                        this.size(56.dp)
                    }
                }
        )
    }
}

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
    // Enter and exit transitions are None, so the screen appears and disappears at once. When
    // isVisible turns false the content leaves composition, which also disposes of the video
    // player and motions inside it.
    AnimatedVisibility(
        visible = isVisible,
        enter = EnterTransition.None,
        exit = ExitTransition.None
    ) {
        // Children stack in order: the blurred avatar at the bottom, the optional profile video
        // over it, then the caller info and buttons, and the glow motion drawn last on top of
        // everything.
        Box(modifier = Modifier.fillMaxSize()) {

            // Avatar Background
            GlideAsyncImage(
                model = card.avatar,
                modifier = Modifier
                    .fillMaxSize()
                    .blur(5.dp)
                    .then(animatedModifier(500, 30)),
                contentScale = ContentScale.Crop,
                alignment = Alignment.Center
            )

            // The profile video only replaces the blurred avatar in first/fourth type, and only
            // when the card's first media item is a video. An empty media list or a non-video
            // first item leaves the avatar showing.
            if (BusinessUtils.isFirstOrFourthType()) {
                val media = card.mediaList.firstOrNull()
                if (media != null) {
                    if (media.getMediaType() == MediaProfile.MediaType.VIDEO) {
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
                        text = card.nickname.nickname,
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
                // Fixed status label between the caller's name and the buttons; it does not change
                // with any state passed in.
                Text(
                    text = stringRes(id = R.string.video_call_room_call_answering),
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center,
                        color = colorRes(R.color.color_white_60)
                    )
                )

                // The dark gradient panel holds both buttons. Its 35 dp vertical padding, plus the
                // 15 dp and 50 dp spacers, sets the distance from the bottom edge.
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
                        // The looping Lottie fills the whole 270 x 68 dp answer button as its
                        // background; the icon and label row is centered on top, and bounceClick
                        // on the parent Box makes the entire area tappable.
                        LottieCompose(
                            resId = R.raw.motion_incoming_call_btn,
                            modifier = Modifier.fillMaxSize()
                        )
                        Row(
                            modifier = Modifier.align(Alignment.Center),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            LottieCompose(
                                resId = R.raw.motion_call_icon,
                                modifier = Modifier.size(34.dp)
                            )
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
                        // The return just above skips every badge when rsp is null. Otherwise,
                        // first/fourth type shows a paid price tag only for a non-free call. Other
                        // business-enabled types show a free badge when free calls are limited or
                        // rsp.coins <= 0, and a coin reward tag in all remaining cases. With
                        // business disabled, no badge is shown.
                        if (BusinessUtils.isFirstOrFourthType()) {
                            if (!rsp.isFree()) {
                                // The unit is taken from the common_min resource by removing "%d"
                                // and every space. For a resource reading "%d / min" this gives
                                // "/min", so a price of 60 renders as the coin icon, a space, then
                                // "60/min".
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

                                // The "icon" key must match the id passed to appendInlineContent,
                                // or the placeholder stays empty. The 18 sp box scales with the
                                // text, and TextCenter keeps the coin aligned with the digits.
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
                                // The tag is pinned to the button's top end, then moved 12 dp
                                // right and 14 dp up so it hangs over the corner. absoluteOffset
                                // does not mirror in right-to-left layouts, so the tag stays on
                                // the physical right.
                                FreeTag(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .absoluteOffset {
                                            IntOffset(x = 12.dp.roundToPx(), y = (-14).dp.roundToPx())
                                        },
                                    backgroundRes = R.drawable.bg_paid,
                                    text = price,
                                    inlineContent = inlineContent,
                                    textStyle = TextStyle(
                                        color = colorRes(R.color.color_744E12),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.W600,
                                        textAlign = TextAlign.Center
                                    ),
                                    enabled = true,
                                )
                            }
                        } else if (BusinessUtils.isBusinessEnabled()) {
                            // A limited free-call config wins over the coin value: even a positive
                            // rsp.coins shows the plain free badge when
                            // ConfigRepo.isFreeCallLimited() is true.
                            if (ConfigRepo.isFreeCallLimited() || rsp.coins <= 0) {
                                FreeBadge(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .absoluteOffset {
                                            IntOffset(x = 12.dp.roundToPx(), y = (-14).dp.roundToPx())
                                        },
                                    backgroundRes = R.drawable.bg_free,
                                    text = stringRes(id = R.string.common_free),
                                    color = colorRes(R.color.color_1A0B43),
                                    fontSize = 16.sp,
                                    enabled = true,
                                )
                            } else {
                                // Same unit derivation as the paid price, but with a plus sign and
                                // no space: 5 coins with a "%d / min" resource renders as the gift
                                // icon, then "+5/min".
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
                                // The same "icon" key is reused here with the gift drawable. Only
                                // one of the two maps exists on any pass, so they never clash.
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
                                // Same corner offset as the paid tag so the badges line up, but on
                                // the free background with the reward text.
                                FreeTag(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .absoluteOffset {
                                            IntOffset(x = 12.dp.roundToPx(), y = (-14).dp.roundToPx())
                                        },
                                    backgroundRes = R.drawable.bg_free,
                                    text = reward,
                                    inlineContent = inlineContent,
                                    textStyle = TextStyle(
                                        color = colorRes(R.color.color_1A0B43),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.W600,
                                        textAlign = TextAlign.Center
                                    ),
                                    enabled = true,
                                )
                            }
                        }
                    }
                    // Fixed gap between the answer and hang-up buttons inside the gradient panel.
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
                        // The hang-up icon is tinted white and centered. The tap is handled by
                        // bounceClick on the surrounding Box, so the whole pill triggers onHangup,
                        // not just the icon.
                        Icon(
                            painter = painterRes(id = R.drawable.icon_video_call_hangup),
                            contentDescription = null,
                            modifier = Modifier
                                .size(28.dp)
                                .align(Alignment.Center),
                            tint = colorRes(R.color.color_white_100)
                        )
                    }
                    // The bottom spacer keeps both buttons clear of the screen's lower edge inside
                    // the gradient.
                    SpacerWithSize(50.dp)
                }
            }

            // The glow motion is composed after every other child, so it draws above them and
            // fills the screen stretched with FIT_XY. It repeats Int.MAX_VALUE times, which keeps
            // it looping for as long as the screen is visible.
            CustomAnimView.playMotion(
                "call_motion_glow.mp4",
                modifier = Modifier.fillMaxSize(),
                repeatCount = Int.MAX_VALUE,
                scaleType = ScaleType.FIT_XY
            )
        }
    }
}

// ==================== 通话中 UI ====================

@Composable
fun VideoCallAcceptedScreen(
    fragmentManager: FragmentManager,
    showVideo: Boolean,
    isLocalVideoOn: Boolean,
    callEndTips: CallEndTips,
    isCameraOn: Boolean,
    callInfo: CallInfo,
    textureView: TextureView,
    commercialLottieView: LottieAnimationView? = null,
    viewModel: VideoChatState,
    chatMessages: StateFlow<List<ChatMessage>>,
    messageListPagingController: PagingController,
    partnerUserInfo: UserInfo?,
    showCountdown: Boolean,
    onAccept: (Boolean) -> Unit,
    onReject: () -> Unit,
    onToggleCamera: () -> Unit,
    onToggleMic: () -> Unit,
    onOfflineTimeout: (Boolean) -> Unit,
    onHangup: () -> Unit,
    onAvatarClick: () -> Unit = {},
    onFloatingClick: () -> Unit = {},
    onMoreClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onGiftClick: () -> Unit = {},
    chatSettings: AcceptedScreenCallbacks,
    chatActions: VideoChatActions = VideoChatActions(),
) {
    // In-call screen. Every layer is a child of this ConstraintLayout, and layers composed later
    // draw over earlier ones. Tapping empty space clears focus and hides the keyboard, which
    // closes chat input opened from the floating chat view.
    ConstraintLayout(modifier = Modifier.fillMaxSize().clearFocusOnTap().hideKeyboardOnTap()) {
        // Only the action bar, the chat layer and the commercial view get named refs, because
        // other children anchor to them. The remaining children call createRef() inline for a ref
        // nothing else links to.
        val (actionBarRef, chatLayerRef, commercialRef) = createRefs()

        // 1. 底层背景/视频
        if (showVideo) {
            // With video on, the partner's TextureView fills a Box centered in the parent. The
            // caller owns the TextureView instance and its rendering.
            Box(
                modifier = Modifier
                    .constrainAs(createRef()) { centerTo(parent) }
            ) {
                TextureViewInCompose(
                    textureView,
                    Modifier.fillMaxSize(),
                )
            }
        } else {
            // With video off, the partner's image URL from CallInfo becomes a full-screen cover
            // instead of the video.
            FullScreenAvatarCover(
                Modifier.fillMaxSize(),
                callInfo.partnerInfo.imageUrl
            )
        }
        // The gift effect container comes right after the background, so gift animations play
        // above the video or cover but under the mask, bars and chat that follow.
        VideoCallGiftEffectFragmentContainerBox(
            Modifier.constrainAs(createRef()) { centerTo(parent) },
            callInfo.partnerInfo,
            fragmentManager
        )

        // 2. 渐变蒙层
        val maskColors = listOf(
            Color.Black.copy(alpha = 0.4f),
            Color.Transparent
        )
        // The gradient mask's bottom is tied to the action bar's top, so it moves with the action
        // bar.
        Spacer(
            modifier = Modifier
                .constrainAs(createRef()) {
                    bottom.linkTo(actionBarRef.top)
                }
                .background(Brush.verticalGradient(maskColors))
        )

        // 3. 顶部信息栏
        VideoCallTopBar(
            Modifier
                .statusBarsPadding()
                .constrainAs(createRef()) { top.linkTo(parent.top) },
            callInfo.partnerInfo,
            isCameraOn,
            showVideo,
            onAvatarClick,
            onToggleCamera,
            onToggleMic,
            onReject,
            onRefresh,
            onAccept,
            onGiftClick,
        )

        // 4. 底部操作区
        val actionBarConfig = if (BusinessUtils.isFirstOrFourthType()) {
            // In first/fourth type, review mode hides the mic, switch-camera and hang-up icons.
            // The mic also needs showVideo, so an audio-only view never shows it.
            ActionBarState(
                showMicIcon = showVideo && !BusinessUtils.isReviewMode(),
                showSwitchCameraIcon = !BusinessUtils.isReviewMode(),
                showHangUpIcon = !BusinessUtils.isReviewMode(),
            )
        } else {
            // Other types always show the camera device, switch-camera and hang-up icons, whatever
            // the review mode or video state.
            ActionBarState(
                showCameraDeviceIcon = true,
                showSwitchCameraIcon = true,
                showHangUpIcon = true,
            )
        }

        // 底部操作栏
        VideoCallActionBar(
            Modifier
                .constrainAs(actionBarRef) { bottom.linkTo(parent.bottom) },
            actionBarConfig,
            onAccept,
            onReject,
            onToggleCamera,
            {
                // The action bar's timeout path reports false to onOfflineTimeout, while the
                // disconnect countdown below reports true. The caller can use the flag to tell the
                // two apart.
                onOfflineTimeout(false)
            },
            onHangup,
            onRefresh,
        )

        // 4.5 通话结束提示 Toast
        val showTips = callEndTips.visible && BusinessUtils.isFirstOrFourthType()
        // The call-end toast is tied to the action bar's top and shows only when the tips are
        // visible and the type is first/fourth. Transitions are None, so it appears and disappears
        // at once.
        AnimatedVisibility(
            visible = showTips,
            modifier = Modifier
                .constrainAs(createRef()) { bottom.linkTo(actionBarRef.top) },
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Black.copy(alpha = 0.7f))
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null message renders as an empty string, so a visible tip with no text shows
                // an empty dark pill rather than failing.
                Text(
                    text = callEndTips.message.orEmpty(),
                    color = Color.White,
                    fontSize = 13.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // 5. 商业化动画
        CommercialAnimView(
            Modifier
                .constrainAs(commercialRef) { bottom.linkTo(actionBarRef.top) },
            callInfo.partnerInfo,
            commercialLottieView
        )

        // 5.5 新用户无声提示
        if (BusinessUtils.isFirstOrFourthType() && !BusinessUtils.isFirstOrFourthType()) {
            val noVoiceTips = appStringResource(R.string.video_call_new_user_no_voice_tips)
            val noVoiceStyle = TextStyle(
                color = appColorResource(R.color.white),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
            )
            Text(
                text = noVoiceTips,
                modifier = Modifier
                    .constrainAs(createRef()) { bottom.linkTo(actionBarRef.top) }
                    .widthIn(max = 290.dp)
                    .background(appColorResource(R.color.color_black_50), shape = RoundedCornerShape(43.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .wrapContentSize(),
                style = noVoiceStyle,
            )
        }

        // The floating chat fills the vertical gap between the commercial view's bottom and the
        // action bar's top. dynamicImePaddingIfCovered adjusts it when the keyboard would cover
        // it. A missing current user or partner is replaced by an empty UserInfo(), so the chat
        // view never receives null.
        if (BusinessUtils.isFirstOrFourthType()) {
            VideoChatFloatingView(
                Modifier
                    .constrainAs(chatLayerRef) {
                        top.linkTo(commercialRef.bottom)
                        bottom.linkTo(actionBarRef.top)
                    }
                    .dynamicImePaddingIfCovered(),
                viewModel,
                chatMessages,
                messageListPagingController,
                BusinessUtils.currentUser.value ?: UserInfo(),
                partnerUserInfo ?: UserInfo(),
                chatActions,
            )
        }

        // 6. 对方断线倒计时提示
        if (showCountdown) {
            // 使用远程配置的超时时间
            if (ConfigManager.instance == null) throw NullPointerException("please call init method first")
            // The null check just above throws unless ConfigManager was initialized first. The
            // wait time is read from the "buss"/"im_config" config under video_offline_wait_time.
            // A missing key or a non-int value gives null through the safe calls, so it falls back
            // to 10.
            val offlineWaitTime = ConfigManager.getConfig("buss", "im_config")
                .findValue("video_offline_wait_time")?.getInt() ?: 10
            // The partner's gender is passed to rememberCountDown as a flag. A null partner counts
            // as not female.
            val isFemale = partnerUserInfo?.gender == Gender.Female
            // When the countdown finishes it calls onOfflineTimeout(true). It only runs while
            // showCountdown keeps this branch in composition.
            val countdown = rememberCountDown(offlineWaitTime, isFemale, {
                onOfflineTimeout(true)
            })
            val tips = buildAnnotatedString {
                if (partnerUserInfo?.gender == Gender.Female) {
                    // The seconds label is formatted into the female tip and then searched for
                    // again; a countdown of 7 gives "7s".
                    val seconds = countdown.toString() + "s"
                    val text = appStringResource(R.string.video_call_user_disconnected_tips_for_female, seconds)
                    val highlightStyle = SpanStyle(color = appColorResource(R.color.color_A281FF))
                    // If the formatted text does not contain the label, it is shown without a
                    // highlight. Otherwise the first match is colored: for a text "Back in 7s or
                    // we leave", index is 8, the prefix is "Back in ", "7s" is highlighted, and
                    // the rest starts at 8 + 2 = 10.
                    val index = text.indexOf(seconds)
                    val highlighted = if (index == -1) {
                        AnnotatedString(text)
                    } else {
                        buildAnnotatedString {
                            append(text.substring(0, index))
                            pushStyle(highlightStyle)
                            append(seconds)
                            pop()
                            // Starting the tail at seconds.length + index resumes right after the
                            // highlighted label, so no character is repeated or dropped.
                            append(text.substring(seconds.length + index))
                        }
                    }
                    append(highlighted)
                } else {
                    // A male partner, an unset gender or a null partner all get the same fixed tip
                    // with no countdown number. The countdown is still running and still fires
                    // onOfflineTimeout(true).
                    append(appStringResource(R.string.video_call_user_disconnected_tips_for_male))
                }
            }
            val tipsColor = appColorResource(R.color.color_white_100)
            // The countdown tip sits just under the commercial view's bottom, is capped at 329 dp
            // wide and is centered on a dark rounded background.
            Text(
                text = tips,
                modifier = Modifier
                    .constrainAs(createRef()) { top.linkTo(commercialRef.bottom) }
                    .widthIn(max = 329.dp)
                    .background(appColorResource(R.color.color_black_50), RoundedCornerShape(8.dp))
                    .padding(8.dp),
                color = tipsColor,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Top bar of the in-call screen. The first row holds the avatar, name, optional gradient button
 * and trailing icons; the second row holds the call timer and, in first/fourth type, a popup menu
 * of toggle items. Arguments bind by position where callers pass them unnamed, so their order must
 * match this parameter list.
 */
@Composable
fun VideoCallTopBar(
    modifier: Modifier = Modifier,
    card: MatchedCard,
    isConnecting: Boolean,
    showCameraToggle: Boolean,
    onClose: () -> Unit = {},
    onSwitchCamera: () -> Unit = {},
    onMinimize: () -> Unit = {},
    onCameraToggle: () -> Unit = {},
    onBeauty: () -> Unit = {},
    onMicToggle: (Boolean) -> Unit = {},
    onMirror: () -> Unit = {},
) {
    Column(modifier = modifier) {
        // showMenu is the only local state. Only the more icon sets it, and only the popup's
        // dismiss request clears it, so picking a menu item leaves the menu open.
        var showMenu by remember { mutableStateOf(false) }

        // The list is rebuilt on every recomposition, so each item's selected value is read fresh.
        // Final order is beauty (first/fourth type only, inserted at index 0), mirror, mic, then
        // camera (only when showCameraToggle).
        val popupActions = mutableListOf(
            VideoCallAction(
                iconOnRes = R.drawable.icon_mirror,
                iconOffRes = R.drawable.icon_mirror,
                descOnRes = R.string.live_room_mirror,
                descOffRes = R.string.live_room_mirror,
                selected = false,
                onClick = { onMirror() }),
            VideoCallAction(
                iconOnRes = R.drawable.icon_micro_on,
                iconOffRes = R.drawable.icon_micro_off,
                descOnRes = R.string.live_room_micro_on,
                descOffRes = R.string.live_room_micro_off,
                selected = MediaCallInvitationManager.cameraEnabled.collectAsState().value,
                onClick = onMicToggle),
        )
        if (BusinessUtils.isFirstOrFourthType()) {
            popupActions.add(0, VideoCallAction(
                iconOnRes = R.drawable.icon_beauty_black,
                iconOffRes = R.drawable.icon_beauty_black,
                descOnRes = R.string.me_beauty,
                descOffRes = R.string.me_beauty,
                selected = false,
                onClick = { onBeauty() }))
        }
        if (showCameraToggle) {
            // The camera counts as open for any cameraType other than NONE, so the item shows its
            // on icon and label for front or back alike.
            val isCameraOpen = MediaCallInvitationManager.cameraType.collectAsState().value != CameraType.NONE

            popupActions.add(
                VideoCallAction(
                    iconOnRes = R.drawable.icon_camera_on,
                    iconOffRes = R.drawable.icon_camera_off,
                    descOnRes = R.string.live_room_camera_on,
                    descOffRes = R.string.live_room_camera_off,
                    selected = isCameraOpen,
                    onClick = { onCameraToggle() })
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The partner's avatar is drawn at 44 dp, the same height as the row, so it sets the
            // row's visual height.
            AvatarOutfit(card.toUserInfo(), 44.dp)
            dpSpacer(12.dp)
            Text(
                text = card.nickname.nickname,
                modifier = Modifier.widthIn(max = 70.dp),
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = R.color.white.resourceColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(400),
                ),
            )
            dpSpacer(12.dp)
            // The gradient button is only shown once isConnecting is false, and a tap on it calls
            // onClose.
            if (!isConnecting) {
                PrimaryGradientButton(
                    onClick = onClose,
                    enableMode = EnableMode.Purple,
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 3.dp),
                    height = 30.dp,
                    modifier = Modifier.widthIn(min = 85.dp),
                ) {}
            }
            // The weighted spacer takes all leftover width, pushing the icons to the row's end
            // whatever the name's length.
            weightSpacer(1f)
            // Only this branch has the more icon, so the popup menu can only be opened in
            // first/fourth type. Other types get switch-camera and minimize instead.
            if (BusinessUtils.isFirstOrFourthType()) {
                Image(
                    resourceVector(R.drawable.icon_mini_white),
                    "",
                    modifier = Modifier
                        .size(24.dp, 24.dp)
                        .clickable(onClick = onMinimize)
                )
                dpSpacer(16.dp)
                Image(
                    resourceVector(R.drawable.icon_more),
                    "",
                    modifier = Modifier
                        .size(24.dp, 24.dp)
                        .clickable(onClick = { showMenu = true })
                )
            } else {
                Image(
                    resourceVector(R.drawable.icon_switch_camera_white),
                    "",
                    modifier = Modifier
                        .size(24.dp, 24.dp)
                        .clickable(onClick = onSwitchCamera)
                )
                dpSpacer(16.dp)
                Image(
                    resourceVector(R.drawable.icon_mini_white),
                    "",
                    modifier = Modifier
                        .size(24.dp, 24.dp)
                        .clickable(onClick = onMinimize)
                )
            }
        }
        dpHeightSpacer(10.dp)

        // SpaceBetween plus the weighted spacer keeps the timer pill on the left and the popup's
        // anchor on the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Row(
                modifier = Modifier
                    .size(120.dp, 40.dp)
                    .background(
                        color = R.color.color_black_30.resourceColor,
                        shape = RoundedCornerShape(28.dp)
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = resourcePainter(R.drawable.icon_video_call_into),
                    contentDescription = null,
                )
                dpSpacer(4.dp)
                // The timer shows "00:00" until the flow's value is above zero, then formats that
                // value with secondsToClockText.
                val callDuration = MediaCallInvitationManager.callTimestampFlow
                val durationText = if (callDuration.collectAsState().value > 0L) {
                    secondsToClockText(callDuration.collectAsState().value)
                } else {
                    "00:00"
                }
                Text(
                    text = durationText,
                    color = R.color.color_white_100.resourceColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                )
            }
            weightSpacer(1f)
            if (showMenu) {
                // The popup is aligned to the top end of this Row and closes when dismissed, for
                // example by a tap outside or the back key.
                Popup(
                    alignment = Alignment.TopEnd,
                    onDismissRequest = { showMenu = false },
                ) {
                    Column(
                        modifier = Modifier
                            .width(200.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(R.color.color_white_100.resourceColor)
                    ) {
                        // Each row passes the negated selected value to the item's callback, the
                        // same rule ClickIcon uses: a mic item showing selected = true calls
                        // onMicToggle(false). Mirror, beauty and camera items ignore that argument
                        // and just call their callback.
                        popupActions.forEach { action ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(45.dp)
                                    .foundationClickable(onClick = { action.onClick(!action.selected) })
                                    .padding(horizontal = 8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The icon and the label both follow action.selected, so an item
                                // whose on and off resources are the same, like mirror and beauty,
                                // always looks the same.
                                Image(
                                    resourceVector(
                                        if (action.selected) action.iconOnRes else action.iconOffRes
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp),
                                )
                                dpSpacer(8.dp)
                                AutoResizedText(
                                    text = resourceString(if (action.selected) action.descOnRes else action.descOffRes),
                                    modifier = Modifier.weight(1f),
                                    color = R.color.color_black_100.resourceColor,
                                    fontSize = 14.sp,
                                    textAlign = TextAlign.Start,
                                    fontWeight = FontWeight(400),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Commercial animation slot above the action bar. It shows something only outside review mode, and
 * only when the current user's gender differs from the partner's in one of the two handled
 * pairings. Otherwise the Box stays empty and takes only the size its modifier gives it.
 */
@Composable
fun CommercialAnimView(
    modifier: Modifier = Modifier,
    card: MatchedCard,
    lottieView: LottieAnimationView?
) {
    Box(modifier = modifier) {
        if (!BusinessUtils.isReviewMode()) {
            // The card stores gender as an int. The mapping here is 1 Male, 2 Female, 3 Both, and
            // any other value Unset; other gender checks in this code also treat 1 as male.
            val gender = when (card.gender) {
                1 -> Gender.Male
                2 -> Gender.Female
                3 -> Gender.Both
                else -> Gender.Unset
            }

            if (BusinessUtils.currentUser.value?.gender == Gender.Male && gender == Gender.Female) {
                ConstraintLayout(modifier = Modifier.size(100.dp, 68.dp)) {
                }
            }

            // A female user with a male partner gets the passed Lottie view embedded at 100 x 167
            // dp. The factory hands back that same instance, so it must not already have a parent
            // View. The empty update block means recomposition never reconfigures it, and the
            // caller controls its playback.
            if (BusinessUtils.currentUser.value?.gender == Gender.Female && gender == Gender.Male && lottieView != null) {
                AndroidView(
                    factory = {
                        lottieView
                    },
                    modifier = Modifier.size(100.dp, 167.dp),
                    update = {}
                )
            }
        }
    }
}

