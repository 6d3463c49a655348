/*
 * Previews the countdown with default style inside a MaterialTheme.
 */
package com.next.base.ui.compose.count_down

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun CountDownViewPreview() {
    MaterialTheme {
        // 1_580_000 ms is 26 min 20 s, so GROUP mode shows the boxes 26 and 20 with one colon and
        // no hour box.
        CountDownTimerView(
            remainingTimeMillis = 1_580_000L, // 约 26 分钟
            modifier = Modifier.padding(16.dp),
        )
    }
}
