package com.next.base.ui.compose.count_down

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class CountDownTimerCircleStyle(
    val innerBgColor: Color = Color.IX,
    val borderBrush: Brush = Brush.linearGradient(),
    val showBlur: Boolean = false,
    val textColor: Color = Color.rg,
)
