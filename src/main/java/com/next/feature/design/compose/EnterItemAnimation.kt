// Written from its caller (CommonTipsDialog): the entrance of a dialog item, faded in and slid up after a delay.
package com.next.feature.design.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * delayMillis after the item enters the composition it fades in and rises offsetDp to its place
 * over 300 ms; items with larger delays follow one another.
 */
@Composable
fun enterItemAnimation(delayMillis: Int, offsetDp: Int): Modifier {
    val progress = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        delay(delayMillis.toLong())
        progress.animateTo(1f, tween(300))
    }
    return Modifier.graphicsLayer {
        alpha = progress.value
        translationY = (1f - progress.value) * offsetDp.dp.toPx()
    }
}
