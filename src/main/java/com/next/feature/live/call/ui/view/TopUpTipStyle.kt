package com.next.feature.live.call.ui.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.aKx_2

/**
 * 充值引导单种风格的颜色配置
 */
internal data class TopUpTipStyle(
    val containerBg: aKx_2,
    val containerBorder: Color,
    val circleBg: Color,
    val circleBorderBrush: aKx_2,
    val tipsColor: Color,
    val btnBg: aKx_2,
    val btnTextColor: Color
)
