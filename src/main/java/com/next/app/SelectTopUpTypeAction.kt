/*
 * Records TOP_UP as the chosen feedback type by writing it into the MutableState it was given.
 */
package com.next.app

import androidx.compose.runtime.MutableState
import com.next.feature.design.feedback.FeedbackType

/**
 * 选择充值类型委托
 */
private class SelectTopUpTypeAction(
    private val typeState: MutableState<FeedbackType>,
) : Function0<Unit> {
    override operator fun invoke() {
        typeState.value = FeedbackType.TOP_UP
    }
}
