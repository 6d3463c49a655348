package com.next.app

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.next.feature.design.compose.UserAlbum
import kotlin.jvm.internal.Lambda

// 相册内容
internal class UserAlbumContent(
    private val reviewingState: State<Boolean>,
    private val owner: EditProfileActivity
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Recomposes unless the changed bits report stable inputs and the composer is skipping; in
        // that case the group is skipped.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            // The 72×97 dp tile matches the video item. The click action gets reviewingState
            // itself, not its current value.
            UserAlbum(
                modifier = Modifier.fillMaxWidth(),
                photos = owner.albumViewModel.photos,
                isLaunchAdjacentState = true,
                isLaunchAdjacentMargin = true,
                isLaunchAdjacentIndex = true,
                itemSize = DpSize(72.dp, 97.dp),
                itemSpace = 8.dp,
                onImageSelected = ImageSelectedCallback(owner),
                onAddClick = ImageSourceDialogAction(owner),
                onImageItemClick = PhotoClickAction(reviewingState, owner),
                composer = composer,
                ints = 1797574,
                int = 0,
                int1 = 128,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
