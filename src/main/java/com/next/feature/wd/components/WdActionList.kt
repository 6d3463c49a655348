/*
 * Draws a bordered, rounded card that lists Wd actions, one row per WdAction in list order, with
 * thin dividers between rows. WdActionList walks the items and passes each one to WdActionItem.
 * WdActionItem takes its icon, label resource and click handler from that action. Colors and text
 * styles come from the app theme locals, so both composables follow the current theme.
 */
package com.next.feature.wd.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.clickableCombined
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.lovey.R

@Composable
fun WdActionItem(item: WdAction) {
  // The row is full width and a fixed 68 dp tall. The click modifier comes before the padding, so
  // taps on the 20 dp side insets also trigger onClick.
  Row(
    Modifier.fillMaxWidth()
      .height(68.dp)
      .clickableCombined(item.onClick)
      .padding(horizontal = 20.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The name string also serves as the icon's content description.
    Icon(
      vectorResource(item.iconRes),
      stringResource(item.nameRes),
      Modifier.size(24.dp),
      tint = appColors.current.textPrimary,
    )
    Spacer(Modifier.width(20.dp))
    // weight(1f) gives the label all the space between the icon and the arrow, which keeps the
    // arrow at the right edge. maxLines = 1 stops long names from growing the row.
    Text(
      stringResource(item.nameRes),
      Modifier.weight(1f),
      color = appColors.current.textPrimary,
      maxLines = 1,
      style = appTypography.current.bodyMedium,
    )
    // The trailing arrow uses the secondary icon tint, so it looks lighter than the leading icon.
    Icon(
      painterResource(R.drawable.setting_ic_arrow, true),
      "arrow",
      Modifier.size(20.dp),
      tint = appColors.current.iconSecondary,
    )
  }
}

@Composable
internal fun WdActionList(modifier: Modifier = Modifier, items: List<WdAction>) {
  // The border and the background use the same 12 dp rounded shape, so the fill follows the
  // outline's corners.
  Column(
    modifier
      .fillMaxWidth()
      .border(1.dp, appColors.current.cardBorder, RoundedCornerShape(12.dp))
      .background(appColors.current.cardBackground, RoundedCornerShape(12.dp)),
  ) {
    // With three items, dividers are drawn after indices 0 and 1. An empty list leaves only the
    // empty bordered card.
    items.forEachIndexed { index, item ->
      WdActionItem(item)
      // Separator between items, none after the last one
      if (index != items.size - 1) {
        // The 20 dp horizontal inset lines the divider up with the rows' side padding.
        HorizontalDivider(
          modifier = Modifier.padding(horizontal = 20.dp),
          thickness = 1.dp,
          color = appColors.current.divider,
        )
      }
    }
  }
}
