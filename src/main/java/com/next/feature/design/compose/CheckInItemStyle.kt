package com.next.feature.design.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit

/**
 * Styling for one check-in item, with separate selected and unselected colors for day and reward
 * text; only borderColor is optional.
 */
data class CheckInItemStyle(
    val itemHeight: Dp,
    val bgColor: Brush,
    val iconSize: DpSize,
    val daySelectedColor: Color,
    val dayUnSelectedColor: Color,
    val dayFontWeight: FontWeight,
    val dayFontSize: TextUnit,
    val rewardSelectedColor: Color,
    val rewardUnSelectedColor: Color,
    val rewardFontWeight: FontWeight,
    val rewardFontSize: TextUnit,
    val borderColor: Brush? = null
)
