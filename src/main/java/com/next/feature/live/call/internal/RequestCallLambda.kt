/*
 * Starts an outgoing call request when invoked, doing the work on the manager's scope so the
 * caller is never blocked. It sets the camera state, asks the repository for a call, and on
 * success builds a session through SessionCreate and starts its outgoing flow on that session's
 * scope. On failure it sends the error to the coin, busy or generic-error notification.
 */
package com.next.feature.live.call.internal

import com.next.app.nettier.okhttp.NetException
import com.next.base.corelib.log.getAppLog
import com.next.base.mediator.isp.RtmChannelType
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import app.paging.Failure
import app.paging.Success

internal class RequestCallLambda(
    private val channelType: RtmChannelType,
    private val matchedCard: MatchedCard,
    private val remoteUserId: String,
    private val channelId: String,
    private val extra: Long?,
    private val outgoing: Boolean
) : () -> Unit {
    override fun invoke() {
        MediaCallInvitationManager.scope.launch {
            // Video channels start on the front camera and other channels get NONE, while the
            // enabled flag is set to true in both cases.
            MediaCallInvitationManager.cameraType.value = if (channelType.isVideoCall) CameraType.FRONT else CameraType.NONE
            MediaCallInvitationManager.cameraEnabled.value = true
            val result = MediaCallInvitationManager.repo.requestC2CVideoCall(channelType.code, remoteUserId, channelId, matchedCard.uid, extra)
            if (result is Success<*>) {
                val req = result.value as RequestVideoCallRsp
                val activeId = MediaCallInvitationManager.activeChannelId.value
                // A leftover session stored under the returned channel id is released only when a
                // different channel is already active.
                if (activeId != null && activeId != req.channelId) {
                    val existing = MediaCallInvitationManager.sessions[req.channelId]
                    if (existing != null) {
                        getAppLog().logWarning("MediaCallInvitationManager", "Overwrite lingering session for request: ${req.channelId}")
                        existing.release()
                    }
                }
                val session = SessionCreate(channelType, matchedCard, req, outgoing, this)()
                session.scope.launch { session.runStartOutgoing() }
            }
            if (result is Failure<*>) {
                val error = result.error
                if (error is NetException) {
                    // Reason "10019" clears the call state and sends the not-enough-coin notice,
                    // while any other NetException reason goes to the busy/reject path.
                    if (error.reason == "10019") {
                        MediaCallInvitationManager.callState.value = CallState.NONE
                        MediaCallInvitationManager.scope.launch { notifyCallNotEnoughCoin(matchedCard) }
                    } else MediaCallInvitationManager.notifyBusyRejectCall(matchedCard.toUserInfo(), error.reason, error.message.orEmpty())
                } else if (error !is CancellationException) {
                    // Cancelled requests raise no notice, and other failures are reported with
                    // their message or an empty string.
                    MediaCallInvitationManager.scope.launch { MediaCallInvitationManager.notifyCallError(error.message.orEmpty()) }
                }
            }
        }
    }
}
