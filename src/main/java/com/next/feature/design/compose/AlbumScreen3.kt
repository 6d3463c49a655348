package com.next.feature.design.compose

// No-op item/index callback used by the album preview.
internal object AlbumScreen3 : (com.next.feature.design.compose.PhotoInfo, Int) -> Unit {
    /**
     * Ignores both photo and index, so item clicks in the preview do nothing.
     */
    override fun invoke(p1: com.next.feature.design.compose.PhotoInfo, p2: Int) { }
}
