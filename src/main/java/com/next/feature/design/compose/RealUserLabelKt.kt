/*
 * Draws a fixed, stateless label: an 18dp verified-user icon, a 4-unit spacer and the common_real
 * string in 18sp weight-500 text, coloured from color_black_100. It follows the same layout as
 * ContactLabel but has no enabled state, so only the caller's modifier can vary. A private preview
 * renders it once inside MaterialTheme.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.lovey.R

/** 真人标签组件：展示已验证用户图标及 common_real 文字。 */
@Composable
fun RealUserLabel(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Crop scales the drawable to fill the 18dp square and clips any overflow. The empty
        // description leaves the icon without an accessibility label.
        Image(
            painter = painterRes(R.drawable.ic_user_verified),
            contentDescription = "",
            modifier = Modifier.size(18.dp),
            contentScale = ContentScale.Crop,
        )

        // Same gap as ContactLabel uses between its icon and text.
        HorizontalSpacer(4)

        // Size and weight match ContactLabel's text. Only the string differs, and the colour comes
        // from a resource instead of a literal.
        Text(
            text = stringRes(R.string.common_real),
            style =
                TextStyle(
                    color = colorRes(R.color.color_black_100),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                ),
        )
    }
}

/** 预览：真人标签的 Compose 预览。 */
@Preview
@Composable
private fun Preview() =
    MaterialTheme {
        // With the default Modifier, the Row wraps its content, so the preview shows the label at
        // its intrinsic size.
        RealUserLabel()
    }
