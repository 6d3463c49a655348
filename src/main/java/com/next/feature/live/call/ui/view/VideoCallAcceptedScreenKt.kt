/*
 * Builds the in-call screen shown once a video call is accepted. The full-screen background is the
 * local camera view or the caller's avatar, with the call fragment, a top gradient, the top bar
 * and the chat input layered over it. Recharge tips, a commercial animation and an optional
 * floating chat sit above the input bar. A tap on empty space and the input bar's toggle share the
 * showController flag. While showOfflineTips is true, a countdown drives a disconnect notice and,
 * when it ends, a remembered alert dialog. That dialog is dismissed once the flag clears.
 */
package com.next.feature.live.call.ui.view

import android.view.TextureView
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentManager
import app.ui.state.ChatState
import com.airbnb.lottie.LottieAnimationView
import com.next.app.cloudconfig.core.ConfigManager
import com.next.base.ui.compose.FragmentComposeContainer
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.formatStringRes
import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.compose.rememberCountdown
import com.next.base.ui.compose.stringRes
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.Gender
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.TextureViewInCompose
import com.next.feature.design.compose.focusAware
import com.next.feature.design.compose.imeAware
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.live.call.internal.CountDownData
import com.next.feature.live.call.internal.MediaCallData
import com.next.lovey.R
import com.next.repository.repo.config.AppConfigHelper
import app.im.model.Message2
import kotlin.jvm.internal.awx_2
import kotlinx.coroutines.flow.MutableStateFlow
import app.beauty.AppUtils

/**
 * Stateless apart from showController and the remembered dialog: every action is forwarded to the
 * callbacks or to messageState. mediaCall.initiator supplies the card used for the avatar, top
 * bar, animation and floating chat.
 */
@Composable
fun VideoCallAcceptedScreen(
    fragmentManager: FragmentManager,
    showSelf: Boolean,
    isFemaleOnly: Boolean,
    cardState: CountDownData,
    isPremium: Boolean,
    mediaCall: MediaCallData,
    textureView: TextureView,
    lottieView: LottieAnimationView? = null,
    chatState: ChatState,
    messages: MutableStateFlow<List<Message2>>,
    pagingController: PagingController,
    userInfo: UserInfo?,
    showOfflineTips: Boolean,
    onLike: (Boolean) -> Unit,
    onSkip: () -> Unit,
    onRandomDice: () -> Unit,
    onClose: () -> Unit,
    onHangUp: (Boolean) -> Unit,
    onGift: () -> Unit,
    onBack: () -> Unit = {},
    onMute: () -> Unit = {},
    onRecharge: () -> Unit = {},
    onMore: () -> Unit = {},
    onReport: () -> Unit = {},
    messageState: LoadingState,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Passed to ChatInputBar. The bar's toggle lambda flips it, and a tap on empty space resets it
    // to false, so the two paths must stay in step.
    var showController by remember { mutableStateOf(false) }
    val commonModifier = Modifier
        .fillMaxSize()
        .imeAware()
        .focusAware()
        .pointerInput(Unit) {
            // pointerInput is keyed on Unit, so this handler is never restarted and keeps the
            // keyboardController captured at first composition. showController still updates
            // because it is backed by state.
            detectTapGestures {
                // 点击空白处收起键盘和输入框
                keyboardController?.hide()
                showController = false
            }
        }
    // Children are drawn in declaration order, so later ones cover earlier ones. The background
    // comes first, then the fragment, gradient, bars, tips and the offline notice last.
    ConstraintLayout(
        modifier = commonModifier,
    ) {
        // Only these four refs are named because other children link to them. Elements nothing
        // links to get an inline createRef().
        val (bottomBar, floatingChatQuackBox, rechargeTipBoxs, commercialAnimBox) = createRefs()

        // With showSelf the local TextureView fills the screen; otherwise the caller's avatar
        // image is shown full screen.
        if (showSelf) {
            Box(modifier = Modifier.constrainAs(createRef()) {
                width = Dimension.matchParent
                height = Dimension.matchParent
            }) {
                TextureViewInCompose(textureView, Modifier.fillMaxSize())
            }
        } else {
            FullScreenAvatarCover(
                Modifier.fillMaxSize(),
                mediaCall.initiator.imageUrl
            )
        }

        // Covers the whole layout, anchored top-start. The lambda builds the hosted fragment
        // through mediaCall.createFragment().
        FragmentComposeContainer(
            mediaCall.initiator,
            fragmentManager,
            Modifier.fillMaxSize().constrainAs(createRef()) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            { mediaCall.createFragment() }
        )

        // Stretches from the top of the screen down to the top of the input bar, fading from 40%
        // black to transparent.
        Spacer(
            Modifier
                .constrainAs(createRef()) {
                    top.linkTo(parent.top)
                    bottom.linkTo(bottomBar.top)
                    width = Dimension.matchParent
                    height = Dimension.fillToConstraints
                }
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Black.copy(alpha = 0.4f), Color.Transparent)
                    )
                )
        )

        // Hang-up from the top bar calls onHangUp(true), while the overtime dialog's hang-up calls
        // onHangUp(false), so the callee can tell the two apart.
        TopBar(
            Modifier.statusBarsPadding().constrainAs(createRef()) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            mediaCall.initiator,
            isPremium,
            showSelf,
            onBack,
            onRandomDice,
            { onHangUp(true) },
            onSkip,
            onMore,
            onLike,
            onReport
        )

        // Expansion, retry, send and load-more are forwarded to messageState, with send given the
        // current chatState. The last lambda hides the keyboard before toggling showController.
        ChatInputBar(
            Modifier.constrainAs(bottomBar) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            chatState,
            showController,
            { messageState.setExpanded(it) },
            { messageState.retry() },
            onRecharge,
            onGift,
            { messageState.send(chatState) },
            { messageState.loadMore() },
            {
                keyboardController?.hide()
                showController = !showController
            }
        )

        // Shown only when cardState.visible and BusinessUtils.canShowRechargeTips() are both true.
        // Its end is linked to the animation's start so the two share the row above the input bar.
        FloatingRechargeTipsBox(
            Modifier.constrainAs(rechargeTipBoxs) {
                start.linkTo(parent.start)
                end.linkTo(commercialAnimBox.start)
                bottom.linkTo(bottomBar.top)
            },
            cardState.visible && BusinessUtils.canShowRechargeTips(),
            cardState,
            onRecharge
        )

        // 商业化动画
        CommercialAnimView(
            Modifier.constrainAs(commercialAnimBox) {
                end.linkTo(parent.end)
                bottom.linkTo(bottomBar.top)
            },
            mediaCall.initiator,
            lottieView,
        )

        // When cardState.visible is true, the chat is anchored above the recharge tips; otherwise
        // it sits directly above the input bar.
        if (BusinessUtils.isFloatingChatEnabled() || BusinessUtils.isFloatingChatAllowed()) {
            FloatingChatView(
                Modifier
                    .constrainAs(floatingChatQuackBox) {
                        start.linkTo(parent.start)
                        end.linkTo(commercialAnimBox.start)
                        bottom.linkTo(if (cardState.visible) rechargeTipBoxs.top else bottomBar.top)
                    }
                    .dynamicImePaddingIfCovered(),
                chatState,
                messages,
                pagingController,
                userInfo,
                mediaCall.initiator.uid,
                messageState,
            )
        }

        // remember has no keys, so the dialog and its hang-up lambda are built once. A later
        // onHangUp passed to this screen is not picked up by the dialog.
        val overTimeDialog = remember {
            CommonAlertDialog(
                buildAnnotatedString { append(awx_2.aXg(R.string.video_call_user_disconnected_check_for_female)) },
                buildAnnotatedString { append(awx_2.aXg(R.string.common_notice)) },
                buildAnnotatedString { append(awx_2.aXg(R.string.common_continue)) },
                awx_2.aXg(R.string.call_dialog_hand_up),
                {},
                { onHangUp(false) },
                null,
                null,
                false,
                false,
                true,
                false,
                null,
            )
        }
        // The countdown and notice exist only while showOfflineTips is true. When it becomes
        // false, a dialog that is still showing is dismissed in the else branch.
        if (showOfflineTips) {
            val firstConfig = AppConfigHelper.imConfigState
            // This check runs before ConfigManager.getFunction reads clientConfig below.
            AppUtils.checkNotEmpty(
                ConfigManager.clientConfig,
                "please call init method first"
            )
            // 10 is passed to getInt as the fallback when video_offline_wait_time is not in the
            // config.
            val waitTime = ConfigManager.getFunction("buss", "im_config")
                .getInt("video_offline_wait_time", 10)
            // 对方掉线倒计时，结束后弹出提示框
            val countdown = rememberCountdown(
                waitTime,
                userInfo?.gender == Gender.Female,
                {
                    overTimeDialog.show(fragmentManager)
                },
            )
            // A null userInfo or any non-female gender gets the plain male tip text; only the
            // female text embeds the countdown.
            val tips = buildAnnotatedString {
                if (userInfo?.gender == Gender.Female) {
                    // For example, a countdown of 7 gives "7s", which is formatted into the female
                    // tip resource.
                    val targetStr = "${countdown}s"
                    val wholeStr = formatStringRes(
                        R.string.video_call_user_disconnected_tips_for_female,
                        targetStr
                    )
                    val highlightStyle = SpanStyle(color = colorRes(R.color.color_A281FF))
                    // indexOf finds only the first "7s". The text is split there and just that
                    // span gets the highlight color. If the formatted text does not contain it
                    // (index -1), the string is shown unstyled.
                    val index = wholeStr.indexOf(targetStr)
                    append(
                        if (index == -1) {
                            AnnotatedString(wholeStr)
                        } else {
                            buildAnnotatedString {
                                append(wholeStr.substring(0, index))
                                withStyle(highlightStyle) {
                                    append(targetStr)
                                }
                                // Skips past the highlighted part: with index 12 and "7s", the
                                // rest starts at 14.
                                append(wholeStr.substring(index + targetStr.length))
                            }
                        }
                    )
                } else {
                    append(stringRes(R.string.video_call_user_disconnected_tips_for_male))
                }
            }

            // Placed just under the commercial animation box and centered horizontally, with its
            // width capped and a rounded dark background.
            Text(
                text = tips,
                color = colorRes(R.color.color_white_100),
                modifier = Modifier
                    .constrainAs(createRef()) {
                        top.linkTo(commercialAnimBox.bottom)
                        centerHorizontallyTo(parent)
                    }
                    .widthIn(max = 329.dp)
                    .background(colorRes(R.color.color_black_50), RoundedCornerShape(8.dp))
                    .padding(8.dp),
                textAlign = TextAlign.Center,
            )
        } else if (overTimeDialog.isShowing()) {
            // Reached only when the offline flag is false. dismissSafely is called only when the
            // dialog reports it is showing.
            overTimeDialog.dismissSafely()
        }
    }
}

/**
 * Shows a commercial element depending on the current user's gender and the card's gender. The Box
 * is always emitted, but it stays empty in review mode or when no gender pairing matches.
 */
@Composable
fun CommercialAnimView(
    modifier: Modifier = Modifier,
    card: MatchedCard,
    lottieView: LottieAnimationView?
) {
    Box(modifier = modifier) {
        if (!AppConfigHelper.isReviewMode()) {
            // Maps the card's numeric gender: 1 is Male, 2 is Female, 3 is Both, and any other
            // value is Unset. An Unset card matches neither branch below.
            val gender = when (card.gender) {
                1 -> Gender.Male
                2 -> Gender.Female
                3 -> Gender.Both
                else -> Gender.Unset
            }

            // A null current user matches neither branch, so nothing is shown.
            if (BusinessUtils.currentUser.value?.gender == Gender.Male && gender == Gender.Female) {
                ConstraintLayout(modifier = Modifier.size(100.dp, 68.dp)) {
                }
            }

            // Hosts the passed-in LottieAnimationView at 100 by 168 dp. The factory returns that
            // same view instance and update is empty, so recomposition does not reconfigure it.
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

