/*
 * Turns one click into one callback chosen by the ordinal of `$status`, always passing the
 * captured `$type`; ordinals outside 0 to 5 do nothing.
 */
package com.next.feature.main.me.profile

import androidx.compose.runtime.s0_2
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.UserInfo
import com.next.data.model.user.Voice
import com.next.feature.main.me.profile.state.VoiceStatus
import kotlin.jvm.internal.Lambda

internal class VoiceRecordButtonClick(
    val `$status`: VoiceStatus,
    val `$progress`: s0_2,
    val `$onRecordStart`: (Voice.VoiceType) -> Unit,
    val `$type`: Voice.VoiceType,
    val `$onRecordStop`: (Voice.VoiceType) -> Unit,
    val `$profile`: MediaProfile?,
    val `$userInfo`: UserInfo?,
    val `$onTypeSubmit`: (Voice.VoiceType, String) -> Unit,
    val `$onPause`: (Voice.VoiceType) -> Unit,
    val `$onRetry`: (Voice.VoiceType) -> Unit
) : Lambda<Unit>(
    0
), () -> Unit {

    override fun invoke() {
        // Branches follow the declaration order of VoiceStatus
        when (`$status`.ordinal) {
            // Ordinal 0 passes 0.0f to `$progress`.i first and only then calls `$onRecordStart`,
            // so the start callback runs after that call.
            0 -> {
                `$progress`.i(0.0f)
                `$onRecordStart`.invoke(`$type`)
            }
            // Ordinals 1 and 2 lead to the same `$onRecordStop` call.
            1 -> {
                `$onRecordStop`.invoke(`$type`)
            }
            2 -> {
                `$onRecordStop`.invoke(`$type`)
            }
            3 -> {
                val mediaProfile = `$profile`
                // A non-null `$profile` wins even when its url is null, in which case an empty
                // string is submitted; `$userInfo` is read only when `$profile` is null.
                if (mediaProfile != null) {
                    `$onTypeSubmit`.invoke(`$type`, mediaProfile.url ?: "")
                } else {
                    val userInfo = `$userInfo`
                    val url = userInfo?.voiceProfile?.url
                    // Here a null or blank url submits nothing: a voiceProfile.url of "  " makes
                    // no call, while "a" is passed through.
                    if (!url.isNullOrBlank()) {
                        `$onTypeSubmit`.invoke(`$type`, userInfo?.voiceProfile?.url ?: "")
                    }
                }
            }
            4 -> {
                `$onPause`.invoke(`$type`)
            }
            5 -> {
                `$onRetry`.invoke(`$type`)
            }
            else -> {
                // No action
            }
        }
    }
}
