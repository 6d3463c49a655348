/*
 * Declares a private no-argument Function0 returning Unit.
 */
package com.next.feature.chat.ui.dialog

private class BalanceNotEnoughDialogOnGetViewLambda : Function0<Unit> {
    init {
        throw NullPointerException()
    }

    override fun invoke() {
        throw NullPointerException()
    }
}
