/*
 * Forwards the feedback page's back click straight to the stored callback.
 */
package com.next.feature.feedback.ui

/**
 * 反馈页面返回点击事件
 */
internal class OnFeedBackBackClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
