/*
 * Stateless singleton function that accepts a MediaProfile and does nothing with it.
 */
package com.next.feature.main.me.profile

import com.next.data.model.user.MediaProfile

private object VoiceScreenLambda8: (MediaProfile) -> Unit {
    override fun invoke(profile: MediaProfile) = Unit
}
