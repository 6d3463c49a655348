/*
 * Draws a 60dp circular card button whose gradient fill, border ring and star-icon tint all
 * animate between two color palettes as followState changes. Each composition stores the given
 * balloon window in balloonState and makes its dismissal also dismiss whatever window
 * dismissBalloonState holds. A tap goes through debounceClickable, which receives the card's
 * negated isLocked flag and 500, and reports the current matched card's id to onCardClick.
 */
package com.next.feature.main.stream.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.debounceClickable
import com.next.base.ui.compose.vectorRes
import com.next.data.model.mainpage.MatchedCard
import com.skydoves.balloon.compose.BalloonWindow

@Composable
internal fun StreamPageCardContent(
    balloonWindow: BalloonWindow,
    onCardClick: (id: Long) -> Unit,
    matchedCardState: State<MatchedCard>,
    followState: MutableState<Boolean>,
    balloonState: MutableState<BalloonWindow?>,
    dismissBalloonState: MutableState<BalloonWindow?>
) {
    // Written during composition, so balloonState holds the window from the latest composition;
    // StreamPageShowAction and StreamPageDismissAction act on a state of this type.
    balloonState.value = balloonWindow
    // Dismissing this balloon also dismisses the window in dismissBalloonState, and does nothing
    // more if that state is null; the listener is set again on every composition.
    balloonWindow.setOnBalloonDismissListener {
        dismissBalloonState.value?.dismiss()
    }
    // The transition target is the inverse of followState: when the card is not followed, every
    // animateColor below picks the first color of its pair, and when it is followed, the second.
    val transition = updateTransition(!followState.value, "follow transition")
    // All five color animations share this one 800 ms tween, so fill, border and icon change in
    // step.
    val animationSpec = tween<Color>(
        durationMillis = 800
    )
    val bgStartColor by transition.animateColor(
        transitionSpec = { animationSpec },
        targetValueByState = { show ->
            if (show) colorRes(com.next.lovey.R.color.color_A171FF)
            else colorRes(com.next.lovey.R.color.color_white_100)
        }
    )
    val bgEndColor by transition.animateColor(
        transitionSpec = { animationSpec },
        targetValueByState = { show ->
            if (show) colorRes(com.next.lovey.R.color.color_602BF5)
            else colorRes(com.next.lovey.R.color.color_DCCFFF)
        }
    )
    val borderColor by transition.animateColor(
        transitionSpec = { animationSpec },
        targetValueByState = { show ->
            if (show) colorRes(com.next.lovey.R.color.color_white_20)
            else colorRes(com.next.lovey.R.color.color_602BF5_20)
        }
    )
    val icStartColor by transition.animateColor(
        transitionSpec = { animationSpec },
        targetValueByState = { show ->
            if (show) colorRes(com.next.lovey.R.color.color_white_100)
            else colorRes(com.next.lovey.R.color.color_A171FF)
        }
    )
    val icEndColor by transition.animateColor(
        transitionSpec = { animationSpec },
        targetValueByState = { show ->
            if (show) colorRes(com.next.lovey.R.color.color_DCCFFF)
            else colorRes(com.next.lovey.R.color.color_602BF5)
        }
    )
    // The border comes before background in the chain, so the 3dp ring is drawn over the gradient
    // fill, and size(60.dp) after them sets the area both cover.
    Box(
        modifier = Modifier
            .debounceClickable(0f, !matchedCardState.value.isLocked, 500) {
                // The id is read when the click happens, so the card currently held in
                // matchedCardState is reported, not the one from composition.
                onCardClick(matchedCardState.value.id)
            }
            .border(
                width = 3.dp,
                color = borderColor,
                shape = CircleShape
            )
            .size(60.dp)
            .background(
                brush = Brush.horizontalGradient(listOf(bgStartColor, bgEndColor)),
                shape = CircleShape
            ),
    ) {
        Icon(
            imageVector = vectorRes(
                if (followState.value) com.next.lovey.R.drawable.icon_star_light
                else com.next.lovey.R.drawable.icon_star_dark
            ),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.Center)
                // alpha below 1 renders the icon in its own layer so the gradient only tints the icon
                .graphicsLayer(alpha = 0.99f)
                .drawWithCache {
                    // The brush is rebuilt whenever the animated icon colors it reads change,
                    // which is every frame while the transition runs.
                    val brush = Brush.horizontalGradient(listOf(icStartColor, icEndColor))
                    onDrawWithContent {
                        drawContent()
                        // SrcAtop paints the gradient only where the icon already has pixels,
                        // replacing its color and leaving the transparent surroundings empty.
                        drawRect(brush, blendMode = BlendMode.SrcAtop)
                    }
                },
        )
    }
}
