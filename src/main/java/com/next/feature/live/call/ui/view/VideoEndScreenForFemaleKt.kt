/*
 * Exposes the call-ended title and an empty composable as fixed shared fields.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.Composable

object `ComposableSingletons$VideoEndScreenForFemaleKt` {
    @JvmField
    val callEndedText: @Composable () -> Unit = VideoEndTextLambda

    @JvmField
    val emptyContent: @Composable () -> Unit = VideoEndEmptyLambda
}
