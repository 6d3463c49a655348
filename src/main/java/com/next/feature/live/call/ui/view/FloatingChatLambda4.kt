/*
 * Fourth empty composable lambda, exposed through the floating chat's emptyContent4 field.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.Composable

internal val FloatingChatLambda4: @Composable () -> Unit = {}
