/*
 * Re-invokes GeneralMessageContentItem with the message, the ImMessage and a flag word captured
 * when the lambda was built, taking only the composer from invoke.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.im.message.ImMessage
import app.im.model.Message2
import app.glide.transcode.AssetFontLoader

internal class GeneralMessageContentItem7(
    private val content: Message2,
    private val onClick: ImMessage,
    private val changed: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * The changed parameter of invoke is not read; the captured this.changed gets bit 0 set first,
     * so a stored 6 reaches AssetFontLoader.changedFlags as 7.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        // Recompose with the caller's changed flags
        GeneralMessageContentItem(content, onClick, composer as Composer, AssetFontLoader.changedFlags(this.changed or 1))
        return Unit
    }
}
