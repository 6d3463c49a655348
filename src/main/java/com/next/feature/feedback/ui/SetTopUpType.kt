/*
 * Sets the shared type state to TOP_UP; the value stays until another setter overwrites it.
 */
package com.next.feature.feedback.ui

import androidx.compose.runtime.MutableState
import com.next.feature.design.feedback.FeedbackType

/**
 * 设置充值类型事件
 */
internal class SetTopUpType(
    private val typeState: MutableState<FeedbackType>
) : () -> Unit {
    override fun invoke() {
        typeState.value = FeedbackType.TOP_UP
    }
}
