/*
 * Renders the me-page action menu. ActionList draws one rounded, bordered card and lays out each
 * MePageAction through ActionItem, mapping its iconRes, name, showRedDot, trailingIcon and action
 * onto the row's parameters. ActionItem builds a fixed-height clickable row holding an icon, a
 * label, optional trailing content, an optional red dot and an arrow. Dividers sit only between
 * rows. Colors and text styles come from LocalAppColors and LocalAppTypography.
 */
package com.next.feature.main.me.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.horizontalSpacerInRow
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R

/**
 * An empty items list still draws the card's background and border, just with no rows inside.
 */
@Composable
fun ActionList(
    items: List<MePageAction>
) {
    // The background is painted with the rounded shape, then clip keeps row content and click
    // feedback inside the 10dp corners, and the border is drawn last over the edge.
    Column(
        modifier = Modifier
            .background(
                color = LocalAppColors.current.cardBackground,
                shape = RoundedCornerShape(10.dp)
            )
            .clip(RoundedCornerShape(10.dp))
            .border(
                width = 1.dp,
                color = LocalAppColors.current.divider,
                shape = RoundedCornerShape(10.dp)
            )
    ) {
        items.forEachIndexed { index, item ->
            ActionItem(
                iconRes = item.iconRes,
                nameRes = item.name,
                showRedPoint = item.showRedDot,
                extContent = item.trailingIcon,
                onClick = item.action
            )
            // 分割线
            if (index != items.size - 1) {
                // Skipped after the last index: with three items, dividers follow rows 0 and 1
                // only, inset 20dp on each side.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = LocalAppColors.current.divider,
                    modifier = Modifier.padding(horizontal = 20.dp)
                )
            }
        }
    }
}

@Composable
fun ActionItem(
    @DrawableRes iconRes: Int,
    @StringRes nameRes: Int,
    showRedPoint: Boolean = false,
    extContent: (@Composable RowScope.() -> Unit)? = null,
    onClick: () -> Unit
) {
    // The whole 68dp row is the click target, so taps on the icon, label, dot or arrow all call
    // onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(68.dp)
            .appClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(20.dp))
        // Decorative, with no content description, so the label text is what describes the row.
        Icon(
            imageVector = vectorResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalAppColors.current.textPrimary
        )
        Spacer(modifier = Modifier.width(20.dp))
        // Resource id stored under "common_wd", read once per composition
        val commonWdRes = remember { BusinessUtils.cache["common_wd"] }
        // The 4dp end padding keeps the label off whatever follows it.
        Text(
            text = when (nameRes) {
                // Matches only when the cached id is non-null and equals nameRes, so the cast cannot
                // throw; unkeyed remember keeps the first value read.
                commonWdRes -> stringResource(commonWdRes as Int)
                else -> stringResource(nameRes)
            },
            modifier = Modifier.padding(end = 4.dp),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.body
        )

        // Trailing content replaces the 1f spacer rather than joining it. It runs in RowScope, so
        // it can size itself with weight.
        if (extContent != null) {
            extContent()
        } else {
            horizontalSpacerInRow(1f)
        }

        if (showRedPoint) {
            // The 18.4dp corner radius exceeds half of the 8dp side, so the dot draws as a circle.
            // The outer end padding leaves an 8dp gap before the arrow.
            Spacer(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .width(8.dp)
                    .height(8.dp)
                    .background(LocalAppColors.current.redPoint, shape = RoundedCornerShape(18.4.dp))
                    .padding(start = 4.8.dp, end = 4.8.dp)
            )
        }
        Icon(
            painter = painterResource(R.drawable.setting_ic_arrow, true),
            contentDescription = null,
            tint = LocalAppColors.current.iconSecondary,
        )
        Spacer(modifier = Modifier.width(20.dp))
    }
}
