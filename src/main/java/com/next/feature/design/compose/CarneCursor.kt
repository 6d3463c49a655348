// Missing composable written from its one caller (SingleCharConstraintLayoutContent): the blinking input cursor.
package com.next.feature.design.compose

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.colorResource

/**
 * A 2 dp bar in the text colour that fades in and out every 500 ms; the caller gives its height.
 */
@Composable
internal fun CarneCursor(modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition(label = "cursor")
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(tween(500), RepeatMode.Reverse),
        label = "cursorAlpha"
    )
    Box(
        modifier = modifier
            .width(2.dp)
            .alpha(alpha)
            .background(colorResource(com.next.lovey.R.color.color_181818))
    )
}
