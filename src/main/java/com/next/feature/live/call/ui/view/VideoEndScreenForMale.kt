/*
 * Draws a full-screen overlay for the end of a call. The matched card's image fills the screen. A
 * column of avatar, nickname and one status line sits above the vertical center. The status line
 * is worked out from the CallState that the invitation manager's state flow passes in, with one
 * string resource for each listed state. Any other state shows the elapsed call time from the
 * timestamp flow, and adds a coins-not-enough note when isBalanceNotEnough is true.
 */
package com.next.feature.live.call.ui.view

import com.next.base.common.datetime.secondsToClockText
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.next.base.ui.compose.StatefulWidget
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.string
import com.next.base.ui.compose.VerticalSpacer
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.design.compose.AvatarOutfit
import com.next.feature.design.compose.UserNickName
import com.next.feature.live.call.internal.CallState
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.lovey.R

/**
 * 当男用户通话结束时，展示的全屏覆盖层，带有文案提示。
 */
@Composable
fun VideoEndScreenForMale(
    card: MatchedCard,
    subtitle: String,
    isBalanceNotEnough: Boolean = false,
) {
    // The content lambda gets the current CallState from the manager's call state flow, and every
    // branch of the message below depends on that value.
    StatefulWidget(MediaCallInvitationManager.callStateFlow) { callState ->
        ConstraintLayout(Modifier.fillMaxSize()) {
            val avatarBg = createRef()
            // The cover is declared first and fills the whole parent, so the later content column
            // draws on top of it.
            FullScreenAvatarCover(
                Modifier.constrainAs(avatarBg) {
                    width = Dimension.matchParent
                    height = Dimension.matchParent
                },
                card.imageUrl
            )

            val content = createRef()
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.constrainAs(content) {
                    centerHorizontallyTo(parent, bias = 0.5f)
                    // Bias 0.3f places 30% of the free vertical space above the column, so it sits
                    // in the upper part of the screen. Bias 0.5f on the horizontal axis simply
                    // centers it.
                    centerVerticallyTo(parent, bias = 0.3f)
                }) {
                // Avatar of the matched user, drawn at size 154f.
                AvatarOutfit(
                    card.toUserInfo(),
                    154f,
                )
                // A long nickname wraps to at most two lines within the 300f width limit and stays
                // centered under the avatar.
                UserNickName(
                    premium = card.isPremium(),
                    name = card.nickname.nickname,
                    textStyle = appTypography.current.md.copy(
                        color = appColors.current.textPrimary,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                    ),
                    maxLines = 2,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    maxWidth = 300f,
                )
                16.VerticalSpacer()
                // None, accepted and kicked-out share the answering text. Invited shows the waiting
                // text. Timeout and expiry share the timeout text. The outgoing try
                // shows no text.
                val message = when (callState) {
                    CallState.NONE -> R.string.video_call_room_call_answering.string()
                    CallState.CALLING_ACCEPTED -> R.string.video_call_room_call_answering.string()
                    CallState.CALL_INVITED -> R.string.video_call_room_call_waiting.string()
                    CallState.CALLING_TRY -> ""
                    CallState.CALLING_TIMEOUT -> R.string.video_call_room_call_timeout.string()
                    CallState.CALLING_REJECTED -> R.string.video_call_room_call_rejected.string()
                    CallState.CALLING_BUSY -> R.string.video_call_room_call_busy.string()
                    CallState.CALL_EXPIRED -> R.string.video_call_room_call_timeout.string()
                    CallState.CALL_ERROR -> R.string.video_call_room_call_error.string()
                    CallState.CALL_KICK_OUT -> R.string.video_call_room_call_answering.string()
                    // Connecting, HangUp and the remaining states show the call duration once it is known
                    else -> if (MediaCallInvitationManager.callTimestampFlow.collectAsState().value > 0L) {
                        // This branch runs only when the timestamp is above zero, so zero gives an
                        // empty line. For example, a timestamp of 75 with isBalanceNotEnough true
                        // passes the clock text for 75 seconds, a newline and the wallet message
                        // into the hang-up string's format argument. The timestamp flow is
                        // collected only while the state falls into this branch.
                        R.string.video_call_room_call_hangup.string().format(
                            secondsToClockText(MediaCallInvitationManager.callTimestampFlow.collectAsState().value) +
                                if (isBalanceNotEnough) "\n" + R.string.common_wallet_coins_not_enough.string() else ""
                        )
                    } else ""
                }
                // The Text is composed even when the message is empty, so the column has the same
                // children in every state.
                Text(
                    text = message,
                    style = appTypography.current.sm.copy(
                        color = appColors.current.textSecondary,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                    ),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
            }
        }
    }
}
