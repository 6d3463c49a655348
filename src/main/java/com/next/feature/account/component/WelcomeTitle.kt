/*
 * Shows the phone welcome heading in the shared LoginTitle style.
 */
package com.next.feature.account.component

import androidx.compose.runtime.Composable
import com.next.lovey.R

@Composable
fun WelcomeTitle() {
    LoginTitle(
        title = R.string.login_phone_welcome
    )
}
