/*
 * Converts a Drawable's intrinsic dimensions to a Compose Size and holds a main-looper Handler
 * created on first use without locking.
 */
package com.next.base.ui.compose.image.glide

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size
import kotlin.LazyThreadSafetyMode

private val mainHandler = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }


fun Drawable.intrinsicSize(): Size =
    if (intrinsicWidth >= 0 && intrinsicHeight >= 0)
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    else Size.Unspecified
