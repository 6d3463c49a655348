/*
 * Exposes the incoming call's reward diamond icon as one shared composable field.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.Composable

object `ComposableSingletons$VideoCallIncomingScreenKt` {
    @JvmField
    val rewardIcon: @Composable (String) -> Unit = IncomingRewardIconLambda
}
