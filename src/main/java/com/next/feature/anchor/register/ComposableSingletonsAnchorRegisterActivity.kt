/*
 * Declares two composable lambdas with empty bodies, so invoking either one renders nothing.
 */
package com.next.feature.anchor.register

import androidx.compose.runtime.Composable

val ComposableSingletonsAnchorRegisterActivityKt_giftSheetContent: @Composable () -> Unit = {
}
val ComposableSingletonsAnchorRegisterActivityKt_emptyContent: @Composable () -> Unit = {
}
