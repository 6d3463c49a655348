package com.next.feature.assets.wallet.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * 充值选项标签区域样式参数
 */
data class RechargeTabStyle(
    val containerHeight: Dp = 40.dp,
    val containerBg: Color = Color(0xFFE7E7E7),
    // 选项条容器形状
    val containerShape: Shape = RoundedCornerShape(24),
    val containerPadding: Dp = 4.dp,
    val tabPadding: Dp = 0.dp,
    val singleSpacing : Dp = 12.dp,
    val fontSize: TextUnit = 12.sp,
    val selectedFontColor: Color = Color.Black,
    val unselectedFontColor: Color = Color.Black.copy(alpha = 0.4f),
    val selectedBgColor: Color = Color.White,
    val unselectedBgColor: Color = Color.Transparent,
    // 选中态形状
    val selectedShape: Shape = RoundedCornerShape(20),
    val selectedBorderColor: Color = Color.Transparent,
    val showUnselectedBg: Boolean = false,
    // 展示模式
    val displayMode: Int = 0,
)
