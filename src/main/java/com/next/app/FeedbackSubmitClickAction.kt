/*
 * Submits the current input: each click reads the content, contact and type states at that moment
 * and passes them to onSubmit.
 */
package com.next.app

import androidx.compose.runtime.MutableState
import com.next.feature.design.feedback.FeedbackType

/**
 * 提交回调委托（提交当前输入）
 */
private class FeedbackSubmitClickAction(
    private val onSubmit: Function3<String, String, FeedbackType, Unit>,
    private val content: MutableState<String>,
    private val contact: MutableState<String>,
    private val typeState: MutableState<FeedbackType>,
) : Function0<Unit> {
    override operator fun invoke() {
        onSubmit(content.value, contact.value, typeState.value)
    }
}
