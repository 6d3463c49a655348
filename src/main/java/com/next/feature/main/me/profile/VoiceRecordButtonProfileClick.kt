/*
 * Each click calls `$onProfileClick` with the MediaProfile captured at construction, so the
 * profile is fixed when the lambda is built.
 */
package com.next.feature.main.me.profile

import com.next.data.model.user.MediaProfile
import kotlin.jvm.internal.Lambda

internal class VoiceRecordButtonProfileClick(
    private val `$onProfileClick`: (MediaProfile) -> Unit,
    val `$it`: MediaProfile
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        `$onProfileClick`.invoke(`$it`)
    }
}
