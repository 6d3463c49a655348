/*
 * Forwards the add action to the wrapped callback with no extra logic.
 */
package com.next.feature.feedback.ui

/**
 * 添加按钮点击事件包装类
 */
internal class OnAddClickWrapper(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
