/*
 * Bundles composable content for a swipe card's left and right sides; only the confirm slots must
 * be given.
 */
package com.next.feature.main.widget.swipecard

import androidx.compose.runtime.Composable

data class CardStateContent(
    val leftPossible: @Composable () -> Unit = {},
    val leftConfirm: @Composable () -> Unit,
    val rightPossible: @Composable () -> Unit = {},
    val rightConfirm: @Composable () -> Unit,
)
