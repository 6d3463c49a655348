/*
 * Passes a feedback type option click to the stored onSelect callback.
 */
package com.next.app

/**
 * 反馈类型选项点击委托
 */
private class FeedbackOptionsClickAction(
    private val onSelect: Function0<Unit>,
) : Function0<Unit> {
    override operator fun invoke() = onSelect()
}
