/*
 * Draws a horizontal row of stars whose filled part follows a fractional rating, and turns taps
 * and horizontal drags into new rating values. The caller owns the rating: the composable only
 * reports changes through onRatingChanged and redraws from the rating passed back in. As each star
 * is laid out, it records its bounds into a shared map. The drag handler reads that map to find
 * which star lies under the finger and how far across it the finger is. Star size, spacing, count,
 * step and whether tapping or dragging is allowed all come from the properties object.
 */
package com.next.feature.rate.components

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import kotlin.math.floor
import kotlin.math.round

@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    rating: Float,
    onRatingChanged: (Float) -> Unit,
    properties: RatingBarDefaults.RatingBarProperties = RatingBarDefaults.ratingBarProperties(),
    // The first slot is drawn whole under each star and the second over its rated part, so the
    // defaults are the unrated and the rated star in that order.
    ratedStar: @Composable BoxScope.(starNumber: Int) -> Unit = {
        RatingBarDefaults.UnratedContent()
    },
    unratedStar: @Composable BoxScope.(starNumber: Int) -> Unit = {
        RatingBarDefaults.RatedContent()
    },
    onDraggingChanged: (Boolean) -> Unit = {}
) {
    val view = LocalView.current
    val haptic = LocalHapticFeedback.current

    // Keyed by 1-based star number and filled by each star's onGloballyPositioned, so it stays
    // empty until the first layout and drags before then match nothing.
    val starBounds = remember { mutableMapOf<Int, Rect>() }
    // Holds the whole-star count from the last drag and is used only to decide when a drag crosses
    // a star boundary and should fire haptics; taps never update it.
    val currentRating = remember { mutableIntStateOf(0) }

    with(properties) {
        Row(
            modifier = modifier
                .height(starSize)
                .then(
                    if (dragging && enabled) {
                        Modifier.pointerInput(Unit) {
                            // Drag start, end and cancel only report the dragging state; the
                            // rating itself changes only from onHorizontalDrag.
                            detectHorizontalDragGestures(
                                onDragStart = {
                                    onDraggingChanged(true)
                                },
                                onDragEnd = {
                                    onDraggingChanged(false)
                                },
                                onDragCancel = {
                                    onDraggingChanged(false)
                                },
                                onHorizontalDrag = { change, _ ->
                                    val position = change.position
                                    // Only the horizontal position decides which star is under the finger
                                    val target = starBounds.entries.find { (_, bounds) ->
                                        bounds.contains(Offset(position.x, 0f))
                                    }
                                    if (target != null) {
                                        // Star keys start at 1, so star 3 contributes 2 whole
                                        // stars before its own fraction. A finger in a gap left by
                                        // spaceBetween lies in no star's bounds and leaves the
                                        // rating unchanged.
                                        val starIndex = target.key - 1
                                        val bounds = target.value
                                        // Gives the finger's horizontal position within the star
                                        // on a 0 to 1 scale, and the clamp keeps positions at the
                                        // edges inside that range.
                                        var fraction = ((position.x - bounds.left) / (bounds.right - bounds.left))
                                            .coerceIn(0f, 1f)
                                        // Snap the partial fill to the configured step; a step of 0 keeps it continuous
                                        if (stepSize == 1f) {
                                            // A step of exactly 1 rounds to 0 or 1, so a drag past
                                            // the middle of a star fills it whole.
                                            fraction = round(fraction)
                                        } else if (stepSize != 0f) {
                                            // With stepSize 0.5 and fraction 0.37: 0.37 / 0.5 =
                                            // 0.74, which rounds to 1, and times 0.5 gives 0.5; on
                                            // star 3 the new rating is 2.5.
                                            fraction = round(fraction / stepSize) * stepSize
                                        }
                                        val newRating = starIndex + fraction
                                        val wholeStars = floor(newRating).toInt()
                                        // Haptics fire only when the floor changes, for example
                                        // when a drag goes from 2.9 to 3.0, and not for every step
                                        // inside one star.
                                        if (wholeStars != currentRating.intValue) {
                                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                            currentRating.intValue = wholeStars
                                        }
                                        // Reported on every drag event that lands on a star, even
                                        // when the value equals the previous one.
                                        onRatingChanged(newRating)
                                    }
                                }
                            )
                        }
                    } else {
                        Modifier
                    }
                ),
            horizontalArrangement = Arrangement.spacedBy(spaceBetween),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (starNumber in 1..count) {
                Box(
                    modifier = Modifier
                        .size(starSize)
                        .onGloballyPositioned {
                            // Bounds are relative to the Row, the same space as the drag positions
                            // received by the Row's pointerInput.
                            starBounds[starNumber] = it.boundsInParent()
                        }
                        .then(
                            if (clickable && enabled) {
                                // A tap always sets a whole-star rating equal to the tapped star's
                                // number.
                                Modifier.pointerInput(Unit) {
                                    detectTapGestures(
                                        onTap = {
                                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                            onRatingChanged(starNumber.toFloat())
                                        }
                                    )
                                }
                            } else {
                                Modifier
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    ratedStar(starNumber)

                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clip(
                                RatingBarDefaults.ScaledSizeShape(
                                    when {
                                        // Picks the fraction of this star to reveal: with rating
                                        // 2.3, stars 1 and 2 get 1, star 3 gets 2.3 - 2 = 0.3, and
                                        // star 4 and above get 0.
                                        rating >= starNumber -> 1f
                                        rating > starNumber - 1f &&
                                                rating <= starNumber -> rating - (starNumber - 1f)
                                        else -> 0f
                                    }
                                )
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        unratedStar(starNumber)
                    }
                }
            }
        }
    }
}

@Composable
private fun RatingBarPreview() {
    // Keeps the rating in local state and writes each reported value back, which the composable
    // needs in order to redraw.
    val rating = remember { mutableFloatStateOf(0f) }
    RatingBar(
        rating = rating.floatValue,
        onRatingChanged = { rating.floatValue = it },
        properties = RatingBarDefaults.ratingBarProperties(0.1f)
    )
}
