package com.next.base.ui.binding.adapter

import android.graphics.Bitmap
import kotlin.jvm.internal.awx_2

/**
 * Never returns a value: every call ends in NullPointerException.
 */
internal fun loadImageTransform(bitmap: Bitmap, width: Int, height: Int): Any? {
    awx_2.bcx(null)
    throw NullPointerException()
}
