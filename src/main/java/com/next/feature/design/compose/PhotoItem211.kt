/*
 * Binds a photo to an optional click callback; invoking passes that photo, or does nothing when
 * the callback is null.
 */
package com.next.feature.design.compose

internal class PhotoItem211(private val onClick: ((com.next.feature.design.compose.PhotoInfo) -> Unit)?, private val item: com.next.feature.design.compose.PhotoInfo) : () -> Unit {
    override fun invoke(): Unit {
        onClick?.invoke(item)
    }
}
