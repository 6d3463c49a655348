/*
 * Stores a value derived from each LayoutCoordinates into the rectangle state that
 * ImeOffsetCalculator reads; the state stays null until the first call.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Ux_2
import b8D.o5

/**
 * 位置变化监听器
 *
 * 用于更新矩形状态的回调实现类
 *
 * @param rectState 用于存储位置信息的可变状态容器
 */
internal class WindowRectUpdate(
    private val rectState: MutableState<o5?>
) : (LayoutCoordinates) -> Unit {

    /**
     * 处理位置变化
     *
     * 根据布局坐标计算矩形并写入状态
     *
     * @param layoutCoordinates 布局坐标信息
     */
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // Each call replaces the previous value, so only the latest layout is kept.
        rectState.value = Ux_2.dA(layoutCoordinates)
    }
}
