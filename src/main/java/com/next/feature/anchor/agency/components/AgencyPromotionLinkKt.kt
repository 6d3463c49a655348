/*
 * Renders one row of primary-coloured promotion-link text followed by a small tinted copy icon;
 * the caller's onClick fires only when the icon is tapped.
 */
package com.next.feature.anchor.agency.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.clickableWithoutRipple
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.vectorResource
import com.next.lovey.R
import resource.resString

@Composable
fun AgencyPromotionLink(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val appColors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Takes the theme's body style but forces normal weight, so the text stays regular
        // whatever weight the body style defines.
        Text(
            text = resString(R.string.agency_dashboard_promotion_link),
            color = appColors.primary,
            style = typography.body.copy(fontWeight = FontWeight.Normal)
        )
        horizontalSpacer(8.dp)
        // The click handler is attached to this 16dp icon only, not to the Row, so tapping the
        // text does nothing; clickableWithoutRipple gives no ripple feedback, and the icon has no
        // content description.
        Icon(
            imageVector = vectorResource(R.drawable.icon_copy),
            contentDescription = null,
            modifier = Modifier.size(16.dp).clickableWithoutRipple(onClick = onClick),
            tint = appColors.textSecondary
        )
    }
}
