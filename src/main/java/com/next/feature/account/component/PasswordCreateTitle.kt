/*
 * Shows the password-creation heading in the shared LoginTitle style.
 */
package com.next.feature.account.component

import androidx.compose.runtime.Composable
import com.next.lovey.R

@Composable
fun PasswordCreateTitle() {
    LoginTitle(
        title = R.string.login_create_password
    )
}
