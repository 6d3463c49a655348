package com.next.feature.design.compose

// No-op item callback used by the album preview.
internal object AlbumScreen1 : (com.next.feature.design.compose.PhotoInfo) -> Unit {
    /**
     * Ignores the photo, so taps in the preview have no effect.
     */
    override fun invoke(p1: com.next.feature.design.compose.PhotoInfo): Unit { }
}
