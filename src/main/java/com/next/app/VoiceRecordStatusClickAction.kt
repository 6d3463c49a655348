/*
 * Picks a callback by the ordinal of the captured VoiceStatus and passes it the captured voice
 * type. Ordinal 0 calls progress.uX(0f) and then onRecordStart, 1 and 2 call onRecordStop, 3 sends
 * a profile url, 4 calls onPause and 5 calls onResume. Any other ordinal does nothing.
 */
package com.next.app

import androidx.compose.runtime.bO5
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.UserInfo
import com.next.data.model.user.Voice
import com.next.feature.main.me.profile.state.VoiceStatus

class VoiceRecordStatusClickAction(
    private val status: VoiceStatus,
    private val progress: bO5,
    private val onRecordStart: (Voice.VoiceType) -> Unit,
    private val type: Voice.VoiceType,
    private val onRecordStop: (Voice.VoiceType) -> Unit,
    private val profile: MediaProfile?,
    private val userInfo: UserInfo?,
    private val onProfileSelected: (Voice.VoiceType, String) -> Unit,
    private val onPause: (Voice.VoiceType) -> Unit,
    private val onResume: (Voice.VoiceType) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The branch depends on the constant's position in VoiceStatus, so reordering those
        // constants changes which callback runs.
        when (status.ordinal) {
            0 -> {
                progress.uX(0f)
                onRecordStart.invoke(type)
            }
            1, 2 -> onRecordStop.invoke(type)
            3 -> {
                if (profile != null) {
                    // A given profile is used even when its url is null. In that case an empty
                    // string is sent, without trying the saved profile.
                    onProfileSelected.invoke(type, profile.url ?: "")
                } else {
                    // Fall back to the user's saved profile, only if it has a url
                    val savedUrl = userInfo?.voiceProfile?.url
                    if (!savedUrl.isNullOrBlank()) {
                        onProfileSelected.invoke(type, userInfo?.voiceProfile?.url ?: "")
                    }
                }
            }
            4 -> {
                onPause.invoke(type)
            }
            5 -> {
                onResume.invoke(type)
            }
        }
    }
}
