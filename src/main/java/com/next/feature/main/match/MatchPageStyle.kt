/*
 * Bundles the two text Colors and two reward bar Brushes the match page draws with.
 */
package com.next.feature.main.match

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

data class MatchPageStyle(
    val titleColor: Color,
    val contentColor: Color,
    val rewardBarBg: Brush,
    val rewardBarBorder: Brush,
)
