/*
 * Shows the fixed text "+91" in the given style. When the composer reports it can skip, it returns
 * without emitting anything new.
 */
package com.next.feature.wd.activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

internal class BcContentLambda7(
    private val textStyle: TextStyle,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        Text(
                text = "+91",
                style = textStyle)
    }
}
