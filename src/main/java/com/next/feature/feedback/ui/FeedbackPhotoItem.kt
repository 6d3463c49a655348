/*
 * Scoped content that renders one picture through PhotoItem, or skips when the composer allows it.
 */
package com.next.feature.feedback.ui

import androidx.compose.foundation.layout.h
import androidx.compose.runtime.Composer
import com.next.base.common.file.data.PictureInfo

/**
 * Feedback照片项内容包装类
 */
internal class FeedbackPhotoItem(
    private val picture: PictureInfo
) : (h, Composer, Int) -> Unit {

    override fun invoke(scope: h, composer: Composer, changed: Int) {
        // Uses the same skip test as FeedbackPhotoDelete. The scope is unused, and PhotoItem
        // receives the fixed flag value 8.
        if ((changed and 81) != 16 || !composer.skipping)
            PhotoItem(picture = picture, composer = composer, 8)
        else
            composer.skipToGroupEnd()
    }
}
