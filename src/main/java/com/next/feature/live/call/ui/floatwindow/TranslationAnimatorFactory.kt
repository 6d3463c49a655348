/*
 * Builds a linear animator that moves the view's translationY from minus its measured height down
 * to the status bar height over animDuration; measuredHeight is read when invoked, so the view
 * must already be measured.
 */
package com.next.feature.live.call.ui.floatwindow

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator

/**
 * 从顶部滑入到状态栏下方的动画
 * */
internal class TranslationAnimatorFactory(private val view: QualityUserNotificationView) : Function0<ObjectAnimator> {
    override fun invoke(): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            view,
            "translationY",
            -view.measuredHeight.toFloat(), view.statusBarHeight.toFloat()
        ).apply {
            duration = view.animDuration
            interpolator = LinearInterpolator() // 线性插值器
        }
    }
}
