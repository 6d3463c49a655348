/*
 * A callback that draws one photo item by passing the owner, the picture info and the composer to
 * FeedbackActivity.photoItem.
 */
package com.next.app

import androidx.compose.runtime.Composer
import com.next.base.common.file.data.PictureInfo
import recompose.ChangedFlags

@Suppress("UnusedReceiverParameter")
internal class PhotoItemComposable(
    private val owner: FeedbackActivity,
    private val info: PictureInfo,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from the constructor with bit 1 set; the changed argument is not read.
        val combinedFlags = ChangedFlags.updateChangedFlags(flags or 1)
        FeedbackActivity.photoItem(owner, info, composer, combinedFlags)
    }
}
