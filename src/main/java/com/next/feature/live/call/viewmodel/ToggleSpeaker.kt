// The call manager's speaker switch that VideoCallViewModel's CallAction.Speaker calls (the manager holds none).
package com.next.feature.live.call.viewmodel

import com.next.feature.live.call.internal.MediaCallInvitationManager
import im.zego.zegoexpress.ZegoExpressEngine
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the call audio is heard; on until the first toggle. */
internal val speakerOn = MutableStateFlow(true)

/** Flips the speaker and mutes or unmutes the engine's playback; with no engine only the flag flips. */
internal fun MediaCallInvitationManager.toggleSpeaker() {
    speakerOn.value = !speakerOn.value
    ZegoExpressEngine.getEngine()?.muteSpeaker(!speakerOn.value)
}
