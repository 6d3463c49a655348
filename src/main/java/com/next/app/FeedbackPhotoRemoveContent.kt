/*
 * Composes the add button for a photo cell and gives it a remembered wrapper around onRemove, so
 * the same action object is kept across recompositions.
 */
package com.next.app

import androidx.compose.runtime.Composer

/**
 * 添加按钮内容委托
 */
private class FeedbackPhotoRemoveContent(
	private val screen: FeedbackActivity,
	private val color: Long,
	private val onRemove: Function0<Unit>,
	private val changed: Int
) : Function3<androidx.compose.foundation.layout.Gx_2, Composer, Int, Unit> {
	override operator fun invoke(colS: androidx.compose.foundation.layout.Gx_2, composer: Composer, flags: Int) {
		if ((flags and 0x51) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val s = screen
			val col = color
			composer.startReplaceableGroup(1157296644)
			// A new FeedbackPhotoRemoveAction is stored only when onRemove differs from the
			// previous value or nothing is remembered yet.
			val callbackChanged = composer.changed(onRemove)
			var rem = composer.rememberedValue()
			if (callbackChanged || rem == Composer.Empty) {
				rem = FeedbackPhotoRemoveAction(onRemove)
				composer.updateRememberedValue(rem)
			}
			composer.endReplaceableGroup()
			// The flags passed on are ((changed shr 3) and 0xE) or 0x200; for example, changed =
			// 16 gives 2 or 512 = 514.
			@Suppress("UNCHECKED_CAST")
			FeedbackActivity.addBtn(s, col, rem as Function0<Unit>, composer, changed shr 3 and 0xE or 0x200)
		}
	}
}
