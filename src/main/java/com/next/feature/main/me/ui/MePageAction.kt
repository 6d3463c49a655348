package com.next.feature.main.me.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * 我的页面动作
 */
data class MePageAction(
    val iconRes: Int,
    val nameRes: Int,
    val showRedPoint: Boolean = false,
    val extContent: (@Composable RowScope.() -> Unit)? = null,
    val onClick: () -> Unit
)
