/*
 * Registers a keyboard listener on view that passes the reported height to paddingState.g while
 * the keyboard is visible. Hiding the keyboard leaves the last height in place. Above API level 30
 * the listener is wrapped in the SoftKeyboardUtils callback. Otherwise ImeInsetsListener receives
 * it together with a fresh IntRef.
 */
package com.next.feature.live.call.ui.view

import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.core.view.ViewCompat
import com.next.base.common.utils.ImeInsetsListener
import com.next.base.common.utils.`SoftKeyboardUtils$obsImeHeightWholeVersion$1`
import kotlin.jvm.internal.Ref

private suspend fun observeImePadding(
    view: View,
    paddingState: MutableIntState,
) {
    val listener = { _: Boolean, visible: Boolean, _: Int, height: Int ->
        if (visible) {
            paddingState.g(height)
        }
    }
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
        ViewCompat.n(view, `SoftKeyboardUtils$obsImeHeightWholeVersion$1`(view, listener))
    } else {
        val previousBottom = Ref.IntRef()
        val imeListener = ImeInsetsListener(listener, previousBottom)
        ViewCompat.d.u(view, imeListener)
    }
}
