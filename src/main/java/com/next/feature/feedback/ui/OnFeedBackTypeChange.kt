/*
 * No-op handler with the submit signature; title, content and type are all ignored.
 */
package com.next.feature.feedback.ui

import com.next.feature.design.feedback.FeedbackType

/**
 * 反馈页面提交空操作
 */
internal object OnFeedBackTypeChange : ((String, String, FeedbackType) -> Unit) {
    override fun invoke(title: String, content: String, type: FeedbackType) {
    }
}
