package com.next.feature.live.call.ui.view

import android.net.Uri
import android.os.Bundle
import android.view.TextureView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.next.base.ui.compose.FragmentComposeContainer
import com.next.base.ui.compose.PlayerType
import com.next.base.ui.compose.VideoPlayerCompose
import com.next.base.ui.compose.WithState
import com.next.base.ui.compose.composeColor
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.TextureViewInCompose
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.feature.live.call.ui.component.VideoCallGiftEffectComponent
import com.next.lovey.R
import com.next.repository.repo.config.isEarnDisabled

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
    // Nothing is drawn until userInfo is present, so a null user leaves this screen empty.
    Box(modifier = Modifier.fillMaxSize()) {
        if (userInfo != null) {
            // The avatar background is drawn first, and later Box children are layered over it.
            VideoCallBackground(Modifier.fillMaxSize(), userMatchedCard.avatar)
            // The branch follows the enum's declaration order, so reordering the role constants
            // changes which layout each role gets. The same check at 94 must stay in step.
            when (userInfo.role.ordinal) {
                1 -> {
                    // Only the first media profile is used, and only a VIDEO one adds a player.
                    // Any other type, or an empty list, leaves the avatar background visible.
                    val profile = userMatchedCard.mediaProfiles.firstOrNull()
                    if (profile != null) {
                        if (profile.type == MediaProfile.MediaType.VIDEO) {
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
                    // The self preview and its dimming layers appear only after the call is
                    // accepted. Before that, this role sees the avatar background alone.
                    if (isAcceptedConnected) {
                        TextureViewInCompose(tvSelfView, Modifier.fillMaxSize())
                        // The flat 70% black overlay sits under the gradient, so the middle of the
                        // screen stays at least that dark. The gradient darkens the top and bottom
                        // edges further, behind the text and controls.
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
            CallUserInfo(
                Modifier.padding(top = 100.dp).align(Alignment.TopCenter),
                userInfo,
                userMatchedCard
            )
            when (userInfo.role.ordinal) {
                1 -> {
                    // For a voice call, only the microphone and hang-up controls are shown.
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
                    // This role gets only the hang-up control, whether the call is video or voice.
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
                        (MediaCallInvitationManager.currentInvitation?.response?.earnAmount ?: 0) >= 0
                    ) {
                        // With no current invitation the amount falls back to 0, so an earn tag
                        // showing 0 is still displayed.
                        CallPriceTag(
                            Modifier.align(Alignment.BottomCenter).padding(bottom = 50.dp),
                            MediaCallInvitationManager.currentInvitation?.response?.earnAmount ?: 0,
                            DpSize(26.dp, 21.dp),
                            R.drawable.icon_reward_diamond,
                            R.string.common_earn
                        )
                    } else if (MediaCallInvitationManager.callPrice() > 0) {
                        CallPriceTag(
                            Modifier.align(Alignment.BottomCenter).padding(bottom = 50.dp),
                            MediaCallInvitationManager.callPrice(),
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

@Composable
fun VideoCallGiftEffectFragmentContainerBox(
    modifier: Modifier = Modifier,
    card: MatchedCard,
    fragmentManager: FragmentManager
) {
    // The card id keys the container, so each matched card gets its own fragment.
    FragmentComposeContainer(card.id, fragmentManager, modifier.fillMaxSize()) {
        val bundle = Bundle()
        bundle.putParcelable("user", card)
        val fragment = VideoCallGiftEffectComponent()
        fragment.arguments = bundle
        fragment
    }
}

@Composable
fun VideoCallOverScreen(userMatchedCard: MatchedCard, source: String) {
    WithState(MediaCallInvitationManager.callState) { state ->
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            VideoCallBackground(Modifier.fillMaxSize(), userMatchedCard.avatar)
        }
    }
}
