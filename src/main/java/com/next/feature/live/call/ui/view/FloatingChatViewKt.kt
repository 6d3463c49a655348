/*
 * Exposes the floating chat's composable lambdas as fixed shared instances: four empty slot
 * fillers and the top tips list item.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object `ComposableSingletons$FloatingChatViewKt` {
    @JvmField
    val emptyContent1: @Composable () -> Unit = FloatingChatLambda1

    @JvmField
    val emptyContent2: @Composable () -> Unit = FloatingChatLambda2

    @JvmField
    val emptyContent3: @Composable () -> Unit = FloatingChatLambda3

    @JvmField
    val emptyContent4: @Composable () -> Unit = FloatingChatLambda4

    /**
     * This needs a LazyItemScope receiver, so it can only be invoked inside a lazy list item.
     */
    @JvmField
    val topTips: @Composable LazyItemScope.() -> Unit = FloatingChatTopTipsLambda
}
