/*
 * Bubble body that shows the localized msg_unsupported_type string as a text item, passing along
 * whether CommonUtils reports the message as sent.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.runtime.Composer
import com.next.base.ui.compose.stringResource
import com.next.lovey.R
import kotlin.jvm.internal.Lambda
import app.im.model.Message2
import app.resources.state.CommonUtils

internal class GeneralMessageContentItem51(private val content: Message2) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val l = composer as Composer
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed as Number).toInt() and 0x51) != 0x10 || !l.skipping) {
            // This three-argument body masks with 0x51 and compares to 0x10, so changed 0x10 may
            // skip while 0x11 gives 0x11 and always redraws; the text comes from stringResource
            // with the composer.
            MessageItemText(stringResource(R.string.msg_unsupported_type, l), CommonUtils.isSentMessage(content), null, l, 0, 4)
        } else {
            l.skipToGroupEnd()
        }
        return Unit
    }
}
