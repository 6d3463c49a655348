/*
 * Defines a reusable composable lambda that draws the loading indicator: a translucent rounded
 * panel with a continuously spinning icon above a centered loading label.
 */
package com.next.feature.design.dialog

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.lovey.R

val loadingContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(colorResource(R.color.color_black_30), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Endless rotation of the loading icon
        val transition = rememberInfiniteTransition(label = "")
        // The angle animates from 0 to 360 degrees over 1600 ms and then restarts. Because 360 and
        // 0 are the same orientation, the restart is invisible, which gives one full turn every
        // 1.6 seconds.
        val rotation by transition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(1600)),
            label = "loading"
        )
        Image(
            painter = painterResource(R.drawable.ic_loading, false, false, true),
            contentDescription = "loading",
            modifier = Modifier.size(40.dp).graphicsLayer { rotationZ = rotation }
        )
        // A 12 dp gap, matching the panel padding, separates the icon from the label.
        verticalSpacer(12.dp)
        Text(
            text = stringResource(R.string.common_loading),
            style = TextStyle(
                color = colorResource(R.color.color_white_100),
                fontSize = 20.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center
            )
        )
    }
}
