/*
 * Draws one row of the price settings list for a PriceCategory: type icon, bold title, an optional
 * selection dot, then the current price. The icon, title and description format are chosen from
 * the category type. Tapping anywhere on the row calls onClick; the caller decides what selected
 * means and passes it back as isSelected.
 */
package com.next.feature.anchor.price.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.formattedStringResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.horizontalSpacerInRow
import com.next.feature.anchor.price.PriceCategory
import com.next.feature.anchor.price.PriceSettingsType
import com.next.lovey.R

@Composable
fun SettingPriceTypeItem(
    modifier: Modifier = Modifier,
    category: PriceCategory,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The when covers all three types and so needs no else branch. A new PriceSettingsType
    // constant must get its own branch here. VIDEO and VOICE share the per-minute description
    // format, while MESSAGE uses the per-message one.
    val (iconRes, titleRes, desRes) = when (category.type) {
        PriceSettingsType.MESSAGE -> Triple(
            R.drawable.ic_price_msg,
            R.string.price_settings_msg_title,
            R.string.common_x_msg
        )

        PriceSettingsType.VIDEO -> Triple(
            R.drawable.ic_price_video,
            R.string.price_settings_video_title,
            R.string.common_x_min
        )

        PriceSettingsType.VOICE -> Triple(
            R.drawable.ic_price_voice,
            R.string.price_settings_voice_title,
            R.string.common_x_min
        )
    }

    // The click modifier is on the whole row, so the icon, title and price all act as one tap
    // target.
    Row(
        modifier = modifier.bounceClick { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(iconRes),
            contentDescription = "icon",
            modifier = Modifier.size(36.dp)
        )

        // The spacer gives an 8-unit gap between the icon and the title.
        horizontalSpacer(8F)

        Text(
            text = stringResource(titleRes),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.title.copy(fontWeight = FontWeight(700))
        )

        horizontalSpacerInRow(1F)

        // The dot and its trailing gap appear only when selected, and sit just before the price
        // text.
        if (isSelected) {
            // Round dot marking the selected type
            androidx.compose.foundation.layout.Spacer(
                Modifier.size(8.dp).background(LocalAppColors.current.accent, CircleShape)
            )
            horizontalSpacer(8F)
        }

        // The current price, not a list entry, is formatted into the type's format string. For
        // example, a VIDEO category priced at 30 passes "30" plus the coin label into the
        // per-minute format.
        Text(
            text = formattedStringResource(
                desRes,
                "${category.currentPrice} ${stringResource(R.string.common_coins)}"
            ),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.body,
        )
    }
}
