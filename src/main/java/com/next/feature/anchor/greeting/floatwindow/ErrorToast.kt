/*
 * Shows a toast for a failed call, using the application context.
 */
package com.next.feature.anchor.greeting.floatwindow

import appcontext.AppContextHolder
import com.next.lovey.R
import resource.resString
import app.glide.transcode.AssetFontLoader

/** 错误信息 Toast 提示 */
internal class ErrorToast(
    private val error: Throwable,
) {
    operator fun invoke() {
        // A null error message falls back to the common network-error string.
        AssetFontLoader.showMessage(
            AppContextHolder.context,
            error.message
                ?: resString(R.string.common_network_error),
        )
    }
}
