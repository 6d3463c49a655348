/*
 * Holds an add button's color, click callback and changed flags, and renders AddBtn when invoked
 * as content; the incoming int is ignored.
 */
package com.next.feature.feedback.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * 添加按钮内容包装类
 */
internal class AddBtnContent(
    private val color: Long,
    private val onClick: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        AddBtn(updateChangedFlags(changedFlags or 0b1), color, composer, onClick)
    }
}
