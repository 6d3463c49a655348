package com.next.base.ui.util.richtext

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color
import c6Q.acZ
import c6Q.ti

sealed interface RichTextElement {
    data class Text(
        val text: String,
        val color: Color?,
        val fontSize: acZ?,
    ) : RichTextElement

    /**
     * Only key is required. drawable, url and contentDescription default to null, and
     * requestedSize defaults to ti(16f).
     */
    data class Image(
        val key: String,
        val drawable: Drawable? = null,
        val url: String? = null,
        val contentDescription: String? = null,
        val requestedSize: ti = ti(16f),
    ) : RichTextElement
}
