/*
 * Draws the style picker over a full-screen gradient with four fixed sample styles, as an
 * extension on the create activity. The loading, VIP and page-failed flags are all false, and each
 * callback passed in is an object that does nothing.
 */
package com.next.app

import app.data.response.AiImageStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import com.next.base.ui.compose.colorResource
import com.next.lovey.R

// Style picker on a vertical gradient, filled with placeholder images
@Composable
internal fun AiCharacterCreateActivity.PickerPreviewContent() {
    // With x at zero and the end y at positive infinity, the gradient runs straight down the whole
    // box, with the three colors spaced evenly.
    Box(
        Modifier
            .fillMaxSize()
            .background(
                Brush.linearGradient(
                    listOf(
                        colorResource(R.color.color_AE1C0B_68_5),
                        colorResource(R.color.color_502AB0_43_5),
                        colorResource(R.color.color_B59AFF_75)
                    ),
                    start = Offset(0.0f, 0.0f),
                    end = Offset(0.0f, Float.POSITIVE_INFINITY)
                )
            )
    ) {
        // The four samples share one image address and differ only in id and label.
        createAiImagePicker(
            false, // showLoading
            listOf(
                AiImageStyle(1, "https://picsum.photos/200/300", "style1"),
                AiImageStyle(2, "https://picsum.photos/200/300", "style2"),
                AiImageStyle(3, "https://picsum.photos/200/300", "style3"),
                AiImageStyle(4, "https://picsum.photos/200/300", "style4")
            ), // imageList
            false, // isVipUser
            false, // isPageLoadFailed
            null, // modifier
            onCreateAnother = PickerPreviewNoOpFirst,
            onUpgrade = PickerPreviewNoOpSecond,
            onSelect = PickerPreviewSelectHandler
        )
    }
}
