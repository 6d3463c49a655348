/*
 * Third composable with an empty body; invoking it adds nothing to the composition.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.Composable

internal val FloatingChatLambda3: @Composable () -> Unit = {}
