// Written from its callers: plays a Lottie animation (a .json or .zip in assets), looping by default.
package com.next.base.ui.compose

import android.net.Uri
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

/**
 * [repeatCount] is the number of repeats after the first play; a negative value loops forever.
 * [onUpdate] hears the view's animation state (playing, each repeat, stopped).
 */
@Composable
fun composeLottieString(
    filePath: String,
    modifier: Modifier = Modifier,
    useHardwareAcceleration: Boolean = false,
    autoPlay: Boolean = true,
    repeatCount: Int = -1,
    onUpdate: ((LottieAnimationView, LottieAnimationState) -> Unit)? = null,
) {
    AndroidView(
        factory = { context ->
            LottieAnimationView(context).apply {
                setAnimation(filePath)
                this.repeatCount = if (repeatCount < 0) LottieDrawable.INFINITE else repeatCount
                setRenderMode(if (useHardwareAcceleration) RenderMode.HARDWARE else RenderMode.AUTOMATIC)
                onUpdate?.let { addAnimatorListener(LottieAnimatorListener(it, this, repeatCount)) }
                if (autoPlay) {
                    playAnimation()
                }
            }
        },
        modifier = modifier,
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

/** The raw-resource Lottie json [resId] (also named [resDraw] by some callers), looping forever. */
@Composable
fun LottieCompose(modifier: Modifier = Modifier, resId: Int = 0, resDraw: Int = resId) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resDraw))
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = LottieConstants.IterateForever,
    )
}

/** The Lottie animation at [uri] (fetched by its url), repeated forever when [loop], else played once. */
@Composable
fun composeLottie(uri: Uri, modifier: Modifier = Modifier, loop: Boolean = false) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Url(uri.toString()))
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = if (loop) LottieConstants.IterateForever else 1,
    )
}
