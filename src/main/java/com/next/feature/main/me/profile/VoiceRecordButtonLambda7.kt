/*
 * Takes a MediaProfile and does nothing, matching the callback shape used by
 * VoiceRecordButtonProfileClick.
 */
package com.next.feature.main.me.profile

import com.next.data.model.user.MediaProfile
import kotlin.jvm.internal.Lambda

internal object VoiceRecordButtonLambda7 : Lambda<Unit>(1), (MediaProfile) -> Unit {
    override operator fun invoke(mediaProfile: MediaProfile) {
    }
}
