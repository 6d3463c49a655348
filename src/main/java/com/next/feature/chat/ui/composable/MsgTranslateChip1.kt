/*
 * Re-runs MsgTranslateChip with the message, user info, click callback and flag word captured at
 * construction, taking only the composer from invoke.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.runtime.Composer
import com.next.data.model.user.UserInfo
import kotlin.jvm.internal.Lambda
import app.im.model.Message2
import app.glide.transcode.AssetFontLoader

internal class MsgTranslateChip1(
    private val content: Message2,
    private val userInfo: UserInfo,
    private val onClick: Function0<Unit>,
    private val changed: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * The changed argument of invoke is not read; this.changed gets bit 0 set before
     * AssetFontLoader.changedFlags, so a stored 8 is passed on as 9.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        // Recompose with the caller's changed flags
        MsgTranslateChip(content, userInfo, onClick, composer as Composer, AssetFontLoader.changedFlags(this.changed or 1))
        return Unit
    }
}
