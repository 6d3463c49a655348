/*
 * Forwards a feedback option's click to the stored callback unchanged.
 */
package com.next.feature.feedback.ui

/**
 * Feedback选项点击包装类
 */
internal class FeedbackOptionsClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
