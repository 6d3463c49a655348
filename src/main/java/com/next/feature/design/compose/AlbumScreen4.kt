/*
 * Builds the preview body for the album grid, feeding UserAlbumGrid five fixed PhotoInfo samples
 * and the three no-op callbacks AlbumScreen1 to AlbumScreen3. Each call opens a restart group,
 * then either emits the grid or skips to the group end. It then closes the group and registers a
 * fresh instance carrying the computed flags so the runtime can restart it.
 */
package com.next.feature.design.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.next.data.model.user.Photo
import app.resources.state.CommonUtils

// Restartable body of the album preview: shows the grid with five sample photos.
internal class AlbumScreen4(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int): Unit {
        // Bit 1 is forced on in changed before updateChangedFlags, and this result is also what a
        // restart passes back in.
        val changedFlags = updateChangedFlags(changed or 1)
        val composer = p1.startRestartGroup(-343983329)
        if (changedFlags != 0 || !composer.skipping) {
            // Only the second sample differs, built with true and 40 instead of false and 56; any
            // click reaches callbacks that do nothing.
            com.next.feature.design.compose.UserAlbumGrid(
                CommonUtils.toItemList(com.google.android.gms.iid.sx.a2O(
                    com.next.feature.design.compose.PhotoInfo(
                                    Photo("", false, 56)
                                ),
                    com.next.feature.design.compose.PhotoInfo(
                                    Photo("", true, 40)
                                ),
                    com.next.feature.design.compose.PhotoInfo(
                                    Photo("", false, 56)
                                ),
                    com.next.feature.design.compose.PhotoInfo(
                                    Photo("", false, 56)
                                ),
                    com.next.feature.design.compose.PhotoInfo(
                                    Photo("", false, 56)
                                )
                )),
                true,
                false,
                0,
                0L,
                null,
                null,
                AlbumScreen1,
                AlbumScreen2,
                AlbumScreen3,
                composer,
                918552632,
                124
            )
        } else {
            // Reuses the previously emitted grid when the flags are zero and the composer allows
            // skipping.
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(AlbumScreen4(changedFlags))
        }
    }
}
