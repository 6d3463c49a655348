package com.next.feature.live.call.viewmodel

import com.next.base.mediator.isp.RtmInvitationType
import com.next.feature.live.call.internal.CountDownData
import com.next.feature.live.call.internal.MediaCallData
import com.next.feature.live.call.internal.MediaCallInvitationManager

/** 按入参来源分发外呼/接听/恢复流程 */
internal fun NewUserVideoCallViewModel.dispatchInvitation() {
    when (invitationType) {
        RtmInvitationType.CALL -> {
            // A null or 0L timestamp takes the same accept path as RECEIVE; otherwise it requests
            // like ENTER.
            if (timestamp == null || timestamp == 0L) {
                MediaCallInvitationManager.accept(
                    MediaCallData(
                        channelType = channelType,
                        any = matchedCardFlow.value, callResponse = callResponse
                    )
                )
            } else {
                // channelId is null whenever callResponse is null.
                MediaCallInvitationManager.requestCall(
                    channelType = channelType,
                    obj = matchedCardFlow.value,
                    sessionId = sessionId,
                    channelId = callResponse?.getChannelId(),
                    timestamp = timestamp
                )
            }
        }

        RtmInvitationType.ENTER -> {
            MediaCallInvitationManager.requestCall(
                channelType = channelType,
                obj = matchedCardFlow.value, sessionId = sessionId,
                channelId = callResponse?.getChannelId(),
                timestamp = timestamp
            )

        }

        RtmInvitationType.RECEIVE -> {
            MediaCallInvitationManager.accept(
                MediaCallData(
                    channelType = channelType,
                    any = matchedCardFlow.value, callResponse = callResponse
                )
            )

        }

        RtmInvitationType.RESUME -> {
            // The pending view is cleared first; if the current invite's obj is not CountDownData,
            // callerState keeps its value.
            MediaCallInvitationManager.clearPendingCallView()
            (MediaCallInvitationManager.getCurrentInvite()?.obj as? CountDownData)?.let {
                callerState.value = it
            }
        }
    }
}
