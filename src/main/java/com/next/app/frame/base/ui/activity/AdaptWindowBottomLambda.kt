/*
 * Singleton function over a view, its window insets and ExtFlags that reads none of them and
 * throws NullPointerException on every call.
 */
package com.next.app.frame.base.ui.activity

import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.next.app.frame.base.ext.ExtFlags

internal object AdaptWindowBottomLambda : (View, WindowInsetsCompat, ExtFlags) -> Any? {
    override fun invoke(
        v: View,
        insets: WindowInsetsCompat,
        info: ExtFlags
    ): Any? {
        throw NullPointerException()
    }
}
