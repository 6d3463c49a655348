/*
 * Color and font size for rich text, where null means not set.
 */
package com.next.base.ui.util.richtext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

data class ElementStyle(
    val color: Color?,
    val fontSize: TextUnit?
)
