/*
 * Lambda class that yields half of the scaled touch slop; for example, 16 gives 8.
 */
package com.next.base.ui.views

import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda

internal class `FixHorizontalScrollSwipeRefreshLayout$mTouchSlop$2` : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return ViewConfiguration.get(null).scaledTouchSlop shr 1
    }
}
