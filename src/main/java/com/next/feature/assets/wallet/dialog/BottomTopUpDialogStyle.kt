package com.next.feature.assets.wallet.dialog

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Background and button appearance of the bottom top-up dialog.
 *
 */
data class BottomTopUpDialogStyle(
    val bgBrush: Brush,
    val btnBrush: Brush,
    val btnTextColor: Color,
)
