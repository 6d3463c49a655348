/*
 * Holds a composable lambda that is created once, so every caller reuses the same instance.
 */
package com.next.feature.anchor.greeting

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.stringResource
import com.next.feature.design.compose.XTopAppBar
import com.next.lovey.R

internal object ComposableSingletons {

    /**
     * Draws a centered top app bar title that fills the width, using a string resource as an
     * annotated string and the theme's primary text color.
     */
    val RewindValue: @Composable () -> Unit = {
        XTopAppBar.CenterTitle(
            buildAnnotatedString { append(stringResource(R.string.common_greeting_settings)) },
            Modifier.fillMaxWidth(),
            LocalAppColors.current.textPrimary,
        )
    }
}
