// Written from its caller (TopBarComponent's profile bar): a row of album photos, each itemSize, tapped one by one.
package com.next.feature.design.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.click
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.lovey.R

/**
 * Shows each photo (its online url, else its local picture) as an itemSize tile with 8dp corners;
 * a tap hands the photo and its index to onImageItemClick. The three isLaunchAdjacent flags are
 * the editing form's (add tile and reordering); the profile bar passes false for all of them. The
 * editing form (the profile editor) also passes onAddClick: the row then ends with an add tile.
 */
@Composable
fun UserAlbum(
    modifier: Modifier,
    photos: List<PhotoInfo>,
    isLaunchAdjacentState: Boolean,
    isLaunchAdjacentMargin: Boolean,
    isLaunchAdjacentIndex: Boolean,
    itemSize: DpSize,
    arrangement: Arrangement.Horizontal,
    onAddClick: (() -> Unit)? = null,
    onImageItemClick: (PhotoInfo, Int) -> Unit,
) {
    LazyRow(modifier = modifier, horizontalArrangement = arrangement) {
        itemsIndexed(photos) { index, item ->
            GlideAsyncImageWithResources(
                model = item.onlineInfo?.url ?: item.localInfo?.path ?: "",
                modifier = Modifier
                    .size(itemSize)
                    .clip(RoundedCornerShape(8.dp))
                    .click { onImageItemClick(item, index) },
                contentScale = ContentScale.Crop,
                loadingResId = R.drawable.placeholder_img_loading,
                failureResId = R.drawable.placeholder_img_loading,
            )
        }
        if (isLaunchAdjacentState && onAddClick != null) {
            item { AddButton(itemSize, false, onAddClick) }
        }
    }
}
