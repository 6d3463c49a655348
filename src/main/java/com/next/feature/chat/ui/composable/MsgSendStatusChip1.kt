/*
 * Re-runs MsgSendStatusChip with the message, click callback and flag word captured at
 * construction, taking only the composer from invoke.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.im.model.Message2
import app.glide.transcode.AssetFontLoader

internal class MsgSendStatusChip1(
    private val content: Message2,
    private val onClick: Function0<Unit>,
    private val changed: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * The changed argument is not read; the stored flags get bit 0 set before
     * AssetFontLoader.changedFlags, so a stored 4 becomes 5.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        // Recompose with the caller's changed flags
        MsgSendStatusChip(content, onClick, composer as Composer, AssetFontLoader.changedFlags(this.changed or 1))
        return Unit
    }
}
