/*
 * A no-op default submit callback that discards the content, contact and feedback type it
 * receives.
 */
package com.next.app

import com.next.feature.design.feedback.FeedbackType

/**
 * 提交回调的默认空实现
 */
private object FeedbackSubmitAction : Function3<String, String, FeedbackType, Unit> {
    override operator fun invoke(content: String, contact: String, type: FeedbackType) {
    }
}
