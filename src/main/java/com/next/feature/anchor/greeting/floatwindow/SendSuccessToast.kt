/*
 * Shows the send-success toast through AssetFontLoader on the application context after a sayHi
 * succeeds.
 */
package com.next.feature.anchor.greeting.floatwindow

import appcontext.AppContextHolder
import com.next.lovey.R
import resource.resString
import app.glide.transcode.AssetFontLoader

/** 「发送成功」Toast 提示 */
internal class SendSuccessToast {
    operator fun invoke() {
        AssetFontLoader.showMessage(
            AppContextHolder.context,
            resString(R.string.greeting_settings_send_success),
        )
    }
}
