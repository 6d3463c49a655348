/*
 * Holds the background colour, progress brush, shadow flag and text colour for a circular
 * countdown look, defaulting to black, white, off and white.
 */
package com.next.base.ui.compose.count_down

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

data class CountDownTimerCircleStyle(
    val backgroundColor: Color = Color.Black,
    val progressBrush: Brush = SolidColor(Color.White),
    val showShadow: Boolean = false,
    val textColor: Color = Color.White,
)
