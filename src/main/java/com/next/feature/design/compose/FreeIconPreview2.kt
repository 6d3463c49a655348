/*
 * Previews the wallet-driven FreeIcon with enabled set, under a left-to-right layout direction.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun Preview(): Unit {
  Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
      // The badge appears only when the wallet count is positive. Otherwise the default empty
      // fallback leaves the preview blank.
      FreeIcon(enabled = true)
    }
  }
}
