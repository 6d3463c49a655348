/*
 * Adapts a (Photo) -> Unit callback into a no-argument click handler bound to one photo.
 */
package com.next.app

import com.next.data.model.user.Photo

internal class PhotoImageClickAction(
    private val photo: Photo,
    private val onClick: (Photo) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(photo)
    }
}
