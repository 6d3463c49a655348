/*
 * Shows a network-failure placeholder: a 120 dp error image, then the network-error message in
 * hint colour. A 120-wide primary retry button is added only when a retry callback is given. The
 * items are stacked and centred in a Column without a modifier, so the caller decides its size and
 * position.
 */
package com.next.feature.design.placeholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.feature.design.compose.AlertBrandButton
import com.next.lovey.R

/**
 *@Description: 网络请求失败视图
 */
@Composable
fun NetworkErrorView(
    onRetry: (() -> Unit)? = null,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icon
        Image(
            painter = painterResource(id = R.drawable.design_ic_network_error),
            contentDescription = "Request Error",
            modifier = Modifier.size(120.dp)
        )
        
        verticalSpacer(24f)
        
        // Error Message
        Text(
            text = stringResource(id = R.string.common_network_error),
            color = LocalAppColors.current.textHint,
            style = LocalAppTypography.current.body,
            textAlign = TextAlign.Center
        )
        // This spacer is added even when onRetry is null, so the view keeps trailing space below
        // the message even when no button follows.
        verticalSpacer(15f)
        // Retry Button
        onRetry?.let {
            // The button's onClick is the non-null onRetry reached through let. When onRetry is
            // null, the button is simply left out.
            AlertBrandButton.Primary.LargeText(
                text = stringResource(id = R.string.common_retry),
                buttonWidth = 120f,
                onClick = onRetry
            )
        }
    }
}
