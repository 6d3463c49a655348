/*
 * Binds one locked photo to the (Photo) -> Unit callback as a no-argument click handler.
 */
package com.next.app

import com.next.data.model.user.Photo

internal class PhotoLockClickAction(
    private val photo: Photo,
    private val onClick: (Photo) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(photo)
    }
}
