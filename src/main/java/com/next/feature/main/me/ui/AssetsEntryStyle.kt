/*
 * Holds title colours, value colours and background brushes for the coins and diamonds entries.
 */
package com.next.feature.main.me.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class AssetsEntryStyle(
    val coinsTitleColor: Color,
    val coinsValueColor: Color,
    val coinsEntryBrush: Brush,
    val diamondsTitleColor: Color,
    val diamondsValueColor: Color,
    val diamondsEntryBrush: Brush,
)
