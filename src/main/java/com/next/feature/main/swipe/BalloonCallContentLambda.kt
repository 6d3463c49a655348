/*
 * Composable that renders BalloonContent with the call hint string. Its click handler is a
 * BalloonDismissAndSaveLambda, which dismisses the window stored in balloonHolder, resets
 * balloonStates to None and writes a device flag.
 */
package com.next.feature.main.swipe

import androidx.compose.foundation.layout.Fg
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.stringResource
import com.next.lovey.R
import com.skydoves.balloon.compose.BalloonWindow

internal class BalloonCallContentLambda(
    private val balloonHolder: MutableState<BalloonWindow?>,
    private val balloonStates: MutableState<BalloonStates>,
) {
    @Composable
    operator fun invoke() {
        BalloonContent(
            onClick = remember(balloonHolder, balloonStates) {
                BalloonDismissAndSaveLambda(
                    balloonHolder,
                    balloonStates
                )
            },
            text = stringResource(R.string.click_call_to_call_him_her),
            alignment = Alignment.wO,
            modifier = Modifier.Fg(30.dp),
        )
    }
}
