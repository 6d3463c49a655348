/*
 * Draws a dialog card inside a box that is horizontally centered with 40dp side margins, holding
 * caller content on a themed background. When an onClose callback is given, it also shows a
 * circular close icon at the top-end corner. The card is pushed down 30dp so the 29dp icon sits in
 * that gap above it.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import com.next.base.ui.compose.imageVectorResource
import com.next.feature.design.theme.ThemeMode
import com.next.lovey.R

/**
 * Centered dialog container with an optional close icon.
 */
@Composable
fun CommonDialogWithCloseBtn(
    onClose: (() -> Unit)? = null,
    padding: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 30.dp),
    mode: ThemeMode = ThemeMode.Dark,
    content: @Composable () -> Unit = {},
) {
    Box(
        modifier =
            Modifier
                .wrapContentSize()
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
        contentAlignment = Alignment.Center
    ) {
        // Leaves room above the dialog body for the close icon
        val topPadding = if (onClose != null) 30 else 0
        // Top padding comes before the background so the 30dp gap stays unpainted, while the inner
        // padding (20dp sides and 30dp top and bottom by default) comes after it, inside the card.
        Column(
            modifier =
                Modifier
                    .padding(top = topPadding.dp)
                    .commonDialogBgPrimary(themeMode = mode)
                    .padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
        // This uses the same null check as topPadding, so the icon and its gap always appear
        // together.
        if (onClose != null) {
            // The click lambda is remembered per onClose, so it is replaced only when a different
            // callback is passed.
            Image(
                imageVector = imageVectorResource(R.drawable.ic_close_round),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 10.dp)
                        .size(29.dp)
                        .clip(CircleShape)
                        .clickable(onClick = remember(onClose) { { onClose?.invoke() } })
            )
        }
    }
}
