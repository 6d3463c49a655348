package com.next.feature.live.call.ui.view

import androidx.compose.runtime.MutableIntState
import c6Q.Q5

/**
 * 尺寸变化回调，将尺寸分量同步到状态中。
 *
 * @param sizeState 用于存储尺寸分量的状态容器。
 */
internal class PaddingUpdate(
  private val sizeState: MutableIntState,
) : (Q5) -> Unit {

  /**
   * 当尺寸发生变化时调用此方法，更新状态。
   *
   * @param size 当前的尺寸值对象。
   */
  override fun invoke(size: Q5) {
    // Stores only the d component of the size, converted through Q5.dA.
    sizeState.intValue = Q5.dA(size.d)
  }
}
