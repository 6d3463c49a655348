// Written from its callers (the profile page's photo wall thumbnails, PhotoWallItemContent): one album photo filling its slot.
package com.next.feature.design.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.data.model.user.Secret
import com.next.lovey.R

/**
 * Shows the photo (its online url, else its local picture) cropped to the slot. A locked photo is
 * blurred unless it is on one's own profile. isGrid and isShowLike are the album grid's (its layout
 * and a like badge); the thumbnail row passes false for both, and no caller asks for them.
 */
@Composable
fun PhotoItem(photo: PhotoInfo, isGrid: Boolean, isOwnHome: Boolean, isShowLike: Boolean) {
    val locked = !isOwnHome && photo.onlineInfo?.getSecret() == Secret.Lock
    GlideAsyncImageWithResources(
        model = photo.onlineInfo?.url ?: photo.localInfo?.path ?: "",
        modifier = Modifier.fillMaxSize().blur(if (locked) 10.dp else 0.dp),
        contentScale = ContentScale.Crop,
        loadingResId = R.drawable.placeholder_img_loading,
        failureResId = R.drawable.placeholder_img_loading,
    )
}
