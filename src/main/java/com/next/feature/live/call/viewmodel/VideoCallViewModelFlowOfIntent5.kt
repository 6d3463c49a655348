/*
 * Handles one intent of the video call view model. It first decides whether face-beauty processing
 * applies, then dispatches on the invitation type. The face-beauty flag is computed once from
 * BusinessUtils and the stored face_beauty_version. It installs RtmCustomVideoProcessHandler as
 * the manager's video processor for video channels, and it is also passed as isMatchedCall to
 * every accept or request call. INVITE takes the RECEIVE path (accept) when inviteId is null or 0,
 * and the REQUEST path otherwise. MATCHED instead clears the pending call view and copies a
 * CountDownData stored on the current invitation into balanceState.
 */
package com.next.feature.live.call.viewmodel

import app.storage.impl.DeviceStore
import com.next.base.mediator.isp.RtmInvitationType
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.live.call.internal.MediaCallData
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.feature.live.call.internal.CountDownData
import com.next.feature.live.call.internal.RtmCustomVideoProcessHandler

private suspend fun VideoCallViewModel.`flowOfIntent$5`() {
    // Decide whether the face beauty processing is applied to this call
    val isFemale = BusinessUtils.isFemale()
    // True only when isFemale() holds and isFirstOrFourthType() or a positive face_beauty_version
    // holds. A missing face_beauty_version reads as -1.
    val shouldApplyFaceBeauty = isFemale && (
            BusinessUtils.isFirstOrFourthType() ||
                    DeviceStore.getReader().getInt("face_beauty_version", -1) > 0
            )

    // Video channels get the custom video processor
    if (shouldApplyFaceBeauty && channelType.isVideoCall) {
        // Audio channels keep whatever processor the manager already holds, even when face beauty
        // applies.
        MediaCallInvitationManager.videoProcessor = RtmCustomVideoProcessHandler
    }

    when (invitationType) {
        RtmInvitationType.INVITE -> {
            // A zero inviteId counts the same as a missing one, so both build the same
            // MediaCallData as the RECEIVE branch.
            if (inviteId == null || inviteId == 0L) {
                // No invite id yet: start a new invitation
                MediaCallInvitationManager.accept(
                    MediaCallData(
                        channelType = channelType,
                        targetUser = matchedCardState.value,
                        callResponse = callResponse,
                        isOutgoing = false,
                        isMatchedCall = shouldApplyFaceBeauty
                    )
                )
            } else {
                // An invite id exists: request with it
                MediaCallInvitationManager.request(
                    channelType = channelType,
                    targetUser = matchedCardState.value,
                    callToken = callToken,
                    channelId = callResponse?.channelId,
                    inviteId = inviteId,
                    isMatchedCall = shouldApplyFaceBeauty
                )
            }
        }

        RtmInvitationType.REQUEST -> {
            // Same arguments as the INVITE branch with an id, except that inviteId may be null or
            // 0 here.
            MediaCallInvitationManager.request(
                channelType = channelType,
                targetUser = matchedCardState.value,
                callToken = callToken,
                channelId = callResponse?.channelId,
                inviteId = inviteId,
                isMatchedCall = shouldApplyFaceBeauty
            )
        }

        RtmInvitationType.RECEIVE -> {
            MediaCallInvitationManager.accept(
                MediaCallData(
                    channelType = channelType,
                    targetUser = matchedCardState.value,
                    callResponse = callResponse,
                    isOutgoing = false,
                    isMatchedCall = shouldApplyFaceBeauty
                )
            )
        }

        RtmInvitationType.MATCHED -> {
            MediaCallInvitationManager.clearPendingCallView()

            // Restore the countdown kept on the current invitation
            val pendingBalance =
                MediaCallInvitationManager.getCurrentInvite()?.obj as? CountDownData

            // The safe cast yields null when there is no current invitation or its obj holds
            // another type, and then balanceState is left unchanged.
            if (pendingBalance != null) {
                balanceState.value = pendingBalance!!
            }
        }

        else -> {}
    }
}
