/*
 * Displays the password hint string as small grey 13-size text. It takes no input, so it never
 * changes with what the user types.
 */
package com.next.feature.account.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.next.base.ui.compose.appColorResource
import com.next.base.ui.compose.appString
import com.next.lovey.R
import dimension.textSp

@Composable
fun PasswordLengthHint() {
    Text(
        text = appString(
            id = R.string.login_password_hint
        ),
        color = appColorResource(id = R.color.color_808080),
        fontSize = 13.textSp
    )
}
