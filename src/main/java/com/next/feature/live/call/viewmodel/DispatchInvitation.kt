/*
 * Maps invitationType onto the shared MediaCallInvitationManager: outgoing calls go through
 * requestCall, accepts wrap the call in MediaCallData, and RESUME restores the saved caller
 * countdown. NONE, REQUEST and ACCEPT all dereference channelType with !!, so it must be set
 * before this runs.
 */
package com.next.feature.live.call.viewmodel

import com.next.base.mediator.isp.RtmInvitationType
import com.next.data.model.rtm.RequestVideoCallRsp
import com.next.feature.live.call.internal.CountDownData
import com.next.feature.live.call.internal.MediaCallData
import com.next.feature.live.call.internal.MediaCallInvitationManager

/** 按入参来源分发外呼/接听/恢复流程 */
internal fun NewUserVideoCallViewModel.dispatchInvitation() {
    // Any type not listed reaches the empty else branch and does nothing.
    when (invitationType) {
        RtmInvitationType.NONE -> {
            // A null or 0L timestamp takes the same accept path as ACCEPT; otherwise it requests
            // like REQUEST.
            if (timestamp == null || timestamp == 0L) {
                MediaCallInvitationManager.accept(
                    MediaCallData(
                        type = channelType!!,
                        initiator = matchedCardFlow.value, callInfo = callResponse ?: RequestVideoCallRsp()
                    )
                )
            } else {
                // Reached only with a non-zero timestamp, which becomes shelfDetailId; a missing
                // sessionId or channelId is sent as an empty string.
                MediaCallInvitationManager.requestCall(
                    channelType = channelType!!,
                    card = matchedCardFlow.value,
                    giftId = sessionId.orEmpty(),
                    channelId = callResponse?.channelId.orEmpty(),
                    shelfDetailId = timestamp
                )
            }
        }

        RtmInvitationType.REQUEST -> {
            // Unlike NONE, this passes timestamp through even when it is null.
            MediaCallInvitationManager.requestCall(
                channelType = channelType!!,
                card = matchedCardFlow.value, giftId = sessionId.orEmpty(),
                channelId = callResponse?.channelId.orEmpty(),
                shelfDetailId = timestamp
            )

        }

        RtmInvitationType.ACCEPT -> {
            // A missing callResponse is replaced with a default RequestVideoCallRsp, so accept
            // always gets call info.
            MediaCallInvitationManager.accept(
                MediaCallData(
                    type = channelType!!,
                    initiator = matchedCardFlow.value, callInfo = callResponse ?: RequestVideoCallRsp()
                )
            )

        }

        RtmInvitationType.RESUME -> {
            MediaCallInvitationManager.clearPendingCallView()
            (MediaCallInvitationManager.getCurrentInvite()?.obj as? CountDownData)?.let {
                callerState.value = it
            }
        }

        else -> {}
    }
}
