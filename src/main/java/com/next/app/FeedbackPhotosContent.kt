/*
 * Keeps every argument of the photos grid so that FeedbackActivity.feedbackPhotos can be called
 * again with them on recomposition.
 */
package com.next.app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.next.base.common.file.data.PictureInfo

private class FeedbackPhotosContent(
	private val screen: FeedbackActivity,
	private val photos: List<PictureInfo>,
	private val color: Long,
	private val itemArrangement: androidx.compose.foundation.layout.ti.o5,
	private val arrangement: androidx.compose.foundation.layout.ti.Ux_2,
	private val onItemClick: Function2<PictureInfo, Int, Unit>,
	private val onAddClick: Function0<Unit>,
	private val changed: Int,
	private val changed1: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changedFlags: Int) {
		// Of the two flag words, changed gets bit 0 set and then goes through updateChangedFlags,
		// while changed1 is passed on unchanged.
		FeedbackActivity.feedbackPhotos(
			screen, photos, color, itemArrangement, arrangement, onItemClick,
			onAddClick, composer, updateChangedFlags(changed or 1), changed1
		)
	}
}
