/*
 * Draws one carousel indicator thumbnail: a 48 dp box clipped to 8 dp rounded corners around a
 * PhotoItem for the photo at that index.
 */
package com.next.app

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.conditional
import com.next.data.model.user.Photo
import com.next.feature.design.compose.PhotoInfo
import com.next.feature.design.compose.PhotoItem
import app.data.response.VisitHomepageRsp

internal class PhotoWallItemContent(
    private val info: VisitHomepageRsp,
    private val onClick: (Photo) -> Unit,
    private val activity: UserProfileActivity,
) {
    @Composable
    operator fun invoke(index: Int, selectedIndex: Int) {
        // The index is read straight from info.imageList, so it must lie within that list's
        // bounds.
        val photo = info.imageList[index]
        // Only the thumbnail whose index equals the current page gets itemModifier, meaning the
        // border plus a click handler when locked; on page 2, for example, only thumbnail 2 is
        // outlined.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .conditional(index == selectedIndex, { itemModifier(photo, onClick) }),
        ) {
            // Like display is off here, and isOwnHome follows whether the activity is showing the
            // user's own profile.
            PhotoItem(
                PhotoInfo(info.imageList[index]),
                isGrid = false,
                isOwnHome = activity.isSelfProfile,
                isShowLike = false,
            )
        }
    }
}
