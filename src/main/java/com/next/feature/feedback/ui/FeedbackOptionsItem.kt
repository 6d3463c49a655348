/*
 * Captures one feedback option's title, the currently selected type and this option's own type,
 * and renders FeedbackOptions when invoked as content.
 */
package com.next.feature.feedback.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.next.feature.design.feedback.FeedbackType

/**
 * Feedback选项项内容包装类
 */
internal class FeedbackOptionsItem(
    private val title: String,
    private val selectedType: FeedbackType,
    private val optionType: FeedbackType,
    private val onClick: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        // Both the selected type and the option type pass through. The incoming int is ignored,
        // and the stored flags get their lowest bit set.
        FeedbackOptions(
            title,
            selectedType,
            optionType,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 0b1)
        )
    }
}
