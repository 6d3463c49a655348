/*
 * Zero-argument lambda class whose invoke creates a Paint with anti-aliasing enabled.
 */
package com.next.base.ui.views

import android.graphics.Paint
import kotlin.jvm.internal.Lambda

internal class `HorizontalProgressBar$progressPaint$2` : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        Paint().apply {
            isAntiAlias = true
        }
        throw NullPointerException()
    }
}
