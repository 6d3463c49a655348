// Missing class, written from its callers (LoadingView, PrimaryButton, PrimaryGradientButton, SecondaryButton, ...): the loading indicator of buttons and pages.
package com.next.feature.design.placeholder

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Placeholder {
    /** The loading indicator, size in dp. */
    @Composable
    fun LoadingAnima(size: Float, color: Color = Color.White) {
        CircularProgressIndicator(modifier = Modifier.size(size.dp), color = color, strokeWidth = (size / 12).dp)
    }

    @Composable
    operator fun invoke(size: Float) = LoadingAnima(size)

    @Composable
    operator fun invoke(size: Int) = LoadingAnima(size.toFloat())

    @Composable
    operator fun invoke(size: Dp) = LoadingAnima(size.value)
}
