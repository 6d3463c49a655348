/*
 * Draws the incoming-call answer button as a fixed 270 by 68 dp box that bounces on click and
 * calls onClick. A full-size Lottie animation fills the box as its background. A centered row on
 * top of it holds an icon animation, a small spacer and a bold white answer label.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.composeLottieString
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.stringResource
import com.next.lovey.R

@Composable
fun CallAnswerButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so its settings are applied before the fixed
    // size and the click handling.
    Box(
        modifier
            .size(270.dp, 68.dp)
            .bounceClick {
                onClick()
            }
    ) {
        // Box stacks its children in order, so this animation is drawn first and the Row below is
        // drawn on top of it.
        composeLottieString(
            filePath = "motion_incoming_call_btn.zip", Modifier.fillMaxSize()
        )
        // align(Alignment.Center) centers the row inside the Box, whatever width the row's content
        // takes.
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            composeLottieString(filePath = "motion_call_icon.json", Modifier.size(34.dp))
            horizontalSpacer(5)
            Text(
                text = stringResource(id = R.string.common_answer),
                fontSize = 20.sp,
                fontWeight = FontWeight.Black,
                color = colorResource(id = R.color.color_white_100),
            )
        }
    }
}
