/*
 * Draws the centered call-ended message in the theme's primary text color and title style.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.next.base.ui.compose.LocalColorTokens
import com.next.base.ui.compose.LocalTypographyTokens
import com.next.base.ui.compose.stringResource

/**
 * Color and style are read from composition locals, so the text follows the tokens the enclosing
 * theme provides.
 */
internal val VideoEndTextLambda: @Composable () -> Unit = {
    Text(
        stringResource(com.next.lovey.R.string.live_room_call_ended),
        color = LocalColorTokens.current.textPrimary,
        textAlign = TextAlign.Center,
        style = LocalTypographyTokens.current.title
    )
}
