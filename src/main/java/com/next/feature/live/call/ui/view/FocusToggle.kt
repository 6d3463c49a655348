/*
 * Calls d on the focus object if present, then always flips the flag, so true becomes false and
 * false becomes true.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.dGx_2

internal class FocusToggle(
  private val focus: dGx_2?,
  private val state: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    focus?.d()
        state.value = !state.value
    }
}
