/*
 * Draws a fixed-width box with a gender-specific Lottie scan animation filling it and the user's
 * avatar centred on top. The animation loops without end, and each time it repeats its starting
 * point moves forward so later loops skip the first part of the timeline.
 */
package com.next.feature.main.match.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieAnimationView
import com.next.base.ui.compose.LottieAnimationState
import com.next.base.ui.compose.composeLottieString
import com.next.data.model.user.Gender
import com.next.feature.design.compose.AvatarImage

@Composable
fun MatchScanView(
    scope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    avatarUrl: String,
    gender: Gender,
) {
    // The caller's modifier comes first in the chain, so its size constraints are applied before
    // the fixed 353.dp width.
    Box(
        modifier = modifier
            .width(353.dp),
        contentAlignment = Alignment.Center
    ) {
        composeLottieString(
            filePath = if (gender == Gender.Male) "scan_male.zip" else "scan_female.zip",
            modifier = Modifier
                .fillMaxSize(),
            useHardwareAcceleration = true,
            autoPlay = true,
            repeatCount = -1,
            onUpdate = remember(gender) {
                { view: LottieAnimationView,state: LottieAnimationState ->
                    if (state == LottieAnimationState.Repeat) {
                        // The new minimum only takes effect on repeats. For example, a male scan
                        // plays 0 to 1 once, then 0.25 to 1 on every later loop; a female scan
                        // plays 0.5 to 1 after the first loop.
                        if (gender == Gender.Male) {
                            view.setMinProgress(0.25f)
                        } else {
                            view.setMinProgress(0.5f)
                        }
                    }
                }
            }
        )
        // Declared after the animation, so it is drawn above it in the Box.
        AvatarImage(
            model = avatarUrl,
            size = 113f,
            modifier = Modifier,
        )
    }
}
