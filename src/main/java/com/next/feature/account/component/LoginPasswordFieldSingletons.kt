/*
 * Holds one shared composable lambda that draws the password field's placeholder from string and
 * color resources, with its font size taken from isActive(14).
 */
package com.next.feature.account.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.stringResource
import com.next.lovey.R
import units.isActive

/**
 * As an object property, the lambda is created once, so callers get the same instance on every
 * recomposition.
 */
object LoginPasswordFieldSingletons {

    // Placeholder text shown in the password input
    val passwordPlaceholder: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.login_phone_password),
            color = colorResource(R.color.color_808080),
            fontSize = isActive(14),
            fontWeight = FontWeight.Normal
        )
    }
}
