/*
 * Renders one page of a media pager. When invoked with a page index, it loads that profile's url
 * through GlideAsyncImage with ContentScale.Crop, passing loadingPainter and the
 * loading-placeholder drawable as its two painters. The index must be within mediaProfiles, or the
 * list lookup throws.
 */
package com.next.feature.main.stream.components

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale
import com.next.base.ui.compose.ComposeResourcesKt
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.data.model.user.MediaProfile
import com.next.lovey.R

class StreamCardMediaPagerContent (val mediaProfiles: List<MediaProfile>) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: PagerScope, p2: Int, p3: Composer, p4: Int) {
        val page = p2
        val composer = p3
        GlideAsyncImage(
            mediaProfiles[page].url,
            null,
            null,
            SizeKt.iO,
            ContentScale.Crop,
            androidx.compose.ui.fi.cs.gX,
            0.0f,
            null,
            ComposeResourcesKt.loadingPainter(composer),
            ComposeResourcesKt.painterResource(R.drawable.placeholder_img_loading, false, false, false, composer, 0, 7),
            null,
            null,
            false,
            composer,
            1208184192,
            384,
            3266
        )
    }

}
