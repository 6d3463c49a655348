/*
 * Keeps two composable lambdas as shared singletons: one that emits no UI, and one that shows the
 * common message string as black text at the 24 title size with weight ae5.avg.
 */
package com.next.feature.main.message

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.ae5
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.stringResource
import com.next.lovey.R

internal object ComposableSingletons {
    /**
     * Renders nothing.
     */
    val lambda_155162729: @Composable () -> Unit = {}

    val lambda_1236971016: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.common_msg),
            color = colorResource(R.color.color_black_100),
            style = TextStyle(
                fontSize = LocalAppTypography.current.title_24,
                fontWeight = ae5.avg,
            ),
        )
    }
}
