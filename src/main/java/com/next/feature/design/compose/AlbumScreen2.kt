package com.next.feature.design.compose

// No-op click callback used by the album preview.
internal object AlbumScreen2 : () -> Unit {
    /**
     * Does nothing, so clicks in the preview trigger no action.
     */
    override fun invoke(): Unit { }
}
