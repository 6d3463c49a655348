/*
 * Shows the password-reset heading in the shared LoginTitle style.
 */
package com.next.feature.account.component

import androidx.compose.runtime.Composable
import com.next.lovey.R

@Composable
fun PasswordResetTitle() {
    LoginTitle(
        title = R.string.login_reset_password
    )
}
