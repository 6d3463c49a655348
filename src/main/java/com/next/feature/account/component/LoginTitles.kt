/*
 * Supplies the shared large, extra-bold white heading used by the login title composables, plus a
 * preset for the profile-completion step.
 */
package com.next.feature.account.component

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.next.base.ui.compose.appColorResource
import com.next.base.ui.compose.appString
import com.next.lovey.R
import dimension.textSp

@Composable
fun CompleteProfileTitle() {
    LoginTitle(
        title = R.string.login_profile_title
    )
}

@Composable
fun LoginTitle(
    @StringRes title: Int,
) {
    // Only the text comes from the caller; the color, 26 size and weight are fixed here.
    Text(
        text = appString(id = title),
        color = appColorResource(id = R.color.color_white_100),
        fontSize = 26.textSp,
        fontWeight = FontWeight.ExtraBold
    )
}
