package com.next.feature.live.call.ui.view

import android.view.TextureView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.next.app.cloudconfig.core.ConfigManager
import com.next.base.ui.compose.appColorResource
import com.next.base.ui.compose.appStringResource
import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.compose.rememberCountdown
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.Gender
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.TextureViewInCompose
import com.next.feature.design.compose.clearFocusOnTap
import com.next.feature.design.compose.hideKeyboardOnTap
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.live.call.internal.CallEndTips
import com.next.feature.live.call.internal.CallInfo
import com.next.feature.live.call.viewmodel.VideoCallViewModel
import com.next.lovey.R
import kotlinx.coroutines.flow.StateFlow
import mh.ChatMessage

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
    viewModel: VideoCallViewModel,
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
    chatSettings: ChatSettings,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize().clearFocusOnTap().hideKeyboardOnTap()) {
        // Only refs that other children link to are named; children nothing links to use an inline
        // createRef().
        val (actionBarRef, chatLayerRef, commercialRef) = createRefs()

        // 1. 底层背景/视频
        if (showVideo) {
            // Children paint in declaration order, so the video or avatar must come first to stay
            // beneath every later layer.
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
            FullScreenAvatar(
                Modifier.fillMaxSize(),
                callInfo.partnerInfo.nickname
            )
        }
        // Declared after the video or avatar so gift effects draw over it but under the controls.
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
        // Gradient from 40% black to transparent, anchored by its bottom to the top of the action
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
        val actionBarConfig = if (BusinessUtils.isVcNewUser()) {
            // New-user layout: every control is dropped when hideCallControls() is true, and the
            // audio switch also needs video to be showing.
            ActionBarConfig(
                showSwitchAudio = showVideo && !BusinessUtils.hideCallControls(),
                showSwitchCamera = !BusinessUtils.hideCallControls(),
                showMore = !BusinessUtils.hideCallControls(),
            )
        } else {
            // Other users always get all toggles; showVideo carries the current state so the
            // switch can reflect it.
            ActionBarConfig(
                showSwitchVideo = true,
                showVideo = showVideo,
                showSwitchCamera = true,
                showMore = true,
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
                // Passes false so this path differs from the countdown expiry below, which passes
                // true.
                onOfflineTimeout(false)
            },
            onHangup,
            onRefresh,
        )

        // 4.5 通话结束提示 Toast
        val showTips = callEndTips.visible && BusinessUtils.isCallTipsEnabled()
        // Both transitions are None, so the tip appears and disappears instantly;
        // AnimatedVisibility only adds or removes it.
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
                // A null message renders as an empty string; long messages are cut to one
                // ellipsized line.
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
        if (BusinessUtils.isCallTipsEnabled() && BusinessUtils.isNoVoiceTipsEnabled() && !BusinessUtils.isVideoChatEnabled()) {
            // Shown only when tips are enabled and video chat is off, above the action bar
            // alongside the end-call tip and commercial animation.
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

        // The chat layer is bounded between the commercial animation's bottom and the action bar's
        // top.
        if (BusinessUtils.isVideoChatEnabled() || BusinessUtils.isVcNewUser()) {
            VideoChatMessageView(
                Modifier
                    .constrainAs(chatLayerRef) {
                        top.linkTo(commercialRef.bottom)
                        bottom.linkTo(actionBarRef.top)
                    }
                    .dynamicImePaddingIfCovered(),
                viewModel,
                chatMessages,
                messageListPagingController,
                partnerUserInfo,
                callInfo.partnerInfo.userId,
                chatSettings,
            )
        }

        // 6. 对方断线倒计时提示
        if (showCountdown) {
            // 使用远程配置的超时时间
            if (ConfigManager.instance == null) throw NullPointerException("please call init method first")
            // Missing config item or a non-int value falls back to a 10-second wait. The null
            // check above throws before getConfig when ConfigManager has not been initialized.
            val offlineWaitTime = ConfigManager.getConfig("buss", "im_config")
                .getItem("video_offline_wait_time")?.intValue() ?: 10
            val isFemale = partnerUserInfo?.gender == Gender.Female
            // onOfflineTimeout(true) marks expiry of the partner-offline countdown; the action bar
            // path passes false, so the handler can tell the two sources apart.
            val countdown = rememberCountdown(offlineWaitTime, isFemale, {
                onOfflineTimeout(true)
            })
            val tips = buildAnnotatedString {
                // Same test as isFemale: only female partners get the live countdown text;
                // everyone else gets a static message.
                if (partnerUserInfo?.gender == Gender.Female) {
                    val seconds = countdown.toString() + "s"
                    val text = appStringResource(R.string.video_call_user_disconnected_tips_for_female, seconds)
                    val highlightStyle = SpanStyle(color = appColorResource(R.color.color_A281FF))
                    // Highlights the first occurrence of the seconds string. With countdown 7,
                    // seconds is "7s"; if the text is "wait 7s more", index is 5, so "wait " stays
                    // plain, "7s" gets the accent color, and the rest resumes at index 5 + 2 = 7.
                    val index = text.indexOf(seconds)
                    // If the localized text never contains the seconds string, fall back to
                    // unstyled text rather than splitting at -1.
                    val highlighted = if (index == -1) {
                        AnnotatedString(text)
                    } else {
                        buildAnnotatedString {
                            append(text.substring(0, index))
                            pushStyle(highlightStyle)
                            append(seconds)
                            pop()
                            append(text.substring(seconds.length + index))
                        }
                    }
                    append(highlighted)
                } else {
                    append(appStringResource(R.string.video_call_user_disconnected_tips_for_male))
                }
            }
            val tipsColor = appColorResource(R.color.color_white_100)
            // Anchored under the commercial animation so it sits above the chat area.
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
