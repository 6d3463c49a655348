/*
 * Draws a header row with two stacked lines of large shadowed text on the left, which take all
 * spare width, beside a fixed-size logo on the right.
 */
package com.next.feature.anchor.center.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.dpToPx
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.lovey.R

/**
 * The caller's modifier is applied only to the outer Row; all inner sizes are fixed.
 */
@Composable
fun AnchorCenterIntroBar(
    modifier: Modifier = Modifier
) {
    // The text box is shorter than the 133dp logo, so bottom alignment lines up their lower edges.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom
    ) {
        // weight(1f) gives the box all the width left after the 135dp logo. Padding comes before
        // height, so the box measures 77 + 8 = 85dp tall and its text ends 8dp above the logo's
        // bottom.
        Box(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(bottom = 8.dp)
                .weight(1f)
                .height(77.dp)
        ) {
            // Both lines share one style. The shadow offsets go through dpToPx because Offset is
            // read in pixels.
            val textStyle = TextStyle(
                color = colorResource(R.color.color_white_100),
                fontSize = 32.sp,
                fontWeight = FontWeight(1000),
                fontStyle = FontStyle(1),
                shadow = Shadow(Color(0xFF6A2EFF), Offset(dpToPx(2f), dpToPx(3f))),
            )
            // Top-start and bottom-start alignment stack the two lines in one Box without a
            // Column.
            Text(
                text = stringResource(R.string.anchor_center_diamond),
                modifier = Modifier.align(Alignment.TopStart),
                style = textStyle,
            )
            Text(
                text = stringResource(R.string.anchor_center_earnings),
                modifier = Modifier.align(Alignment.BottomStart),
                style = textStyle,
            )
        }
        // The logo has no content description, so accessibility services skip it.
        Image(
            painter = painterResource(R.drawable.anchor_center_logo, true),
            contentDescription = null,
            modifier = Modifier.size(135.dp, 133.dp)
        )
    }
}
