/*
 * Draws a horizontal label made of an 18dp icon, a 4-unit spacer and the common_whatsapp string in
 * 18sp weight-500 text. The enabled flag switches both the icon drawable and the text colour
 * together. The pair is chosen once for each enabled value and reused across recompositions. A
 * private preview shows both states stacked.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.lovey.R

/** 联系方式标签组件：展示 WhatsApp 图标及文字，[enabled] 决定图标与文字颜色。 */
@Composable
fun ContactLabel(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The destructured pair is the drawable id and the text colour. Because remember is keyed on
    // enabled, the pair is only rebuilt when enabled changes. True gives ic_contact with the first
    // colour, and false gives ic_contact_disabled with the second.
    val (icon, color) =
        remember(enabled) {
            if (enabled) {
                R.drawable.ic_contact to Color(0xFF25D366)
            } else {
                R.drawable.ic_contact_disabled to Color(0xB2B1A8CA)
            }
        }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The empty contentDescription gives the icon no spoken label. Crop fills the 18dp square
        // and clips the drawable if its aspect ratio differs.
        Image(
            painter = painterRes(icon),
            contentDescription = "",
            modifier = Modifier.size(18.dp),
            contentScale = ContentScale.Crop,
        )

        HorizontalSpacer(4)

        // Only the colour follows enabled, while the size and weight stay fixed in both states.
        Text(
            text = stringRes(R.string.common_whatsapp),
            style =
                TextStyle(
                    color = color,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                ),
        )
    }
}

/** 预览：联系方式标签已启用和禁用两种状态，展示 WhatsApp 图标及文字样式。 */
@Preview
@Composable
private fun Preview() =
    MaterialTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 25.dp),
        ) {
            // Uses the default enabled = true, and the next call passes false, with the two labels
            // spaced 16dp apart.
            ContactLabel()

            ContactLabel(enabled = false)
        }
    }
