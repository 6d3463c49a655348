package com.next.base.ui.util.richtext

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed interface RichTextElement {
    data class TextElement(
        val text: String,
        val color: Color?,
        val fontSize: TextUnit?,
    ) : RichTextElement

    /**
     * Only key is required. drawable, url and contentDescription default to null, and
     * requestedSize defaults to 16.dp.
     */
    data class ImageElement(
        val key: String,
        val drawable: Drawable? = null,
        val url: String? = null,
        val contentDescription: String? = null,
        val requestedSize: Dp = 16.dp,
    ) : RichTextElement
}
