/*
 * Calls the visible helper on a null receiver, then always throws NullPointerException, so it
 * never returns a value.
 */
package com.next.base.ui.binding.adapter

import android.graphics.Bitmap
import com.next.base.ui.util.visible

internal fun loadImageTransform(bitmap: Bitmap, width: Int, height: Int): Any? {
    null.visible()
    throw NullPointerException()
}
