/*
 * Composable modifier extension that adds 12 dp start and 30 dp end padding. The nickname field
 * passes it to AppTextField.
 */
package com.next.app

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val PaddingModifier: @Composable Modifier.() -> Modifier = {
    padding(start = 12.dp, end = 30.dp)
}
