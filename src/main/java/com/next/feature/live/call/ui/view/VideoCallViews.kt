/*
 * Builds the Compose UI for a one-to-one media call: an icon action bar, the connecting screen, a
 * host for the gift-effect fragment, and the screens shown after a call ends. The action bar reads
 * the mic and camera flags straight from MediaCallInvitationManager's flows, so those icons
 * recompose when the manager changes them, while every click is reported through lambdas supplied
 * by the caller. The connecting screen stacks its layers in a Box and picks its media layer,
 * action-bar config and price or earn line from the ordinal of the user's role, reading the
 * current invite from the manager as it draws. The second end-of-call screen takes all of its
 * figures as parameters and shows spinners in their place while loading is true.
 * VideoDescriptionTextView builds the price or earn line, placing an icon inline between the label
 * and the number.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.vectorResource
import com.next.feature.live.call.internal.CameraType
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.lovey.R
import android.net.Uri
import android.os.Bundle
import android.view.TextureView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Brush
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.next.base.ui.compose.FragmentComposeContainer
import com.next.base.ui.compose.PlayerType
import com.next.base.ui.compose.VideoPlayerCompose
import com.next.base.ui.compose.StatefulWidget
import com.next.base.ui.compose.composeColor
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.TextureViewInCompose
import com.next.feature.live.call.ui.component.VideoCallGiftEffectComponent
import com.next.repository.repo.config.isEarnDisabled
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import com.next.base.common.datetime.secondsToClockText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.Spacer
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.rememberCountDown
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.base.ui.compose.vectorRes
import com.next.feature.design.compose.CircularLoading
import com.next.feature.design.compose.PrimaryGradientButton
import com.next.feature.design.compose.UserOutfit
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.bg
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.iconPainter
import com.next.base.ui.compose.stringResource

/**
 * Each icon is drawn only when its flag in state is set, in a fixed order: mic, camera, switch
 * camera, hang up, beauty, gift. All callbacks default to no-ops. The mic and camera icons take
 * their on/off state from manager flows through collectAsState, not from state, so they update
 * without the caller passing anything new.
 */
@Composable
fun VideoCallActionBar(
    modifier: Modifier = Modifier,
    state: ActionBarState = ActionBarState(),
    onMicClick: (Boolean) -> Unit = { _ ->

    },
    onCameraClick: () -> Unit = {

    },
    onSwitchCameraClick: () -> Unit = {

    },
    onHangUpClick: () -> Unit = {

    },
    onGiftClick: () -> Unit = {

    },
    onBeautyClick: () -> Unit = {

    },
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (state.showMicIcon) {
            // The manager's cameraEnabled flow is the one CallAction.MuteMic sets (ActionBarKt's mic icon reads it too).
            val isMicBlocked =
                MediaCallInvitationManager.cameraEnabled.collectAsState().value
            // Both drawables are resolved on every composition and passed by position straight
            // after target.
            val imageRes1 = vectorResource(
                id = R.drawable.icon_mic_block,
            )
            val imageRes2 = vectorResource(
                id = R.drawable.icon_mic_open,
            )
            // onMicClick is passed on unchanged, so it gets whatever Boolean showClickIcon hands
            // back. The other icons wrap their callbacks in lambdas that ignore that argument.
            showClickIcon(
                target = isMicBlocked,
                imageRes1,
                imageRes2,
                size = DpSize(30.dp, 30.dp),
                onClick = onMicClick,
            )
        }
        if (state.showCameraDeviceIcon) {
            // Any CameraType other than NONE counts as open.
            val isCameraOpen =
                MediaCallInvitationManager.cameraType.collectAsState().value != CameraType.NONE
            val imageRes1 = vectorResource(
                id = R.drawable.icon_camera_block,
            )
            val imageRes2 = vectorResource(
                id = R.drawable.icon_camera_open,
            )
            showClickIcon(
                isCameraOpen,
                imageRes1,
                imageRes2,
                size = DpSize(30.dp, 30.dp),
                onClick = { onCameraClick() },
            )
        }
        // Here and for the hang-up, beauty and gift icons, both image slots hold the same drawable
        // and target is fixed at true, so the icon looks the same whatever showClickIcon does with
        // target.
        if (state.showSwitchCameraIcon) {
            val imageRes1 = vectorResource(
                id = R.drawable.icon_camera_front_back,
            )
            val imageRes2 = vectorResource(
                id = R.drawable.icon_camera_front_back,
            )
            showClickIcon(
                target = true,
                imageRes1,
                imageRes2,
                size = DpSize(30.dp, 30.dp),
                onClick = { onSwitchCameraClick() },
            )
        }

        if (state.showHangUpIcon) {
            val imageRes1 = vectorResource(
                id = R.drawable.icon_hang_up,
            )
            val imageRes2 = vectorResource(
                id = R.drawable.icon_hang_up,
            )
            // No size is passed, so the hang-up icon uses showClickIcon's default size rather than
            // the 30dp used by the other icons.
            showClickIcon(
                target = true,
                imageRes1,
                imageRes2,
                onClick = { onHangUpClick() },
            )
        }
        if (state.showBeautyIcon) {
            val imageRes1 = vectorResource(
                id = R.drawable.icon_beauty,
            )
            val imageRes2 = vectorResource(
                id = R.drawable.icon_beauty,
            )
            // Only the beauty and gift icons pass showProgress = true.
            showClickIcon(
                target = true,
                imageRes1,
                imageRes2,
                size = DpSize(30.dp, 30.dp),
                showProgress = true,
                onClick = { onBeautyClick() },
            )
        }
        if (state.showGiftIcon) {
            val imageRes1 = vectorResource(
                id = R.drawable.ic_gift,
            )
            val imageRes2 = vectorResource(
                id = R.drawable.ic_gift,
            )
            showClickIcon(
                target = true,
                imageRes1,
                imageRes2,
                size = DpSize(30.dp, 30.dp),
                showProgress = true,
                onClick = { onGiftClick() },
            )
        }
    }
}

/**
 * Shows the screen while a call is being connected. The Box draws its children in order, so the
 * avatar cover sits at the bottom, the role-specific media layer above it, then the match view,
 * and finally the action bar and price or earn line. The callbacks are passed on to
 * VideoCallActionBar. Nothing in this screen reads isAcceptedConnected except the ordinal-2
 * branch.
 */
@Composable
fun VideoCallConnectingScreen(
    isVideoMediaType: Boolean,
    isAcceptedConnected: Boolean,
    userInfo: UserInfo?,
    userMatchedCard: MatchedCard,
    tvSelfView: TextureView,
    onShowSettings: (Boolean) -> Unit = {},
    onHangup: () -> Unit = {},
    onAccept: () -> Unit = {},
    onReject: () -> Unit = {},
    onSwitchCamera: () -> Unit = {}
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // With a null userInfo the Box stays empty, and not even the avatar cover is shown.
        if (userInfo != null) {
            FullScreenAvatarCover(Modifier.fillMaxSize(), userMatchedCard.avatar)
            // Only role ordinals 1 and 2 add a media layer. Any other role gets just the cover and
            // the match view.
            when (userInfo.role.ordinal) {
                1 -> {
                    // Only the first media entry is checked, and it is played only when it is a
                    // video. Any other media type leaves the avatar cover showing.
                    val profile = userMatchedCard.mediaList.firstOrNull()
                    if (profile != null) {
                        if (profile.getMediaType() == MediaProfile.MediaType.VIDEO) {
                            VideoPlayerCompose(
                                Modifier.fillMaxSize(),
                                Uri.parse(profile.url),
                                true,
                                true,
                                playerType = PlayerType.ExoPlayer
                            )
                        }
                    }
                }

                2 -> {
                    // Until the call is accepted this branch adds nothing, so the avatar cover
                    // shows through. After that the self view is darkened by a full-screen tint
                    // and then by a gradient with black_50 stops at both ends and black_30 in
                    // between.
                    if (isAcceptedConnected) {
                        TextureViewInCompose(tvSelfView, Modifier.fillMaxSize())
                        Spacer(Modifier.fillMaxSize().background(composeColor(R.color.color_black_70)))
                        Spacer(
                            Modifier.fillMaxSize().background(
                                Brush.verticalGradient(
                                    listOf(
                                        composeColor(R.color.color_black_50),
                                        composeColor(R.color.color_black_30),
                                        composeColor(R.color.color_black_30),
                                        composeColor(R.color.color_black_50)
                                    )
                                )
                            )
                        )
                    }
                }

                else -> {
                }
            }
            // Drawn after the media layer so that it stays visible above the video or self view,
            // 100dp from the top.
            AvatarMatchView(
                Modifier.padding(top = 100.dp).align(Alignment.TopCenter),
                userInfo,
                userMatchedCard
            )
            when (userInfo.role.ordinal) {
                1 -> {
                    // For video calls the bar's config turns on the mic, camera, switch-camera and
                    // hang-up icons. For voice calls it turns on only mic and hang-up.
                    val config = if (isVideoMediaType) {
                        CallActionConfig(
                            showMicrophone = true,
                            showCamera = true,
                            showSwitchCamera = true,
                            showHangUp = true
                        )
                    } else {
                        CallActionConfig(showMicrophone = true, showHangUp = true)
                    }
                    VideoCallActionBar(
                        Modifier.align(Alignment.BottomCenter)
                            .padding(horizontal = 20.dp)
                            .padding(bottom = 50.dp)
                            .fillMaxWidth(),
                        config,
                        onShowSettings,
                        onHangup,
                        onAccept,
                        onReject,
                        onSwitchCamera
                    )
                }

                2 -> {
                    // This config turns off the mic, camera and switch-camera icons for both media
                    // types, leaving hang-up as the one enabled flag.
                    val config = if (isVideoMediaType) {
                        CallActionConfig(
                            showMicrophone = false,
                            showCamera = false,
                            showSwitchCamera = false,
                            showHangUp = true
                        )
                    } else {
                        CallActionConfig(showMicrophone = false, showHangUp = true)
                    }
                    // The bar sits higher here, at a 90dp bottom padding, so that the 50dp-padded
                    // description line fits below it.
                    VideoCallActionBar(
                        Modifier.align(Alignment.BottomCenter)
                            .padding(horizontal = 20.dp)
                            .padding(bottom = 90.dp)
                            .fillMaxWidth(),
                        config,
                        onShowSettings,
                        onHangup,
                        onAccept,
                        onReject,
                        onSwitchCamera
                    )
                    // Show the diamonds this call earns, or otherwise the call price when there is one
                    if (!isEarnDisabled() &&
                        (MediaCallInvitationManager.getCurrentInvite()?.callInfo?.earn ?: 0) > 0
                    ) {
                        // Each amount is read by calling getCurrentInvite again, and a missing
                        // invite or callInfo counts as 0. For example, with earn 0 and price 30
                        // the first test fails and the coin line shows 30. With both at 0, no line
                        // is drawn.
                        VideoDescriptionTextView(
                            Modifier.align(Alignment.BottomCenter).padding(bottom = 50.dp),
                            MediaCallInvitationManager.getCurrentInvite()?.callInfo?.earn ?: 0,
                            DpSize(26.dp, 21.dp),
                            R.drawable.icon_reward_diamond,
                            R.string.common_earn
                        )
                    } else if ((MediaCallInvitationManager.getCurrentInvite()?.callInfo?.price ?: 0) > 0) {
                        VideoDescriptionTextView(
                            Modifier.align(Alignment.BottomCenter).padding(bottom = 50.dp),
                            (MediaCallInvitationManager.getCurrentInvite()?.callInfo?.price ?: 0),
                            DpSize(20.dp, 20.dp),
                            R.drawable.design_icon_coins,
                            if (isVideoMediaType) {
                                R.string.video_call_room_video_call_prices_text
                            } else {
                                R.string.video_call_room_voice_call_prices_text
                            }
                        )
                    }
                }

                else -> {
                }
            }
        }
    }
}

/**
 * Hosts VideoCallGiftEffectComponent inside Compose through FragmentComposeContainer, using
 * card.uid as the container key. The factory puts the card into the fragment's arguments as a
 * Parcelable under "user", and it always fills the size of the modifier passed in.
 */
@Composable
fun VideoCallGiftEffectFragmentContainerBox(
    modifier: Modifier = Modifier,
    card: MatchedCard,
    fragmentManager: FragmentManager
) {
    FragmentComposeContainer(card.uid, fragmentManager, modifier.fillMaxSize()) {
        val bundle = Bundle()
        bundle.putParcelable("user", card)
        val fragment = VideoCallGiftEffectComponent()
        fragment.arguments = bundle
        fragment
    }
}

@Composable
fun VideoCallOverScreen(userMatchedCard: MatchedCard, source: String) {
    // Recomposes on MediaCallInvitationManager.callState through StatefulWidget, and each time
    // draws the matched user's avatar across the whole screen.
    StatefulWidget(MediaCallInvitationManager.callState) { state ->
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            FullScreenAvatarCover(Modifier.fillMaxSize(), userMatchedCard.avatar)
        }
    }
}

/**
 * Shows the end-of-call summary: the user's outfit, name and ID, then two tiles for the countdown
 * and the diamonds earned, a settlement note, and a close button. While loading is true, both tile
 * values are replaced by spinners. The back arrow and the close button both call onClose.
 */
@Composable
fun VideoCallOverScreen2(
    card: MatchedCard,
    loading: Boolean,
    countdown: Long,
    diamonds: Int,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().bg(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StatusBarSpacer()
        // The title lambda returns an empty string, so the bar shows only the back icon, and that
        // icon calls onClose.
        XTopAppBar(
            { "" },
            {
                painterRes(R.drawable.ic_return_white, false, false, true)
            },
            navigationIconColor = colorRes(R.color.color_black_100),
            onBack = onClose,
        )
        Spacer(height = 70.dp)
        // card.toUserInfo() is called here and again for the ID line below, so each call converts
        // the card afresh.
        UserOutfit(card.toUserInfo(), 120f)
        Spacer(height = 12.dp)
        Text(
            text = card.nickname.nickname,
            style = TextStyle(
                color = colorRes(R.color.color_black_100),
                fontSize = 24.sp,
                fontWeight = FontWeight(400)
            ),
        )
        Spacer(height = 6.dp)
        Text(
            text = "ID.${card.toUserInfo().showUid}",
            style = TextStyle(
                color = colorRes(R.color.color_black_60),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
            ),
        )
        Spacer(height = 24.dp)
        // The two tiles get weight 1 each with a 16dp gap, and aspectRatio(1f) sets each height
        // equal to its width. On a 360dp-wide screen, for example: 360 minus 40 of padding minus
        // 16 of gap leaves 304, so each tile is a 152dp square.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1f, false)
                    .background(
                        color = colorRes(R.color.color_A281FF),
                        shape = RoundedCornerShape(12.dp),
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    imageVector = vectorRes(R.drawable.icon_pic_videocall_tint),
                    contentDescription = "video call",
                    modifier = Modifier.size(24.dp),
                    tint = colorRes(R.color.color_white_100),
                )
                Spacer(height = 6.dp)
                Text(
                    // The hangup label carries a " %s" slot that is dropped here
                    text = stringRes(R.string.video_call_room_call_hangup).replace(" %s", ""),
                    style = TextStyle(
                        color = colorRes(R.color.color_white_50),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                    ),
                )
                Spacer(height = 16.dp)
                if (loading) {
                    CircularLoading()
                } else {
                    // The countdown value is shown as clock text produced by secondsToClockText.
                    Text(
                        text = secondsToClockText(countdown),
                        style = TextStyle(
                            color = colorRes(R.color.color_white_100),
                            fontSize = 24.sp,
                            fontWeight = FontWeight(400),
                        ),
                    )
                }
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1f, false)
                    .background(
                        color = colorRes(R.color.color_A281FF),
                        shape = RoundedCornerShape(12.dp),
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterRes(R.drawable.icon_reward_diamond),
                    contentDescription = "diamonds earn",
                    modifier = Modifier.size(width = 21.dp, height = 17.dp),
                )
                Spacer(height = 6.dp)
                Text(
                    text = stringRes(R.string.live_room_total_earn),
                    style = TextStyle(
                        color = colorRes(R.color.color_white_50),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                    ),
                )
                Spacer(height = 16.dp)
                if (loading) {
                    CircularLoading()
                } else {
                    // diamonds is shown as a plain integer, with no formatting.
                    Text(
                        text = "$diamonds",
                        style = TextStyle(
                            color = colorRes(R.color.color_white_100),
                            fontSize = 24.sp,
                            fontWeight = FontWeight(400),
                        ),
                    )
                }
            }
        }
        Spacer(height = 16.dp)
        Text(
            text = stringRes(R.string.video_call_diamond_settlement_rule),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            style = TextStyle(
                color = colorRes(R.color.color_black_40),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(height = 45.dp)
        // rememberCountDown is started with 20, true and onClose. The value it returns is shown in
        // the button label followed by "s", and the button's onClick also calls onClose.
        val autoClose = rememberCountDown(20, true, onClose)
        PrimaryGradientButton.LagerText(
            text = "${stringRes(R.string.common_clsoe)} (${autoClose}s)",
            width = 273f,
            onClick = onClose,
        )
    }
}

// Draws a description text followed by an inline icon and a highlighted minute count.
@Composable
fun VideoDescriptionTextView(
    modifier: Modifier = Modifier,
    min: Int,
    iconSize: DpSize,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int
) {
    // The placeholder size is converted from Dp to sp using the current density, which divides by
    // the font scale. At a font scale of 1.5, for example, 26dp becomes about 17.3sp, which the
    // text layout scales back up to 26dp, so the icon box keeps its DpSize.
    val inlineContent = mapOf(
        "icon" to InlineTextContent(
            Placeholder(
                width = with(LocalDensity.current) { iconSize.width.toSp() },
                height = with(LocalDensity.current) { iconSize.height.toSp() },
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // Crop scaling fills the whole icon box, trimming the drawable instead of leaving
            // gaps.
            Image(
                painter = iconPainter(iconRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                contentScale = ContentScale.Crop
            )
        }
    )
    // The pieces are assembled as: label, space, icon slot, space, the number in a light cyan
    // span, then the unit text. The slot id "icon" must match the key in inlineContent, or the
    // slot is left blank.
    val annotatedString = buildAnnotatedString {
        append(stringResource(textRes))
        append(" ")
        appendInlineContent("icon")
        append(" ")
        withStyle(style = SpanStyle(color = Color(0xFFBDF9FF))) {
            append(min.toString())
        }
        // Removing "%d" keeps the unit text from holding a second copy of the number. A unit
        // string of "%d min", for example, becomes " min", so min = 30 renders as "30 min".
        append(stringResource(R.string.common_min).replace("%d", ""))
    }
    // The white colour, 20sp size and weight 500 apply to the whole string, and only the number's
    // span overrides the colour.
    Text(
        text = annotatedString,
        modifier = modifier,
        color = colorResource(R.color.color_white_100),
        fontSize = 20.sp,
        fontWeight = FontWeight(500),
        inlineContent = inlineContent
    )
}
