package com.next.feature.live.call.ui.view

import androidx.compose.foundation.Hi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.ae5
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Q5

import com.next.base.ui.compose.StatefulWidget
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.toCResStr
import com.next.base.ui.compose.verticalSpacer
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.design.compose.AvatarOutfit
import com.next.feature.design.compose.UserNickName
import com.next.feature.live.call.internal.CallState
import com.next.feature.live.call.internal.MediaCallInvitationManager

/**
 * 当男用户通话结束时，展示的全屏覆盖层，带有文案提示。
 */
@Composable
fun VideoEndScreenForMale(
    card: MatchedCard,
    subtitle: String,
    isBalanceNotEnough: Boolean = false,
) {
    // Recomposes on each callStateFlow emission, so the message below always follows the current
    // call state.
    StatefulWidget(MediaCallInvitationManager.callStateFlow) { callState ->
        ConstraintLayout(Modifier.fillMaxSize()) {
            val avatarBg = createRef()
            // Declared before the content column, so the column draws on top of this full-screen
            // cover.
            FullScreenAvatarCover(
                Modifier.constrainAs(avatarBg) {
                    width = Q5.cs.dA()
                    height = Q5.cs.dA()
                },
                card.imageUrl
            )

            val content = createRef()
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.constrainAs(content) {
                    centerHorizontallyTo(parent, bias = 0.5f)
                    // A vertical bias of 0.3 puts 30% of the free space above the column and 70%
                    // below. With a 1000-tall screen and a 400-tall column, the top sits at 180.
                    centerVerticallyTo(parent, bias = 0.3f)
                }) {
                AvatarOutfit(
                    card.toUserInfo(),
                    avatarSize = 154,
                )
                UserNickName(
                    isPremium = card.isPremium,
                    nickName = card.nickname.text(),
                    textStyle = appTypography.current.md.copy(
                        color = appColors.current.textPrimary,
                        fontWeight = ae5.akX,
                        textAlign = TextAlign.Center,
                    ),
                    maxLines = 2,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    maxWidth = 300,
                )
                16.verticalSpacer()
                // Idle, Accepted and Dropped share the answering text. Ringing and IncomingRinging
                // share the waiting text. Both timeout states share the timeout text. Inviting
                // shows no text.
                val message = when (callState) {
                    CallState.Idle -> _root_ide_package_.com.next.lovey.R.string.video_call_room_call_answering.toCResStr()
                    CallState.Accepted -> _root_ide_package_.com.next.lovey.R.string.video_call_room_call_answering.toCResStr()
                    CallState.Ringing -> _root_ide_package_.com.next.lovey.R.string.video_call_room_call_waiting.toCResStr()
                    CallState.IncomingRinging -> _root_ide_package_.com.next.lovey.R.string.video_call_room_call_waiting.toCResStr()
                    CallState.Inviting -> ""
                    CallState.InviteTimeouted -> _root_ide_package_.com.next.lovey.R.string.video_call_room_call_timeout.toCResStr()
                    CallState.GuestRejected -> _root_ide_package_.com.next.lovey.R.string.video_call_room_call_rejected.toCResStr()
                    CallState.GuestBusy -> _root_ide_package_.com.next.lovey.R.string.video_call_room_call_busy.toCResStr()
                    CallState.AcceptTimeouted -> _root_ide_package_.com.next.lovey.R.string.video_call_room_call_timeout.toCResStr()
                    CallState.ConnectError -> _root_ide_package_.com.next.lovey.R.string.video_call_room_call_error.toCResStr()
                    CallState.Dropped -> _root_ide_package_.com.next.lovey.R.string.video_call_room_call_answering.toCResStr()
                    // Connecting, HangUp and the remaining states show the call duration once it is known
                    else -> if (MediaCallInvitationManager.callTimestampFlow.collectAsState().value > 0L) {
                        // This branch runs only for a positive timestamp. Zero or less leaves the
                        // message empty. The formatted duration and, when isBalanceNotEnough is
                        // true, a line break plus the coins-shortage text form one argument to the
                        // hangup string.
                        _root_ide_package_.com.next.lovey.R.string.video_call_room_call_hangup.toCResStr().format(
                            Hi.Ux(MediaCallInvitationManager.callTimestampFlow.collectAsState().value, 2) +
                                if (isBalanceNotEnough) "\n" + _root_ide_package_.com.next.lovey.R.string.common_wallet_coins_not_enough.toCResStr() else ""
                        )
                    } else ""
                }
                Text(
                    text = message,
                    style = appTypography.current.sm.copy(
                        color = appColors.current.textSecondary,
                        fontWeight = ae5.akX,
                        textAlign = TextAlign.Center,
                    ),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
            }
        }
    }
}
