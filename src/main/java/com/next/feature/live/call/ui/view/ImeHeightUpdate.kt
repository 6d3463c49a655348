/*
 * Writes the fourth argument, the height, into the shared state and ignores the first and third
 * arguments.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.MutableIntState

/** 输入法（IME）高度更新回调类。 */
internal class ImeHeightUpdate(private val paddingState: MutableIntState) : (Boolean, Boolean, Int, Int) -> Unit {

  override fun invoke(
    flag: Boolean,
    visible: Boolean,
    value: Int,
    height: Int,
  ) {
    // When visible is false, the state keeps its last value.
    if (visible) {
      paddingState.intValue = height
    }
  }
}
