/*
 * Shows the verification-entry heading in the shared LoginTitle style.
 */
package com.next.feature.account.component

import androidx.compose.runtime.Composable
import com.next.lovey.R

@Composable
fun VerifyPhoneTitle() {
    LoginTitle(
        title = R.string.login_enter_verification
    )
}
