/*
 * Submits the feedback form by reading title, content and type from shared MutableState holders
 * when clicked.
 */
package com.next.feature.feedback.ui

import androidx.compose.runtime.MutableState
import com.next.feature.design.feedback.FeedbackType

/**
 * 反馈页面提交事件
 */
internal class OnFeedBackSubmit(
    private val onSubmit: (String, String, FeedbackType) -> Unit,
    private val titleState: MutableState<String>,
    private val contentState: MutableState<String>,
    private val typeState: MutableState<FeedbackType>
) : () -> Unit {
    override fun invoke() {
        // Values are read at invocation, not at construction, so the latest edits are the ones
        // submitted.
        onSubmit(
            titleState.value,
            contentState.value,
            typeState.value
        )
    }
}
