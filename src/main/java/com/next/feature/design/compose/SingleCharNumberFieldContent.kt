/*
 * Wraps one cell in its own ConstraintLayout, applying the caller's modifier builder when one is
 * given, and passes value, color and enabled (as showField) to the cell content.
 */
package com.next.feature.design.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
internal fun SingleCharNumberField(
    value: String,
    enabled: Boolean,
    content: (@Composable Modifier.() -> Modifier)? = null,
    color: Color? = null,
) {

    ConstraintLayout(modifier = content?.let { Modifier.it() } ?: Modifier) {

        SingleCharConstraintLayoutContent(
            text = value,
            color = color,
            showField = enabled
        )

    }

}
