/*
 * Turns each insets dispatch into a callback carrying IME visibility and both the previous and
 * current IME bottom inset, keeping the previous value in a caller-owned IntRef; the insets pass
 * through unchanged.
 */
package com.next.base.common.utils

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import kotlin.jvm.internal.Ref

class WindowInsetsListener(
   listener: (Boolean, Boolean, Int, Int) -> Unit,
   lastInset: Ref.IntRef
) : OnApplyWindowInsetsListener {
   val listener: (Boolean, Boolean, Int, Int) -> Unit
   val lastInset: Ref.IntRef

   init {
      this.listener = listener
      this.lastInset = lastInset
   }

   override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
      val imeVisible: Boolean = insets.isVisible(WindowInsetsCompat.Type.ime())
      val imeHeight: Int = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
      // Reports visibility, a fixed false flag, the previous inset and the new inset.
      this.listener(imeVisible, false, this.lastInset.element, imeHeight)
      // Stored after the call so that the next dispatch reports this height as the previous one.
      this.lastInset.element = imeHeight
      return insets
   }
}
