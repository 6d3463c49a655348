/*
 * Renders one photo grid item by calling FeedbackActivity.photoItem for the bound picture, and
 * skips the work when nothing has changed.
 */
package com.next.app

import androidx.compose.runtime.Composer
import com.next.base.common.file.data.PictureInfo

/**
 * 照片网格项内容委托
 */
private class FeedbackPhotoItemContent(
    private val screen: FeedbackActivity,
    private val info: PictureInfo,
) : Function3<androidx.compose.foundation.layout.Gx_2, Composer, Int, Unit> {
    override operator fun invoke(
        scope: androidx.compose.foundation.layout.Gx_2,
        c: Composer,
        u: Int,
    ) {
        // Skips only when the masked flags equal 16 and the composer is skipping; flags of 17 mask
        // to 17, so that item composes.
        if ((u and 0x51) == 16 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            FeedbackActivity.photoItem(screen, info, c, 72)
        }
    }
}
