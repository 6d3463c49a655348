/*
 * Two shared composable lambdas, each rendering one fixed text label as reusable content.
 */
package com.next.base.ui.compose.danmaku

import androidx.compose.foundation.layout.bA5
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val enterDanmakuLambda: @Composable () -> Unit = {
    Text("Enter Danmaku")
}
val sendLambda: @Composable bA5.() -> Unit = {
    Text("Send")
}
