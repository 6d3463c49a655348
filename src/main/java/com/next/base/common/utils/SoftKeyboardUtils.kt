// Written from its callers: watches the soft keyboard (IME) height of a view's window.
package com.next.base.common.utils

import android.view.View
import androidx.core.view.ViewCompat
import kotlin.jvm.internal.Ref

object SoftKeyboardUtils {
    /**
     * Follows the keyboard animation frame by frame; the callback gets (visible, finished,
     * previous height, height) in px, with finished true once the animation has ended.
     */
    fun obsImeHeightWholeVersion(view: View, callback: (Boolean, Boolean, Int, Int) -> Unit) {
        ViewCompat.setWindowInsetsAnimationCallback(view, ImeHeightCallback(view, callback))
    }

    /**
     * Reports each inset change (no animation frames); the callback gets (visible, false,
     * previous height, height) in px.
     */
    fun obsImeHeightLowVersion(view: View, callback: (Boolean, Boolean, Int, Int) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsListener(callback, Ref.IntRef()))
    }
}
