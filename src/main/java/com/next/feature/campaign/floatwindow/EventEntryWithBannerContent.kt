/*
 * Draws a floating event entry that slides in from the right when it becomes visible and back out
 * when it is hidden. Inside are an optional close icon and, below it, a tappable row with a gift
 * animation and a tip label whose text depends on the wallet scene. The close icon reports the
 * entry's type through onEvent, and the row runs the entry's own clickAction, so hiding the entry
 * is up to whoever handles the event and updates visible.
 */
package com.next.feature.campaign.floatwindow

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.next.base.mediator.isp.FloatEventType
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.composeLottieString
import com.next.base.ui.compose.draw9Patch
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.throttleClick
import com.next.base.ui.compose.verticalSpacer
import com.next.data.model.wallet.WalletScene
import com.next.lovey.R

/**
 * The transition state is remembered once, and only its target is set again on each recomposition,
 * so a change in eventWindow.visible animates from wherever the state is now. An entry that is
 * visible on first composition still slides in.
 */
@Composable
internal fun EventEntryWithBanner(
    eventWindow: EventWindowComponent.FloatEventEntry,
    walletScene: WalletScene,
    onEvent: (FloatEventType) -> Unit,
) {
    // Starts hidden and targets the entry's current visibility
    val visibleState = remember { MutableTransitionState(false) }.apply { targetState = eventWindow.visible }
    // Both lambdas receive the content's full width, so the entry starts and ends shifted right by
    // its own width. For example, a 120 px wide entry enters from x = 120 and leaves toward x =
    // 120.
    AnimatedVisibility(
        visibleState = visibleState,
        enter = slideInHorizontally { it },
        exit = slideOutHorizontally { it }
    ) {
        Column(modifier = Modifier) {
            // When canDismiss is false, the close icon is left out and the row is the column's
            // only child.
            if (eventWindow.canDismiss) {
                Image(
                    painter = painterRes(R.drawable.ic_close_round),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .align(Alignment.End)
                        .size(14.dp)
                        .throttleClick { onEvent(eventWindow.type) },
                )
            }
            // The whole row, with both the animation and the label, is one throttled tap target
            // that runs clickAction.
            Row(
                modifier = Modifier.throttleClick(onClick = eventWindow.clickAction),
                verticalAlignment = Alignment.CenterVertically
            ) {
                composeLottieString(
                    "retain_gift.json",
                    Modifier.size(33.dp)
                )
                // VIDEO_SCENE and CHAT_SCENE each pick their own tip string. Any other scene gives
                // the label no text, but its nine-patch background and padding are still drawn.
                val textShow = when (walletScene) {
                    WalletScene.VIDEO_SCENE -> stringResource(R.string.retain_event_tips_1)
                    WalletScene.CHAT_SCENE -> stringResource(R.string.retain_event_tips_2)
                    else -> ""
                }
                Text(
                    text = textShow,
                    modifier = Modifier
                        .draw9Patch(R.drawable.bg_retain_tips)
                        .padding(start = 6.dp, end = 10.dp, top = 2.dp, bottom = 2.dp)
                        .wrapContentSize(),
                    style = TextStyle(
                        color = colorRes(R.color.color_white_100),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Start,
                    ),
                )
                verticalSpacer(10.dp)
            }
        }
    }
}
