/*
 * Singleton no-op click handler, usable wherever an empty () -> Unit callback is needed.
 */
package com.next.feature.feedback.ui

/**
 * 反馈页面空点击事件
 */
internal object OnFeedBackEmptyClick : (() -> Unit) {
    override fun invoke() {
    }
}
