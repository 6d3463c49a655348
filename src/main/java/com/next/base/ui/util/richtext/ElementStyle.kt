package com.next.base.ui.util.richtext

import androidx.compose.ui.graphics.Color
import c6Q.acZ

/**
 * Either field may be null, and no default is applied here.
 */
data class ElementStyle(
    val color: Color?,
    val fontSize: acZ?
)
