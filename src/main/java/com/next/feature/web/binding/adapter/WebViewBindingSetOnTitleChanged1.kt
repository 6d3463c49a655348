/*
 * A one-argument function that ignores its String and always throws NullPointerException.
 */
package com.next.feature.web.binding.adapter

import kotlin.jvm.internal.Lambda

internal class WebViewBindingSetOnTitleChanged1 : Lambda<Nothing>(0),
    (String) -> Nothing {
    override operator fun invoke(p1: String): Nothing {
        throw NullPointerException()
    }
}
