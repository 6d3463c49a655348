/*
 * Renders one carousel page as a cropped Glide image of the photo, blurred when locked, whose
 * debounced tap passes the photo to the shared onClick.
 */
package com.next.app

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.base.ui.compose.preventRapidClick
import com.next.data.model.user.Photo
import com.next.data.model.user.Secret
import com.next.lovey.R

internal class PhotoImageContent(
    private val selectedIndex: MutableIntState,
    private val onClick: (Photo) -> Unit,
) {
    @Composable
    operator fun invoke(item: Photo, index: Int) {
        // Writes this page's index into the shared state each time a page composes, so the state
        // holds the index of whichever page composed last.
        selectedIndex.intValue = index
        // A Lock secret gives a 50 dp blur and any other gives none; the loading placeholder is
        // also used when loading fails.
        GlideAsyncImageWithResources(
            model = item.url,
            modifier = Modifier
                .fillMaxSize()
                .blur(if (item.getSecret() == Secret.Lock) 50.dp else 0.dp)
                .preventRapidClick(onClick = PhotoImageClickAction(item, onClick)),
            contentScale = ContentScale.Crop,
            loadingResId = R.drawable.placeholder_img_loading,
            failureResId = R.drawable.placeholder_img_loading,
        )
    }
}
