package com.next.base.ui.compose

import androidx.annotation.DimenRes
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import appcontext.AppContextHolder

/** The dimension resource as a text size in sp. */
fun dimenTextSize(@DimenRes dimenRes: Int): TextUnit {
    val resources = AppContextHolder.context.resources
    @Suppress("DEPRECATION")
    return (resources.getDimension(dimenRes) / resources.displayMetrics.scaledDensity).sp
}
