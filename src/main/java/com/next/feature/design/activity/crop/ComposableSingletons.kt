/*
 * Defines a composable that centers a Placeholder of size 60 in a box filling all available space.
 */
package com.next.feature.design.activity.crop

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.next.feature.design.placeholder.Placeholder

/**
 * 加载占位图
 */
internal val `lambda-1`: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Placeholder(size = 60)
    }
}
