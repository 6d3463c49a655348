/*
 * Holds ready-made composable lambdas, grouped in one nested object per component, that draw small
 * fixed pieces of the Wd screens. Each lambda is stored once in a val, so every caller shares the
 * same instance instead of building a new lambda on each composition. None of them reads its
 * argument. Theme colors and typography are looked up only when a lambda runs.
 */
package com.next.feature.wd.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.lovey.R

internal object ComposableSingletons {

  internal object WdDataPanelKt {
    /**
     * Ignores its String argument and always draws the diamond drawable at 16 dp, described as
     * "diamond".
     */
    val diamondIconLambda: @Composable (String) -> Unit =
      { _: String ->
        Image(
          painterResource(R.drawable.icon_reward_diamond),
          "diamond",
          Modifier.size(16.dp),
        )
      }

    /**
     * Reads the theme locals when invoked, so it follows the current theme; weight 300 makes
     * bodySmall lighter.
     */
    val atLeastAmountTextLambda: @Composable () -> Unit =
      {
        Text(
          text = stringResource(R.string.wd_at_least_amount),
          color = appColors.current.textSecondary,
          style = appTypography.current.bodySmall.copy(fontWeight = FontWeight(300)),
        )
      }

  }
  internal object WdRecordInfoEntryKt {
    /**
     * Same diamond image as in WdDataPanelKt, but drawn at 20 dp.
     */
    val diamondIconLambda: @Composable (String) -> Unit =
      { _: String ->
        Image(
          painterResource(R.drawable.icon_reward_diamond),
          "diamond",
          Modifier.size(20.dp),
        )
      }

  }
  internal object WdTextFieldKt {
    /**
     * Ignores its String argument and always shows the warning drawable at 18 dp.
     */
    val errorIconLambda: @Composable (String) -> Unit =
      { _: String ->
        Image(
          painterResource(R.drawable.design_ic_warn),
          "error",
          Modifier.size(18.dp),
        )
      }

  }
}
