// Written from its callers (the call screens): the entrance motion of a screen element.
package com.next.base.ui.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/** Fades the element in while it slides up [offsetDp] dp over [durationMillis], once, when first shown. */
@Composable
fun animatedModifier(durationMillis: Int, offsetDp: Int): Modifier {
    var shown by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { shown = true }
    val progress by animateFloatAsState(if (shown) 1f else 0f, tween(durationMillis), label = "enter")
    val offsetPx = with(LocalDensity.current) { offsetDp.dp.toPx() }
    return Modifier.graphicsLayer {
        alpha = progress
        translationY = (1f - progress) * offsetPx
    }
}

/** The same entrance motion over 500 ms. */
@Composable
fun enterTransitionModifier(offsetDp: Int): Modifier = animatedModifier(500, offsetDp)
