/*
 * Singleton no-op action; invoking it has no effect and keeps no state.
 */
package com.next.feature.feedback.ui

/**
 * 反馈页面空操作
 */
internal object OnFeedBackEmptyAction : (() -> Unit) {
    override fun invoke() {
    }
}
