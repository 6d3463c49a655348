package com.next.feature.assets.wallet.dialog

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Bundles Compose brushes and colors as one value; borderBrush may be null, and contactColor
 * carries two colors.
 */
data class TopUpDialogStyle(
    val bgBrush: Brush,
    val titleBorderColor: Color,
    val timeColor: Color,
    val contentBgColor: Color,
    val borderBrush: Brush?,
    val contactColor: Pair<Color, Color>
)
