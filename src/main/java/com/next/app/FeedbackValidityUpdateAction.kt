/*
 * Works out validity again from both text states and reports it: empty content with empty contact
 * gives false, and a single character in either gives true.
 */
package com.next.app

import androidx.compose.runtime.MutableState

/**
 * 更新有效性委托，文本或联系方式任意一个有值即认为有效
 */
private class FeedbackValidityUpdateAction(
    private val content: MutableState<String>,
    private val contact: MutableState<String>,
    private val onValidityChange: Function1<Boolean, Unit>,
) : Function0<Unit> {
    override operator fun invoke() {
        val hasText = content.value.isNotEmpty() || contact.value.isNotEmpty()
        onValidityChange(hasText)
    }
}
