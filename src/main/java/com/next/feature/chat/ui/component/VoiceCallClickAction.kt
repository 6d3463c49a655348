package com.next.feature.chat.ui.component

import androidx.compose.runtime.State
import app.chat.ChatViewState
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.mediator.isp.RtmInvitationType
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.NickName
import com.next.data.model.user.VipInfo
import com.next.feature.chat.stat.ChatStatReporter
import com.next.feature.design.route.Router

/**
 * Click handler for the voice call button. It also goes through Router.startVideoCall, and only
 * channelType and source tell it apart from the video path.
 */
private class VoiceCallClickAction(
    private val component: BottomBarComponent,
    private val state: State<ChatViewState>,
) : () -> Unit {
    override fun invoke() {
        // 上报语音通话按钮点击事件
        ChatStatReporter.reporter.reportEventWithStringMap(
            "chat_audio_click",
            mapOf(
                "target_id" to (BottomBarComponent.unwrapChatState(state).targetUserInfo?.uid?.toString()
                    ?: "0"),
                "is_guide" to if (component.guide.isEnabled()) "1" else "0",
            ),
            false,
        )
        // Same MatchedCard defaults as the video path. Without target info, uid is 0L and the
        // strings are empty.
        Router.startVideoCall(
            context = component.hostContext,
            channelType = RtmChannelType.STANDARD_VOICE_CALL,
            targetUser = MatchedCard(
                uid = state.value.targetUserInfo?.uid ?: 0L,
                nickname = state.value.targetUserInfo?.nickname ?: NickName(0),
                imUid = state.value.targetUserInfo?.imUid ?: "",
                avatar = state.value.targetUserInfo?.avatar ?: "",
                gender = state.value.targetUserInfo?.gender?.value ?: 0,
                hobbies = state.value.targetUserInfo?.hobbies ?: emptyList(),
                image = state.value.targetUserInfo?.image ?: "",
                age = state.value.targetUserInfo?.birthday ?: "",
                vipInfo = state.value.targetUserInfo?.vipInfo ?: VipInfo(0),
                isLiked = state.value.targetUserProfileInfo?.isFollowed ?: false,
            ),
            invitationType = RtmInvitationType.REQUEST,
            source = "chat_page_voice_btn",
            autoAccept = false,
            videoCallPrice = state.value.targetUserProfileInfo?.videoCallPrice,
        )
    }
}
