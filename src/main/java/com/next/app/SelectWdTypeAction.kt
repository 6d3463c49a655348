/*
 * Records WD as the chosen feedback type by writing it into the MutableState it was given.
 */
package com.next.app

import androidx.compose.runtime.MutableState
import com.next.feature.design.feedback.FeedbackType

/**
 * 选择提现类型委托
 */
private class SelectWdTypeAction(
    private val typeState: MutableState<FeedbackType>,
) : Function0<Unit> {
    override operator fun invoke() {
        typeState.value = FeedbackType.WD
    }
}
