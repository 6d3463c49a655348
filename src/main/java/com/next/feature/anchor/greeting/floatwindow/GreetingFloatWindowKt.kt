/*
 * Draws the quick-greeting button: a 100 by 56 dp tap target with a stretched background image and
 * a 30 dp strip along its bottom edge. That strip shows one of three things: a spinner while
 * loading, a countdown while the greeting status is COLD, or the greeting-settings label
 * otherwise. Because it is an extension on AnimatedVisibilityScope, the button joins the enter and
 * exit animation of the enclosing AnimatedVisibility through animateEnterExit. The caller owns all
 * state and passes it in, and the button reports taps through onClick.
 */
package com.next.feature.anchor.greeting.floatwindow

import androidx.compose.animation.AnimatedVisibilityScope
import com.next.base.common.datetime.secondsToClockText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.WidthSpacer
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.data.model.im.SayHiStatusInfo
import com.next.feature.design.compose.SimpleLoadingIndicator
import com.next.lovey.R

@Composable
fun AnimatedVisibilityScope.GreetingFloatIcon(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    isVisible: Boolean,
    statusInfo: SayHiStatusInfo,
    onClick: () -> Unit
) {
    // The caller's modifier comes first and size comes next, so the clickable area, the animated
    // node and the FillBounds image all share the same 100 by 56 dp bounds.
    var composedModifier = modifier
        .size(
            100.dp,
            56.dp
        )
        .appClickable(
            enabled = !isLoading && statusInfo.status != SayHiStatusInfo.Status.COLD,
            onClick = onClick
        )
        .animateEnterExit()
        .paint(
            painterResource(R.drawable.quick_greet, true),
            contentScale = ContentScale.FillBounds
        )
    // The drawBehind block is appended only while isVisible is true.
    if (isVisible) {
        composedModifier = composedModifier.drawBehind {
        }
    }
    Box(
        composedModifier,
        contentAlignment = Alignment.Center
    ) {
        // The inner box covers only the bottom 30 dp of the 56 dp button, so the upper 26 dp of
        // the image is left uncovered.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(30.dp),
            contentAlignment = Alignment.Center

        ) {
            // Loading is checked before status, so a COLD status shows the spinner rather than the
            // timer while a request is in flight.
            if (isLoading) {
                SimpleLoadingIndicator(16f)
            } else {
                // Only COLD (cooling down) shows a timer; every other status falls through to the
                // entry label.
                when (statusInfo.status) {
                    SayHiStatusInfo.Status.COLD -> {
                        Row(
                            Modifier,
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painterResource(R.drawable.ic_count_down),
                                "time",
                                tint = colorResource(R.color.color_white_100),
                                modifier = Modifier.size(16.dp)
                            )
                            WidthSpacer(2.dp)
                            // remainingTime is read on each recomposition, and nothing here ticks,
                            // so the countdown text only changes when the caller passes a newer
                            // statusInfo.
                            Text(
                                text = secondsToClockText(statusInfo.remainingTime),
                                style = TextStyle(
                                    color = colorResource(R.color.color_white_100),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight(600)
                                )
                            )
                        }
                    }

                    else -> {
                        // The label gets the strip's full 100 dp width less 3 dp on each side,
                        // leaving 94 dp for AutoResizedText to fit the text into.
                        AutoResizedText(
                            text = stringResource(R.string.greeting_settings_entry),
                            fontSize = 13.sp,
                            style = TextStyle(
                                color = colorResource(R.color.color_white_100),
                                fontWeight = FontWeight(600),
                                fontStyle = FontStyle.Italic,
                                textAlign = TextAlign.Center
                            ),
                            modifier = Modifier
                                .padding(horizontal = 3.dp)
                                .fillMaxWidth()
                                .wrapContentHeight()
                        )
                    }
                }
            }
        }
    }
}
