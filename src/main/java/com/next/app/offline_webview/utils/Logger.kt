// Missing class, written from its callers (OfflineWebView, WebviewUtils): the offline web view's debug log.
package com.next.app.offline_webview.utils

import android.util.Log

object Logger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
