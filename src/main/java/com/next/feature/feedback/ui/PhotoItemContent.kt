/*
 * Stores a picture and its changed flags, and passes them into PhotoItem whenever this
 * two-argument function is invoked.
 */
package com.next.feature.feedback.ui

import androidx.compose.foundation.lazy.grid.n
import androidx.compose.runtime.Composer
import com.next.base.common.file.data.PictureInfo

// Restarts the PhotoItem composition with the forced "changed" bit set.
private class PhotoItemContent(
    private val picture: PictureInfo,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The force argument goes unused.
     */
    override operator fun invoke(composer: Composer?, force: Int) {
        // OR keeps the other bits, so changed 6 becomes 7.
        val updatedChanged = n.A(changed or 0x01)
        PhotoItem(picture, composer, updatedChanged)
    }
}
