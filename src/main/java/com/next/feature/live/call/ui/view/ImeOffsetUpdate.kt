package com.next.feature.live.call.ui.view

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * 将 IME（输入法）偏移量应用到图层的回调类。
 *
 * @param offsetState 表示 IME 偏移量的状态对象。
 */
internal class ImeOffsetUpdate(
  private val offsetState: State<Float>
) : (GraphicsLayerScope) -> Unit {

  /**
   * 将当前偏移量写入图层。
   *
   * @param layerScope 图层作用域。
   */
  override fun invoke(layerScope: GraphicsLayerScope) {
    // The state is read inside the layer block, so changes reapply the layer without recomposing.
    layerScope.gX(offsetState.value)
  }
}
