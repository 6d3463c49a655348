/*
 * On a tap, calls d on the focus object when one exists, then clears the flag, skipping the write
 * when it is already false; the tap position is ignored.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.dGx_2
import geometry.TapPosition

internal class DismissFocusHandler(
  private val focus: dGx_2?,
  private val state: MutableState<Boolean>,
) : (TapPosition) -> Unit {
  override fun invoke(block: TapPosition) {
    focus?.d()
        if (state.value) {
            state.value = false
        }
    }
}
