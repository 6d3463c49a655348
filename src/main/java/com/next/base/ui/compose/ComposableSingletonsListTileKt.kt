/*
 * Provides fixed composable lambdas for list tile slots: title and subtitle texts, plus two
 * leading boxes. One box uses 60.dp and a Color.wO background with a shape argument, and the other
 * uses 40.dp and a plain Color.Gx background.
 */
package com.next.base.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WX
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val listTileLeadingBox: @Composable () -> Unit = {
    Box(
        Modifier
            .background(Color.wO, bsD.OZ.d)
            .WX(60.dp)
    )
}

internal val listTileTitleText: @Composable () -> Unit = {
    Text(text = "title")
}

internal val listTileSubtitleText: @Composable () -> Unit = {
    Text(text = "subtitle")
}

internal val listTileLeadingBoxSmall: @Composable () -> Unit = {
    Box(
        Modifier
            .background(Color.Gx)
            .WX(40.dp)
    )
}
