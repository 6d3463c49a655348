/*
 * Second composable with an empty body, so invoking it renders nothing.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.Composable

internal val FloatingChatLambda2: @Composable () -> Unit = {}
