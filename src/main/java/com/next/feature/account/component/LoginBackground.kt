/*
 * Fills all available space with the main-page drawable, cropping it to keep its aspect ratio.
 */
package com.next.feature.account.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.next.base.ui.compose.painterResource
import com.next.lovey.R

@Composable
private fun LoginScreenTopImageBackground() {
    // The null contentDescription marks the image as decorative for accessibility services.
    Image(
        painter = painterResource(R.drawable.bg_main_page),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxSize()
    )
}
