/*
 * Keeps the arguments for one feedback option so that FeedbackActivity.feedbackOptions can run
 * again with them when recomposed.
 */
package com.next.app

import com.next.feature.design.feedback.FeedbackType
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * 反馈类型选项展示
 */
private class FeedbackOptionsContent(
	private val screen: FeedbackActivity,
	private val content: String,
	private val type: FeedbackType,
	private val selectedType: FeedbackType,
	private val onSelect: Function0<Unit>,
	private val changed: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changedFlags: Int) {
		// The incoming changedFlags are ignored, and the stored changed value is used with bit 0
		// set, so 0 becomes 1.
		FeedbackActivity.feedbackOptions(
			screen, content, type, selectedType, onSelect, composer,
			updateChangedFlags(changed or 1)
		)
	}
}
