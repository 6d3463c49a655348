package com.next.base.ui.framework

import androidx.compose.runtime.Composable

interface ComposableContent {
    /**
     * Called from composable code; the Compose compiler passes the current Composer.
     */
    @Composable
    fun Content()
}
