/*
 * Update function for avatarFlow that ignores the current PictureInfo and returns the event's
 * avatar.
 */
package com.next.feature.anchor.register

import com.next.base.common.file.data.PictureInfo

// Lambda class for update
internal class FlowOfIntent5Lambda(val event: RegisterIntent) : (PictureInfo) -> Any? {
    override fun invoke(p1: PictureInfo): Any? {
        // Any other RegisterIntent subtype makes this cast throw.
        return (event as RegisterIntent.UpdateAvatar).avatar
    }
}
