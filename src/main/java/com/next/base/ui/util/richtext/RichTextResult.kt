/*
 * Pairs the styled text with inline content entries keyed by id, and the map defaults to empty.
 */
package com.next.base.ui.util.richtext

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString

data class RichTextResult(
    val annotatedString: AnnotatedString,
    val inlineContent: Map<String, InlineTextContent> = emptyMap()
)
