/*
 * Calls the optional click callback if there is one; a null callback makes it a no-op.
 */
package com.next.feature.feedback.ui

/**
 * 添加照片按钮点击事件包装类
 */
internal class FeedbackPhotoDeleteClick(
    private val onClick: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
