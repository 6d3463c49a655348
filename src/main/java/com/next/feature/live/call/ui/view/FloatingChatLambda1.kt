/*
 * Composable that emits nothing and fills an empty slot in the floating chat.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.Composable

internal val FloatingChatLambda1: @Composable () -> Unit = {}
