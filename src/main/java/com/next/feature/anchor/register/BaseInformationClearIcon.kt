/*
 * Shows a 20 dp gray close image that, when tapped with the bounce effect, clears the field by
 * passing an empty string to onValueChange through ClearNameAction.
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

internal class BaseInformationClearIcon(
    private val text: String,
    private val onValueChange: (String) -> Unit,
) : Function3<Boolean, Composer, Int, Unit> {
    override fun invoke(active: Boolean, composer: Composer, changed: Int) {
        // Both conditions must hold. With text "Ann" and active false, or with empty text, nothing
        // is drawn.
        if (text.isNotEmpty() && active) {
            // The remember call is keyed on onValueChange. It keeps one ClearNameAction while the
            // callback stays the same and builds a new one when the callback changes.
            Image(
                imageVector = vectorResource(id = R.drawable.ic_close_gray),
                contentDescription = "reset name",
                modifier =
                    Modifier
                        .size(20.dp)
                        .bounceClick(onClick = remember(onValueChange) { ClearNameAction(onValueChange) }),
            )
        }
    }
}
