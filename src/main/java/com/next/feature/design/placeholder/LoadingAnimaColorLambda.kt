/*
 * Tints a Lottie animation with one colour. Invoking it on a LottieAnimationView registers a COLOR
 * value callback on KeyPath "**", which matches every content path, so each layer's colour
 * resolves to the given Color as an ARGB Int.
 */
package com.next.feature.design.placeholder

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback

/**
 * 给 Lottie 动画的所有图层着色
 */
internal class LoadingAnimaColorLambda(private val color: Color) : (LottieAnimationView) -> Unit {
    override fun invoke(view: LottieAnimationView) {
        view.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR,
            SimpleLottieValueCallback<Int> { color.toArgb() }
        )
    }
}
