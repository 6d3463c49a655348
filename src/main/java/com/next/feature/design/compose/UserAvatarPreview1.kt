/*
 * Previews UserAvatar with no user at 60dp, so the default avatar drawable is shown.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.aZi
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import shape.AppShapes

@Preview
@Composable
private fun Preview() {
    UserAvatar(
        user = null,
        size = 60f,
        modifier = Modifier
            .background(
                color = aZi.uX,
                shape = AppShapes.avatar,
            )
            .padding(2.dp),
    )
}
