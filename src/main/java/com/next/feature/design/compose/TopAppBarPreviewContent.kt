/*
 * Renders XTopAppBar.Content with the profile title, a leading return icon and a trailing more
 * icon.
 */
package com.next.feature.design.compose

import androidx.compose.runtime.Composable
import com.next.lovey.R

@Composable
fun XTopAppBarPreview() {
    XTopAppBar.Content(
        title = R.string.login_profile_title,
        leadingIcon = R.drawable.ic_return_white,
        trailingIcon = R.drawable.design_ic_more
    )
}
