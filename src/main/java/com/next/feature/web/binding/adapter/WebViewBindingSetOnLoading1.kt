/*
 * A function that takes a WebView and a String, ignores both, and always returns false.
 */
package com.next.feature.web.binding.adapter

import android.webkit.WebView
import kotlin.jvm.internal.Lambda

internal class WebViewBindingSetOnLoading1 : Lambda<Boolean>(0), (WebView, String) -> Boolean {
    override operator fun invoke(p1: WebView, p2: String): Boolean {
        return false
    }
}
