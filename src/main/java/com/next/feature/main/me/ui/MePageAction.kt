package com.next.feature.main.me.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * 我的页面动作
 */
data class MePageAction(
    val iconRes: Int,
    val name: Int,
    val showRedDot: Boolean = false,
    val trailingIcon: (@Composable RowScope.() -> Unit)? = null,
    val action: () -> Unit
)
