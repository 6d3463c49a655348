/*
 * Shows a 20 dp gray close image that, when tapped with the bounce effect, clears the invitation
 * code by passing an empty string to onValueChange.
 */
package com.next.feature.anchor.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.vectorResource
import com.next.lovey.R

internal class BindAgencyClearIcon(
    private val invitationCode: String,
    private val onValueChange: (String) -> Unit,
) : Function3<Boolean, Composer, Int, Unit> {
    override fun invoke(active: Boolean, composer: Composer, changed: Int) {
        // Only the code's emptiness decides this. Any non-empty code such as "AB12" shows the icon
        // whatever active is, and an empty code draws nothing.
        if (invitationCode.isNotEmpty()) {
            // The remember call is keyed on onValueChange. It keeps one ClearInvitationCodeAction
            // while the callback stays the same and builds a new one when the callback changes.
            Image(
                imageVector = vectorResource(id = R.drawable.ic_close_gray),
                contentDescription = "reset invitation code",
                modifier =
                    Modifier
                        .size(20.dp)
                        .bounceClick(onClick = remember(onValueChange) { ClearInvitationCodeAction(onValueChange) }),
            )
        }
    }
}
