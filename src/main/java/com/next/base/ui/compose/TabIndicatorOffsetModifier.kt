package com.next.base.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Animates the indicator's width and horizontal offset towards the given tab.
internal fun tabIndicatorOffsetModifier(tabPosition: TabPosition): @Composable Modifier.() -> Modifier = {
    val indicatorWidth = animateDpAsState(tabPosition.width, tween(250, 0, FastOutSlowInEasing), label = "").value
    val indicatorOffset = animateDpAsState(tabPosition.left, tween(250, 0, FastOutSlowInEasing), label = "").value

    val indicatorModifier = this
        .fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart, false)
        .offset(x = indicatorOffset)
        .width(indicatorWidth)

    indicatorModifier
}
