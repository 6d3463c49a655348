/*
 * Computes a non-positive offset from the screen height, the keyboard height, the extra pixel
 * offset, the rectangle and the size component held in the shared states.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import b8D.o5

/**
 * 计算输入法偏移量的函数类。
 */
internal class ImeOffsetCalculator(
  private val windowRectState: MutableState<o5?>,
  private val windowHeight: Int,
  private val offsetPx: Int,
  private val imeOffsetState: MutableIntState,
  private val paddingOffsetState: MutableIntState
) : () -> Float {

  /**
   * 调用此函数以计算 IME 偏移量。
   *
   * @return 返回计算出的偏移量，不大于 0。
   */
  override fun invoke(): Float {
    val windowRect = windowRectState.value

    // The offset is 0 until a rectangle exists and the keyboard height is above 0.
    val computedOffset = if (windowRect != null && imeOffsetState.intValue > 0) {
      val imeHeight = imeOffsetState.intValue
      val windowBottom = (windowHeight - imeHeight + offsetPx).toFloat()
      val paddingOffset = paddingOffsetState.intValue.toFloat()

      val offset = windowBottom - (windowRect.dA + paddingOffset)
      // For example, 2400 - 900 + 0 = 1500 against 1400 + 200 = 1600 gives -100, while any
      // positive result becomes 0.
      if (offset > 0) 0f else offset
    } else {
      0f
    }

    // 返回计算结果
    return computedOffset
  }
}
