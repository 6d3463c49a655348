/*
 * Captures everything FeedbackPhotos needs, plus two flag words, and renders the photos section
 * when invoked as content. That covers the picture list, color, arrangement, alignment,
 * picture-click and add-click callbacks.
 */
package com.next.feature.feedback.ui

import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.next.base.common.file.data.PictureInfo

/**
 * Feedback照片内容包装类
 */
internal class FeedbackPhotosContent(
    private val pictures: List<PictureInfo>,
    private val color: Long,
    private val arrangement: f_2.e_2,
    private val alignment: f_2.l_2,
    private val onPictureClick: ((PictureInfo, Int) -> Unit)?,
    private val onAddClick: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        // Only the first flag word gets its lowest bit set through updateChangedFlags. The second
        // passes through untouched, and the incoming int is ignored.
        FeedbackPhotos(
            pictures,
            color,
            arrangement,
            alignment,
            onPictureClick,
            onAddClick,
            composer,
            updateChangedFlags(changedFlags or 0b1),
            changedFlags2
        )
    }
}
