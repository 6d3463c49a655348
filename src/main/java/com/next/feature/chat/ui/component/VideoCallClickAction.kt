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
 * Click handler for the video call button. It reports the click first, then starts the call.
 */
private class VideoCallClickAction(
    private val component: BottomBarComponent,
    private val state: State<ChatViewState>,
) : () -> Unit {
    override fun invoke() {
        // 上报视频通话按钮点击事件
        ChatStatReporter.reporter.reportEventWithStringMap(
            "chat_video_click",
            mapOf(
                "target_id" to (BottomBarComponent.unwrapChatState(state).targetUserInfo?.uid?.toString()
                    ?: "0"),
                "is_guide" to if (component.guide.isEnabled()) "1" else "0",
            ),
            false,
        )
        // Fields are read from state.value at click time. Missing target info gives defaults such
        // as uid 0L, empty strings, NickName(0) and VipInfo(0). age takes the birthday string.
        // isLiked is false when there is no profile.
        Router.startVideoCall(
            context = component.hostContext,
            channelType = RtmChannelType.STANDARD_VIDEO_CALL,
            targetUser = MatchedCard(
                uid = state.value.targetUserInfo?.uid ?: 0L,
                nickname = state.value.targetUserInfo?.nickname ?: NickName(0),
                imUid = state.value.targetUserInfo?.imUid ?: "",
                avatar = state.value.targetUserInfo?.avatar ?: "",
                hobbies = state.value.targetUserInfo?.hobbies ?: emptyList(),
                gender = state.value.targetUserInfo?.gender?.value ?: 0,
                image = state.value.targetUserInfo?.image ?: "",
                age = state.value.targetUserInfo?.birthday ?: "",
                vipInfo = state.value.targetUserInfo?.vipInfo ?: VipInfo(0),
                isLiked = state.value.targetUserProfileInfo?.isFollowed ?: false,
            ),
            invitationType = RtmInvitationType.REQUEST,
            source = "chat_page_video_btn",
            autoAccept = false,
            videoCallPrice = state.value.targetUserProfileInfo?.videoCallPrice,
        )
    }
}
