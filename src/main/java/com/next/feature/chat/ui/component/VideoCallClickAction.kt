/*
 * Handles a tap on the chat's video call button. It first logs a click event with the target uid
 * and whether the model's GUIDE is shown, then opens a standard video call request through Router.
 * Every value is read from state.value at the moment of the tap, so the handler keeps no state of
 * its own beyond the model and the flow.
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
 * Instances are plain function objects, so the UI can pass one wherever a () -> Unit click
 * callback is expected.
 */
internal class VideoCallClickAction(
    private val model: ChattingViewModel,
    private val state: StateFlow<ChatViewState>,
) : () -> Unit {
    /**
     * The event map always carries both keys as strings: target_id falls back to "0", and is_guide
     * is "1" or "0". TopActivity.currentContext must be non-null, or the !! throws after the event
     * has already been logged.
     */
    override fun invoke() {
        // 上报视频通话按钮点击事件
        ChatStatReporter.reporter.reportEventWithStringMap(
            "chat_video_click",
            mapOf(
                "target_id" to (state.value.targetUserInfo?.uid?.toString()
                    ?: "0"),
                "is_guide" to if (model.GUIDE.isShown()) "1" else "0",
            ),
            false,
        )
        // Fields are read from state.value at click time. Missing target info gives defaults such
        // as uid 0L, empty strings, NickName() and VipInfo(0).
        // isFollowed is false when there is no profile.
        Router.startVideoCall(
            context = TopActivity.currentContext!!,
            type = RtmChannelType.STANDARD_VIDEO_CALL,
            card = MatchedCard(
                uid = state.value.targetUserInfo?.uid ?: 0L,
                nickname = state.value.targetUserInfo?.nickname ?: NickName(),
                imUid = state.value.targetUserInfo?.imUid ?: "",
                avatar = state.value.targetUserInfo?.avatar ?: "",
                hobbyTags = state.value.targetUserInfo?.hobbies ?: emptyList(),
                gender = state.value.targetUserInfo?.genderCode ?: 0,
                imageUrl = state.value.targetUserInfo?.image ?: "",
                birthday = state.value.targetUserInfo?.birthday ?: "",
                vipInfo = state.value.targetUserInfo?.vipInfo ?: VipInfo(0),
                isFollowed = state.value.targetUserProfileInfo?.isFollowed ?: false,
            ),
            answered = RtmInvitationType.REQUEST,
            from = "chat_page_video_btn",
            isNewUser = false,
            price = state.value.targetUserProfileInfo?.videoCallPrice,
        )
    }
}
