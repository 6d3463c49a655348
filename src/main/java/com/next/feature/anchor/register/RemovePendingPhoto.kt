/*
 * Removes a photo from every pending-upload list and drops each map entry whose list becomes
 * empty.
 */
package com.next.feature.anchor.register

import android.os.Build
import com.next.feature.design.compose.PhotoInfo

private suspend fun AnchorRegisterViewModel.removePendingPhoto(photo: PhotoInfo) {
    // removeIf needs API 24, so older devices run the equivalent manual iterator loop below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        pendingUploads.entries.removeIf(
            RemovePendingPhotoPredicate(photo)
        )
    } else {
        val iterator = pendingUploads.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val list = entry.value
            list.remove(photo)
            // Removing through the iterator keeps the traversal valid while entries are deleted.
            if (list.isEmpty()) iterator.remove()
        }
    }
}
