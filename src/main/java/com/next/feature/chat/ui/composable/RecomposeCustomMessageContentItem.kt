/*
 * Re-runs CustomMessageContentItem with the message and state captured at creation; the incoming
 * changed value is ignored in favour of the stored flags.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.runtime.Composer
import app.im.model.Message2
import app.im.message.ImMapMessage
import app.glide.transcode.AssetFontLoader

internal class RecomposeCustomMessageContentItem(
    private val message: Message2,
    private val itemState: ImMapMessage,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        CustomMessageContentItem(
            message,
            itemState,
            composer,
            AssetFontLoader.updateChangedFlags(changedFlags or 1)
        )
    }
}
