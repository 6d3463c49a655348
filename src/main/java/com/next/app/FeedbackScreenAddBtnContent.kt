/*
 * Calls FeedbackActivity.addBtn again with the stored screen, color and click callback, ignoring
 * the incoming flags and using changed with bit 0 set instead.
 */
package com.next.app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class FeedbackScreenAddBtnContent(
	private val screen: FeedbackActivity,
	private val color: Long,
	private val onAddClick: Function0<Unit>,
	private val changed: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changedFlags: Int) {
		FeedbackActivity.addBtn(screen, color, onAddClick, composer, updateChangedFlags(changed or 1))
	}
}
