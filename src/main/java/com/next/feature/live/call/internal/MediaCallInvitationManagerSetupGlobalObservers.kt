/*
 * Keeps the manager's own state flows in step with the session that the active channel id points
 * to. One coroutine follows the channel id with collectLatest, so each switch cancels the previous
 * session's collectors. It then either resets state or mirrors the new session's flows, re-sends
 * camera and mirror settings, and attaches views stored before a session existed. A second
 * coroutine separately forwards camera type changes through CameraTypeSink.
 */
package com.next.feature.live.call.internal

import com.next.base.corelib.log.getAppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Both launches run in the receiver scope and keep collecting until that scope is cancelled.
 */
private fun CoroutineScope.setupGlobalObservers() {
    launch {
        // When a new channel id arrives, collectLatest cancels the block for the previous one,
        // tearing down its coroutineScope and every collector of the old session before the new
        // session is wired.
        activeChannelId
            .collectLatest { channelId ->
                getAppLog().i("MediaCallInvitationManager", "Active Session Switched: $channelId")
                if (channelId == null) {
                    resetState()
                } else {
                    // A channel id with no entry in sessions is handled the same way as a null
                    // channel id.
                    val session = sessions[channelId]
                    if (session == null) {
                        resetState()
                    } else coroutineScope {
                        session.apply {
                            launch {
                                localUserId
                                    .collect { userId -> _localUserId.value = userId }
                            }
                            launch {
                                remoteUserId
                                    .collect { userId -> _remoteUserId.value = userId }
                            }
                            launch {
                                frontCamera
                                    .collect { front -> _frontCamera.value = front }
                            }
                            launch {
                                enabledCamera
                                    .collect { enabled -> _enabledCamera.value = enabled }
                            }
                            launch {
                                frontCamera
                                    .collect { front -> _frontCamera.value = front }
                            }
                            launch {
                                connectState.collect(connectStateSink)
                            }
                            launch {
                                remoteMuted.collect { muted ->
                                    _localVideoMuted.value = muted
                                }
                            }
                            launch {
                                videoReady.collect { ready -> _remoteVideoMuted.value = !ready }
                            }
                            launch {
                                reconnecting.collect { reconnecting ->
                                    _remoteAudioMuted.value = reconnecting
                                }
                            }

                            // Sync existing states
                            updateCamera(cameraType.value, cameraEnabled.value)

                            // The launches above only schedule their collectors, so this sync runs
                            // immediately; if rtmClient or its expansion is null, the mirror mode
                            // is not applied.
                            val currentMirror = mirrorMode.value
                            rtmClient?.expansion()?.setVideoMirrorMode(currentMirror)

                            // Attach pending views if any
                            val pendingPreview = previewViewRef?.get()
                            val pendingRemote = remoteViewRef?.get()
                            if (pendingPreview != null) {
                                setPreviewView(pendingPreview)
                                // The reference is cleared and nulled after attaching, so a later
                                // switch does not attach the same view again.
                                previewViewRef?.clear()
                                previewViewRef = null
                            }
                            if (pendingRemote != null) {
                                setTextureView(pendingRemote)
                                remoteViewRef?.clear()
                                remoteViewRef = null
                            }
                        }
                    }
                }
            }
    }
    // CameraTypeSink looks up the current session on each emission, so a change that arrives while
    // there is no session is not applied.
    launch {
        // Re-apply the camera type to the current session whenever it changes
        cameraType.collect(CameraTypeSink)
    }
}
