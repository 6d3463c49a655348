/*
 * Builds a linear slide-in on translationY that runs for animDuration milliseconds and needs the
 * view already measured.
 */
package com.next.feature.live.call.ui.floatwindow

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator

internal class CallNotificationViewTsAnim(
    private val view: CallNotificationView
) : () -> ObjectAnimator {
    override fun invoke(): ObjectAnimator {
        // The slide runs from minus the view's measured height to the status bar height. For
        // example, with a height of 300px and a bar of 72px it moves from -300 to 72.
        return ObjectAnimator.ofFloat(
            view,
            "translationY",
            -view.measuredHeight.toFloat(),
            view.statusBarHeight.toFloat()
        ).apply {
            duration = view.animDuration.toLong()
            interpolator = LinearInterpolator()
        }
    }
}
