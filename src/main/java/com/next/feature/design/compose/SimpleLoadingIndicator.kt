/*
 * Spins a loading image endlessly by feeding an infinite-transition angle into a rotate modifier.
 * It makes one full turn every 1000 ms at constant speed.
 */
package com.next.feature.design.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.painterResource
import com.next.lovey.R

/**
 * The caller's modifier comes first, then size, then rotate, so the image turns about the centre
 * of the sized box. At 250 ms the angle is 90. Restart jumps from 360 back to 0, which is the same
 * angle on screen. The value is read during composition, so each animation frame recomposes this
 * function.
 */
@Composable
fun SimpleLoadingIndicator(
    size: Float = 20f,
    modifier: Modifier = Modifier
) {
    // 图标旋转动画
    val loadingAnimation = modifier
        .size(size.dp)
        .rotate(
            rememberInfiniteTransition("Loading")
                .animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(1000, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart
                    ),
                    label = "Loading"
                )
                .value
        )

    // 加载图标
    Image(
        painter = painterResource(R.drawable.icon_loading),
        contentDescription = null,
        modifier = loadingAnimation
    )
}
