/*
 * Renders three FloatingEventButton variants in a 300dp column for the IDE preview. Each uses
 * empty content, so only the label and tip icon show.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.verticalSpacer
import com.next.lovey.R

@Preview
@Composable
internal fun Preview() {
    Column(
        modifier = Modifier
            .size(300.dp),
        verticalArrangement = Arrangement.Center
    ) {
        // This one uses the defaults: the label is shown and there is no tip icon.
        FloatingEventButton(
            textResId = R.string.wallet_top_up,
            content = {}
        )
        verticalSpacer(20.dp)

        // The second and third calls pass the same arguments, and both show the tip icon.
        FloatingEventButton(
            showIcon = true,
            textResId = R.string.wallet_top_up,
            content = {}
        )
        verticalSpacer(20.dp)

        FloatingEventButton(
            showIcon = true,
            textResId = R.string.wallet_top_up,
            content = {}
        )
    }
}
