package com.next.feature.design.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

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
) {
    /**
     * The form CheckInDialog builds (written from it): its card brush and icon size, the current
     * day's text colour for the highlighted day, the brown reward text on the highlighted card and
     * the white one elsewhere, on a 96dp card.
     */
    constructor(
        backgroundBrush: Brush,
        bgSize: DpSize,
        textColor: Color,
        currentDayForegroundColor: Color,
        textFontWeight: FontWeight,
        textFontSize: TextUnit,
        currentDayBackgroundColor: Color,
        dayTextColor: Color,
        dayFontWeight: FontWeight,
        dayFontSize: TextUnit,
    ) : this(
        itemHeight = 96.dp,
        bgColor = backgroundBrush,
        iconSize = bgSize,
        daySelectedColor = currentDayForegroundColor,
        dayUnSelectedColor = dayTextColor,
        dayFontWeight = dayFontWeight,
        dayFontSize = dayFontSize,
        rewardSelectedColor = textColor,
        rewardUnSelectedColor = currentDayBackgroundColor,
        rewardFontWeight = textFontWeight,
        rewardFontSize = textFontSize,
    )
}
