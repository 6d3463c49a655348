/*
 * A one-argument function that converts its Number to Int, discards it, then always throws
 * NullPointerException.
 */
package com.next.feature.web.binding.adapter

import kotlin.jvm.internal.Lambda

internal class WebViewBindingSetOnProgressChanged1 : Lambda<Nothing>(0),
    (Number) -> Nothing {
    override operator fun invoke(p1: Number): Nothing {
        p1.toInt()
        throw NullPointerException()
    }
}
