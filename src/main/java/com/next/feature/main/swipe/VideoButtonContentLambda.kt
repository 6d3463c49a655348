/*
 * Composable that shows BalloonContent with the follow hint string. Clicking it dismisses the held
 * balloon and advances balloonStates to Video through VideoStateLambda, instead of resetting the
 * state as the call hint does.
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

internal class VideoButtonContentLambda(
    private val balloonHolder: MutableState<BalloonWindow?>,
    private val balloonStates: MutableState<BalloonStates>
) {
    @Composable
    operator fun invoke() {
        BalloonContent(
            onClick = remember(balloonHolder, balloonStates) { VideoStateLambda(balloonHolder, balloonStates) },
            text = stringResource(R.string.click_follow_to_follow_him_her),
            alignment = Alignment.uX,
            modifier = Modifier.Fg(0.dp, 0.dp, 30.dp)
        )
    }
}
