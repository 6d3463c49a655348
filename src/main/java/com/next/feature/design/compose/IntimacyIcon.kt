/*
 * Draws a 32.dp intimacy badge: a fire image with a level label laid over its centre. Whether lv
 * is above zero sets the image and the text colour, so zero or negative levels both look unlit.
 * Tap handling is attached only when a callback is given. The preview renders the level 0 state.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.asColor
import com.next.base.ui.compose.painterRes as asPainter
import com.next.base.ui.compose.string as asString
import com.next.base.ui.compose.toIntOffset
import com.next.lovey.R

/**
 * 亲密度图标
 * @param modifier Modifier
 * @param lv Int
 * @param clickable (() -> Unit)?
 */
@Composable
fun IntimacyIcon(
    modifier: Modifier = Modifier,
    lv: Int,
    clickable: (() -> Unit)? = null
) {
    // Size is set after the caller's modifier. The click modifier is chained only for a non-null
    // callback, so a badge without one has no tap handling.
    Box(
        modifier = modifier
            .size(32.dp)
            .let {
                if (clickable != null) {
                    it.appClickable(onClick = clickable)
                } else {
                    it
                }
            },
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false
    ) {
        // Any lv above 0 picks the lit fire, and 0 or any negative value picks the unlit one.
        Image(
            painter = (if (lv > 0) R.drawable.icon_fire_light else R.drawable.icon_fire_unlight).asPainter(),
            contentDescription = "light",
            modifier = Modifier.size(32.dp)
        )
        // The level is filled into the common_lv string. It uses the same lv > 0 test to switch
        // between white on the lit fire and the other colour on the unlit one.
        Text(
            text = R.string.common_lv.asString(lv),
            style = TextStyle(
                color = if (lv > 0) R.color.color_white_100.asColor() else R.color.color_F63E65.asColor(),
                fontWeight = FontWeight(500),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier.offset { Offset(0f, 3.dp.toPx()).toIntOffset() }
        )

    }
}

@Preview
@Composable
private fun Preview() {
    // Previews the unlit case, since lv = 0 fails the lv > 0 check.
    IntimacyIcon(
        lv = 0
    )
}
