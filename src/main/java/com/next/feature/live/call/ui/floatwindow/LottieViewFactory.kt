/*
 * Builds a Lottie view that fills its parent and loads the motion_countdown.json asset;
 * repeatCount 1 makes the animation play once more after its first run, so twice in all.
 */
package com.next.feature.live.call.ui.floatwindow

import android.content.Context
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView

internal class LottieViewFactory(private val context: Context) : Function0<LottieAnimationView> {
    override fun invoke(): LottieAnimationView {
        return LottieAnimationView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setAnimation("motion_countdown.json")
            repeatCount = 1
        }
    }
}
