package com.next.feature.live.call.internal

import android.net.Uri
import app.paging.Failure
import app.paging.Success
import rtc.PeerInfo
import com.next.app.nettier.okhttp.NetException
import com.next.base.corelib.log.appLog
import com.next.base.mediator.isp.RtmPlayerState
import com.next.base.mediator.isp.RtmPublisherState
import com.next.base.rtm.RingtoneManager
import com.next.repository.repo.user.RtmRepo
import com.next.repository.repo.user.RtmRepoHiltAccessor

internal class CallSession() {

    private val repo: RtmRepo by lazy { RtmRepoHiltAccessor.instance.value.rtmRepo() }

    private suspend fun handleHangUpInternal(isCaller: Boolean, onFinished: (() -> Unit)?) {

        if (publisherState.value == RtmPublisherState.PUBLISHING) {
            rtmClient?.expansion()?.stopPublishing()
            rtmClient?.expansion()?.stopPreview(null)

        }

        if (invitation.callInfo.isVideo) {
            mutablePlayerState.value = RtmPlayerState.NO_PLAY
            mediaPlayer?.let {
                try {
                    it.setSurface(null)
                } catch (_: Exception) {
                    appLog.e("CallSession", "setSurface err")
                }
                try {
                    it.stop()
                } catch (_: Exception) {
                    appLog.e("CallSession", "stop err")
                }
                it.release()
            }
            mediaPlayer = null
        }

        if (callState.value < CallState.CALLING_ACCEPTED) {
            mutableStartTime.value = -1
        }

        if (callState.value <= CallState.CALLING_ACCEPTED) {
            mutableCallState.value =
                if (isCaller) CallState.CALL_HANG_UP else CallState.CALL_RECEIVE_HANG_UP
        }

        val peerMuted = isReleased
        val channel = channelName
        val listener = eventListener

        if (peerMuted) {
            isReleased = false
            listener.onPeerMuted(channel, false)
        }
        rtmClient?.logout(channel, null)
        rtmClient?.expansion()?.enableCustomVideoProcessing(false, null)

        callTimer.apply {
            stopTimer()
            elapsedSeconds = 0L
        }


        rtmClient?.destroy(HangUpCallback())
        rtmClient = null
        sessionListener.listener = null

        RingtoneManager.stop()

        listener.onUserProfileLoaded(invitation.initiator.userInfo())

        onFinished?.invoke()
    }

    private suspend fun hangUpRemote(isCallee: Boolean, reason: Boolean?) {
        repo.hangUp(
            targetId = invitation.initiator.userId(),
            orderNo = channelName,
            duration = startTime.value.toLong(),
            callFee = !isCallee,
            autoFinish = reason
        )
            .getOrNull()
    }

    private suspend fun postFakeStartInternal(uri: Uri) {
        val result = repo.watchedVideo(
            anchorId = invitation.initiator.userId(),
            userId = invitation.callInfo.userId(),
            orderNo = channelName
        )
        if (result is Success<*>) {
            textureViewRef?.get()?.setSurfaceTextureListener(surfaceTextureListener)
            val context = textureViewRef?.get()?.context
            if (context == null) {
                postError(null)
            } else {
                // No player available also ends in an error
                mediaPlayer?.let { player ->
                    try {
                        player.setDataSource(context, uri)
                        player.prepareAsync()
                        mutablePlayerState.value = RtmPlayerState.PLAYING
                        mutableCallState.value = CallState.CALLING_ACCEPTED
                        RingtoneManager.stop()
                        callTimer.startTimer()
                        eventListener.onCallInvited(invitation)
                        eventListener.onChannelJoined(
                            channelName,
                            true,
                            PeerInfo(invitation.initiator.peerName(), invitation.initiator.avatar().url())
                        )
                        eventListener.onFakeVideoStart(uri)
                    } catch (e: Exception) {
                        mutablePlayerState.value = RtmPlayerState.NO_PLAY
                        postError(e.message)
                    }
                } ?: postError(null)
            }
        }
        if (result is Failure) {
            val error = result.error
            if (error is NetException) {
                postError(error.message)
            }
        }
    }

    private suspend fun postErrorInternal(message: String?) {
        mutableCallState.value = CallState.CALL_ERROR
        RingtoneManager.stop()
        eventListener.onCallError(this@CallSession, message)
    }

    private suspend fun initMediaPlayerRemote() {
        repo.rejectCall(
            targetId = invitation.initiator.userId(),
            orderNo = channelName,
            isReject = false
        ).getOrNull()
    }

    private suspend fun onChannelMemberUpdateInternal() {
        mutableCallState.value = CallState.CALLING_ACCEPTED
        RingtoneManager.stop()
        callTimer.startTimer()
        eventListener.onCallInvited(invitation)
    }

    private suspend fun rejectRemote(notifyPeer: Boolean?) {
        repo.rejectCall(
            targetId = invitation.initiator.userId(),
            orderNo = channelName,
            isReject = notifyPeer
        ).getOrNull()
    }
}
