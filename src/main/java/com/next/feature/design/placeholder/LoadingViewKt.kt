/*
 * Shows the global loading state as an 80-unit Placeholder.LoadingAnima centred in a Column. The
 * column has no modifier, so it is only as large as the animation and the caller must position it.
 */
package com.next.feature.design.placeholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 *@Description: 全局（数据）等待视图
 */

@Composable
fun LoadingView() {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Loading Animation
        Placeholder.LoadingAnima(size = 80f)
    }
}
