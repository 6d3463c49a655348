/*
 * Holds a composable lambda, created once at file level, that fills the available space and
 * centers a placeholder of size 60.
 */
package com.next.feature.design.activity.camera

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.next.feature.design.placeholder.Placeholder

internal val cameraCompatLambda: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Placeholder(size = 60)
    }
}
