/*
 * Draws the Apply label as bouncing clickable text whose color and clickability both follow one
 * shared enabled flag. A click sends the apply action through ApplyClickAction.
 */
package com.next.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.stringResource
import com.next.lovey.R

internal class ApplyButtonContent(
    private val enabledState: MutableState<Boolean>,
    private val screen: EditProfileActivity,
) {
    @Composable
    operator fun invoke() {
        val stringResource = stringResource(R.string.common_apply)
        val button = appTypography.current.button
        // The disabled color marks the label as inactive, and the same flag also blocks the click
        // below.
        val color = if (enabledState.value) {
            appColors.current.primary
        } else {
            appColors.current.textDisabled
        }
        // A new ApplyClickAction is built on each recomposition, and it reads the view model from
        // the screen only when clicked.
        Text(
            stringResource,
            Modifier.bounceClick(enabled = enabledState.value, onClick = ApplyClickAction(screen)),
            color,
            style = button,
        )
    }
}
