/*
 * Passes a back-button click straight to the stored onBack callback.
 */
package com.next.app

/**
 * 返回按钮点击委托
 */
private class FeedbackBackClickAction(
    private val onBack: Function0<Unit>,
) : Function0<Unit> {
    override operator fun invoke() {
        onBack()
    }
}
