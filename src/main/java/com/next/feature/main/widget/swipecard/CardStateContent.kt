package com.next.feature.main.widget.swipecard

import androidx.compose.runtime.Composable
import com.next.feature.main.swipe.SwipeCardComposableSingletons

/**
 * Each side has a possible and a confirm slot; only the possible slots have defaults.
 */
data class CardStateContent(
    val leftPossible: @Composable () -> Unit = SwipeCardComposableSingletons.placeholderContent,
    val leftConfirm: @Composable () -> Unit,
    val rightPossible: @Composable () -> Unit = SwipeCardComposableSingletons.previewContent,
    val rightConfirm: @Composable () -> Unit,
)
