/*
 * Defines two composable label lambdas, one for name and one for age. Each draws a fixed 55 by 22
 * dp Row holding a localized text and a 1 dp divider. The text color and the divider color both
 * come from the app theme locals.
 */
package com.next.feature.anchor.register

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.stringResource
import com.next.lovey.R

/**
 * The Boolean argument is discarded, so true and false render the same label.
 */
val ComposableSingletonsAnchorRegisterScreenKt_nameLabel: @Composable (Boolean) -> Unit = { _ ->
    Row(
        modifier = Modifier.size(width = 55.dp, height = 22.dp)
    ) {
        // Copies the 16 dp weight-600 style and keeps its other attributes, but replaces the
        // weight with 400 and the color with reverseMainText.
        Text(
            text = stringResource(R.string.common_name),
            style = LocalAppTypography.current.fontSizeDp16FontWeight600.copy(
                color = LocalAppColors.current.reverseMainText,
                fontWeight = FontWeight(400)
            )
        )
        // Placed after the text in the same Row, so it shares the fixed 55 by 22 dp bounds with
        // the label.
        Divider(
            thickness = 1.dp,
            color = LocalAppColors.current.divider
        )
    }
}
/**
 * Uses the same layout and styling as the name label and differs only in its string resource.
 */
val ComposableSingletonsAnchorRegisterScreenKt_ageLabel: @Composable (Boolean) -> Unit = { _ ->
    Row(
        modifier = Modifier.size(width = 55.dp, height = 22.dp)
    ) {
        Text(
            text = stringResource(R.string.common_age),
            style = LocalAppTypography.current.fontSizeDp16FontWeight600.copy(
                color = LocalAppColors.current.reverseMainText,
                fontWeight = FontWeight(400)
            )
        )
        Divider(
            thickness = 1.dp,
            color = LocalAppColors.current.divider
        )
    }
}
