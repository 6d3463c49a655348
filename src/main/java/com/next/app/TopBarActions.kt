/*
 * Draws the top bar's back button: a 24 dp return icon with autoMirrored set, tinted from the
 * color state, which calls onBack when tapped.
 */
package com.next.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.painterResource
import com.next.feature.design.compose.XTopAppBar
import com.next.lovey.R

@Composable
internal fun TopBarActions(
    onBack: () -> Unit,
    color: State<Color>
) {
    XTopAppBar.NavigationIcon(
        painterResource(R.drawable.ic_return_white, autoMirrored = true),
        DpSize(24.dp, 24.dp),
        color.value,
        onBack
    )
}
