package com.next.base.ui.framework

import androidx.compose.runtime.Composable

interface ComposableContent {
    /**
     * Called from composable code; the Compose compiler passes the current Composer. Screens
     * override either this or ScreenContent, which it shows by default.
     */
    @Composable
    fun Content() = ScreenContent()

    @Composable
    fun ScreenContent() {}
}
