/*
 * Renders dismissBalloonButton and connects its onDismissPage callback to StreamPageDismissAction.
 * When the button calls onDismissPage, the balloon window in balloonState, if there is one, is
 * dismissed.
 */
package com.next.feature.main.stream.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.skydoves.balloon.compose.BalloonWindow

@Composable
internal fun StreamPageDismissContent(
    balloonState: MutableState<BalloonWindow?>
) {
    dismissBalloonButton(
        onDismissPage = {
            StreamPageDismissAction(balloonState)
        }
    )
}
