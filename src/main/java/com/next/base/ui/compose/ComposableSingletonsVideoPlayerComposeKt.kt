/*
 * Supplies one composable lambda with an Hi receiver that shows a CircularProgressIndicator in
 * Color.rg, with 36.dp passed through the WX modifier.
 */
package com.next.base.ui.compose

import androidx.compose.animation.Hi
import androidx.compose.foundation.layout.WX
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val videoPlayerProgressIndicator: @Composable Hi.() -> Unit = {
    CircularProgressIndicator(
        modifier = Modifier.WX(36.dp),
        color = Color.rg
    )
}
