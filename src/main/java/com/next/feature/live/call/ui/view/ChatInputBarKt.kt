/*
 * Holds the chat input's placeholder composable in one shared static field.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.Composable

object `ComposableSingletons$ChatInputBarKt` {
    @JvmField
    val placeholder: @Composable () -> Unit = ChatInputBarPlaceholderLambda
}
