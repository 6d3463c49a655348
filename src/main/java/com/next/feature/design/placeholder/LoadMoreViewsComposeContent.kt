/*
 * Wraps a composable in a full-width Box that centres it. The result is a new composable lambda,
 * so nothing is drawn until that lambda is invoked inside a composition.
 */
package com.next.feature.design.placeholder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * LoadMore 的 ComposeView 内容包装：把内容放进居中对齐的 Box
 */
internal fun LoadMoreViewsComposeContent(content: @Composable () -> Unit): @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
