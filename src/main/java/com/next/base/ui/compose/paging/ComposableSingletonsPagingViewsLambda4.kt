package com.next.base.ui.compose.paging

import androidx.compose.runtime.Composable

// Composable slot that renders nothing.
internal val fourthEmptyPagingContent: @Composable () -> Unit = {}
