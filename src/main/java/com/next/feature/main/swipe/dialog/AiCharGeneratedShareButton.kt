/*
 * Holds the row content of a share button: a centered bold white "Share" label, then a share icon
 * drawn over a white circle at the row's end. The fixed 53 leading gap sits opposite the 50 dp
 * circle. The two equal-weight spacers split the leftover width, which places the label close to
 * the row's middle.
 */
package com.next.feature.main.swipe.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.painterResource
import com.next.lovey.R

// Share button row: centered "Share" label, share icon on a white circle at the end
internal val shareButtonContent: @Composable RowScope.() -> Unit = {
    horizontalSpacer(53)
    Spacer(modifier = Modifier.weight(1f))
    Text(
        text = "Share",
        style = TextStyle(
            color = colorResource(R.color.color_white_100),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 30.sp
        )
    )
    Spacer(modifier = Modifier.weight(1f))
    Box(contentAlignment = Alignment.Center) {
        // The circle is declared first, so the Icon below paints on top of it. The Box centers
        // both layers.
        Image(
            painter = painterResource(R.drawable.bg_circle_white),
            contentDescription = null,
            modifier = Modifier.width(50.dp).height(50.dp)
        )
        // The 14 by 12 dp icon is tinted with a colour resource and sits in the middle of the 50
        // dp circle.
        Icon(
            painter = painterResource(R.drawable.icon_share_only),
            contentDescription = null,
            modifier = Modifier.width(14.dp).height(12.dp),
            tint = colorResource(R.color.color_602BF5)
        )
    }
}
