// Written from its callers: plays a Lottie animation (a .json or .zip in assets), looping by default.
package com.next.base.ui.compose

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/** [repeatCount] is the number of repeats after the first play; a negative value loops forever. */
@Composable
fun composeLottieString(
    filePath: String,
    modifier: Modifier = Modifier,
    useHardwareAcceleration: Boolean = false,
    autoPlay: Boolean = true,
    repeatCount: Int = -1,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset(filePath))
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        isPlaying = autoPlay,
        iterations = if (repeatCount < 0) LottieConstants.IterateForever else repeatCount + 1,
        renderMode = if (useHardwareAcceleration) RenderMode.HARDWARE else RenderMode.AUTOMATIC,
    )
}

/** The same animation drawn by a LottieAnimationView, with the given layout params when set. */
@Composable
fun LottieCompose(
    jsonAssetsPath: String,
    modifier: Modifier = Modifier,
    layoutParams: ViewGroup.LayoutParams? = null,
) {
    AndroidView(
        factory = { context ->
            LottieAnimationView(context).apply {
                layoutParams?.let { this.layoutParams = it }
                setAnimation(jsonAssetsPath)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        },
        modifier = modifier,
    )
}
