/*
 * Handles a tap on the chat's voice call button in two steps. It logs a chat_audio_click event,
 * then asks Router to open a STANDARD_VOICE_CALL as a REQUEST invitation tagged
 * chat_page_voice_btn. Both steps read state.value at tap time, so the call uses the latest chat
 * state, not the state at construction.
 */
package com.next.feature.chat.ui.component

import app.chat.ChatViewState
import com.next.base.common.activity.TopActivity
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.mediator.isp.RtmInvitationType
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.NickName
import com.next.data.model.user.VipInfo
import com.next.feature.chat.stat.ChatStatReporter
import com.next.feature.chat.viewmodel.ChattingViewModel
import com.next.feature.design.route.Router
import kotlinx.coroutines.flow.StateFlow

/**
 * Click handler for the voice call button. It also goes through Router.startVideoCall, and only
 * type and from tell it apart from the video path.
 */
internal class VoiceCallClickAction(
    private val model: ChattingViewModel,
    private val state: StateFlow<ChatViewState>,
) : () -> Unit {
    /**
     * target_id falls back to "0" when no target user is loaded, and is_guide is "1" or "0" from
     * model.GUIDE.isShown().
     */
    override fun invoke() {
        // 上报语音通话按钮点击事件
        ChatStatReporter.reporter.reportEventWithStringMap(
            "chat_audio_click",
            mapOf(
                "target_id" to (state.value.targetUserInfo?.uid?.toString()
                    ?: "0"),
                "is_guide" to if (model.GUIDE.isShown()) "1" else "0",
            ),
            false,
        )
        // The card uses the same fallbacks as the video handler, and price is the profile's
        // videoCallPrice, or null without a profile. TopActivity.currentContext must be non-null,
        // or the !! throws after the event is already logged.
        Router.startVideoCall(
            context = TopActivity.currentContext!!,
            type = RtmChannelType.STANDARD_VOICE_CALL,
            card = MatchedCard(
                uid = state.value.targetUserInfo?.uid ?: 0L,
                nickname = state.value.targetUserInfo?.nickname ?: NickName(),
                imUid = state.value.targetUserInfo?.imUid ?: "",
                avatar = state.value.targetUserInfo?.avatar ?: "",
                gender = state.value.targetUserInfo?.genderCode ?: 0,
                hobbyTags = state.value.targetUserInfo?.hobbies ?: emptyList(),
                imageUrl = state.value.targetUserInfo?.image ?: "",
                birthday = state.value.targetUserInfo?.birthday ?: "",
                vipInfo = state.value.targetUserInfo?.vipInfo ?: VipInfo(0),
                isFollowed = state.value.targetUserProfileInfo?.isFollowed ?: false,
            ),
            answered = RtmInvitationType.REQUEST,
            from = "chat_page_voice_btn",
            isNewUser = false,
            price = state.value.targetUserProfileInfo?.videoCallPrice,
        )
    }
}
