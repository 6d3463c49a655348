/*
 * Renders the album strip from albumViewModel.photos, collected as Compose state so the strip
 * redraws on each new list. A null list shows as empty. Items use the same 72×97 dp size as the
 * video slot. The add action runs ImageSourceDialogAction, and tapping a photo runs
 * PhotoClickAction with reviewingState, which blocks the menu during review.
 */
package com.next.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.next.feature.design.compose.UserAlbum

// 相册内容
internal class UserAlbumContent(
    private val reviewingState: State<Boolean>,
    private val owner: EditProfileActivity
) {
    @Composable
    operator fun invoke() {
            UserAlbum(
                modifier = Modifier.fillMaxWidth(),
                photos = owner.albumViewModel.photos.collectAsState().value.orEmpty(),
                isLaunchAdjacentState = true,
                isLaunchAdjacentMargin = true,
                isLaunchAdjacentIndex = true,
                itemSize = DpSize(72.dp, 97.dp),
                arrangement = Arrangement.spacedBy(8.dp),
                onAddClick = ImageSourceDialogAction(owner),
                onImageItemClick = PhotoClickAction(reviewingState, owner),
            )
    }
}
