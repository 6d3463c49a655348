/*
 * Runs a swipeable stack of cards in Compose. SwipeAbleCardStack merges each list collected from a
 * Flow into the shared cards list and a per-item direction map, then composes the first two cards
 * through DraggableCard. Drag gestures, an externally set direction and three coroutine animations
 * all write the one shared offset flow. The top card reads that offset for its position and tilt,
 * while secondCardScale grows the card beneath. A card is removed only in onSwiped, after its
 * fly-out finishes; onSwiped then resets offset and scale, moves topItem and reports to
 * SwipeCardCallback, asking isEnabled for more cards once three or fewer remain.
 */
package com.next.feature.main.widget.swipecard

import android.util.Log
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.zIndex
import com.next.base.ui.compose.StatefulWidget
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.abs

/**
 * One instance owns the state of one stack. offset and secondCardScale are single shared values
 * rather than per-card values, so onSwiped and the end of the return animation set them back to
 * zero before the next card uses them.
 */
internal class SwipeController<T> {

    // Set once more cards have been requested for the current data list
    var reachedEnd = false
    /**
     * First entry of cards, refreshed after each merge and each removal. It is null while cards is
     * empty, and then no card is composed.
     */
    val topItem = MutableStateFlow<T?>(null)
    /**
     * Last answer of callback.isEnabled(). When the stack empties and this is false, onSwiped
     * calls onReset instead of asking again.
     */
    val hasRemaining = MutableStateFlow(true)
    /**
     * Direction per card. A card is composed only while it has an entry here, and setting an entry
     * to LEFT or RIGHT starts the programmatic swipe in DraggableCard. Every access in this class
     * is wrapped in synchronized on the map itself.
     */
    val directionDirectionMap = SnapshotStateMap<T, DirectionType>()
    /**
     * Passed to StatefulWidget as a read-only flow; it is set back to NONE after a swipe completes
     * or a card returns.
     */
    val swipeDirectionSnapshot = MutableStateFlow(DirectionType.NONE)
    /**
     * Drag offset of the current top card in pixels. In RTL the drag x is negated before it is
     * added, so positive x always pairs with the RIGHT decisions below.
     */
    val offset = MutableStateFlow(Offset(0f, 0f))
    /**
     * Pending cards in order, index 0 being the top card. Membership uses contains, so an item
     * equal to one already queued is never added twice.
     */
    val cards = SnapshotStateList<T>()

    // Extra scale of the second card, grows up to 0.1 while the top card moves away
    val secondCardScale = MutableStateFlow(0f)

    /**
     * New entries from items are appended to cards and old ones are never dropped, so a list that
     * repeats already-shown items adds only the unseen ones. Each of the first two cards is
     * wrapped in key(item), so its remembered drag state follows the item when the top card is
     * removed and the second card moves up. cardStackContent receives the position in the visible
     * pair: 0 for the top card, 1 for the one beneath.
     */
    @Composable
    fun SwipeAbleCardStack(
        items: Flow<List<T>>,
        callback: SwipeCardCallback<T>,
        cardStateContent: CardStateContent,
        cardHeight: Float = 220f,
        cardStackContent: @Composable (index: Int, item: T) -> Unit
    ) {
        val card by items.collectAsState(emptyList())
        val isLastCard = remember { mutableStateOf(false) }

        // The effect is keyed on the collected list, so it reruns for each new list value but not
        // for an equal one.
        LaunchedEffect(card) {
            // Re-arms the isEnabled (load more) request in onSwiped, so each delivered list can trigger at most
            // one early request.
            reachedEnd = false
            // New entries are gathered in a separate map first, so the shared map is written only
            // once, inside the lock.
            val newDirectionMap = SnapshotStateMap<T, DirectionType>()
            card
                .filter { !cards.contains(it) }
                .forEach { newItem ->
                    if (!cards.contains(newItem)) {
                        cards.add(newItem)
                        // NONE marks a card as idle; only LEFT or RIGHT starts the programmatic
                        // fly-out.
                        newDirectionMap[newItem] = DirectionType.NONE
                    }
                }

            synchronized(directionDirectionMap) {
                directionDirectionMap.putAll(newDirectionMap)
            }

            // A list that arrives while cards is non-empty leaves the top unchanged, because new
            // items are appended after it.
            topItem.value = cards.firstOrNull()
        }

        // The lock on directionDirectionMap is held while the pair of cards is composed.
        StatefulWidget(swipeDirectionSnapshot.asStateFlow()) { _ ->
            synchronized(directionDirectionMap) {
                // Only the top card and the one beneath it are composed
                cards.take(2).forEachIndexed { index, item ->
                    key(item) {
                        // A card without a map entry is not composed.
                        val cardDirection = directionDirectionMap[item]
                        if (cardDirection != null) {
                            val top = topItem.value
                            if (top != null) {
                                // zIndex of -index draws the top card (index 0, z 0) above the
                                // second card (index 1, z -1).
                                DraggableCard(
                                    modifier = Modifier.zIndex(-index.toFloat()),
                                    onSwiped = { direction ->
                                        swipeDirectionSnapshot.value = DirectionType.NONE
                                        cards.remove(item)
                                        synchronized(directionDirectionMap) {
                                            directionDirectionMap.remove(item)
                                        }
                                        Log.d("cardtest", "dataListSize:" + cards.size)
                                        topItem.value = cards.firstOrNull()
                                        callback.onSwipe(direction, item)
                                        isLastCard.value = cards.size == 1
                                        offset.value = Offset(0f, 0f)
                                        secondCardScale.value = 0f
                                        if (!reachedEnd && cards.size <= 3) {
                                            // Example: when a swipe leaves 3 cards, isEnabled is
                                            // asked once. Later swipes leaving 2 or 1 cards do not
                                            // ask again until the next list arrives and resets
                                            // reachedEnd.
                                            reachedEnd = true
                                            hasRemaining.value = callback.isEnabled()
                                        }
                                        if (cards.size == 0) {
                                            // On an empty stack, an earlier true answer is checked
                                            // again. Once isEnabled has returned false, the stack
                                            // is reported reset instead.
                                            if (hasRemaining.value) {
                                                hasRemaining.value = callback.isEnabled()
                                            } else {
                                                callback.onReset()
                                            }
                                        }
                                        callback.onItemChanged(item)
                                    },
                                    swipeDirectionCard = cardDirection,
                                    item = item,
                                    topItem = top,
                                    index = index,
                                    cardScale = secondCardScale,
                                    cardHeight = cardHeight,
                                    callback = callback,
                                    rightPossibleContent = cardStateContent.rightPossible,
                                    rightConfirmContent = cardStateContent.rightConfirm,
                                    leftPossibleContent = cardStateContent.leftPossible,
                                    leftConfirmContent = cardStateContent.leftConfirm
                                ) {
                                    cardStackContent(index, item)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one card and runs its gestures and animations. isTopCard, derived from cards[index]
     * and topItem, decides whether the card follows the shared offset or its own cardOffset. Three
     * LaunchedEffects handle an externally set direction, the fly-out after a swipe and the
     * spring-back. isAnimating blocks drag input only during the last two.
     */
    @Composable
    private fun DraggableCard(
        modifier: Modifier = Modifier,
        onSwiped: (DirectionType) -> Unit,
        swipeDirectionCard: DirectionType,
        item: T,
        topItem: T,
        index: Int,
        cardScale: StateFlow<Float>,
        cardHeight: Float = 220f,
        callback: SwipeCardCallback<T>,
        rightPossibleContent: @Composable () -> Unit,
        rightConfirmContent: @Composable () -> Unit,
        leftPossibleContent: @Composable () -> Unit,
        leftConfirmContent: @Composable () -> Unit,
        cardContent: @Composable () -> Unit
    ) {
        val isDragging = remember { mutableStateOf(false) }
        val isAnimating = remember { mutableStateOf(false) }
        val cardOffset = remember { mutableStateOf(Offset(0f, 0f)) }
        val isReturning = remember { mutableStateOf(false) }
        val swipedLeft = remember { mutableStateOf(false) }
        val swipedRight = remember { mutableStateOf(false) }
        // Per-frame offset multiplier of the fly-out animation, faster for quick flicks
        val releaseScale = remember { mutableFloatStateOf(1.1f) }
        // Holds the drag start time in ms; at drag end it is overwritten with the drag duration.
        val pressTime = remember { mutableLongStateOf(900L) }
        // Selects the overlay shown on the card. The drag sets it from offset.x against
        // cardHeight, and it returns to DEFAULT when a swipe or return finishes.
        val confirmPossibleBoxState = remember { mutableStateOf(ConfirmPossibleBoxState.DEFAULT) }
        val cardContentState = remember { mutableStateOf(cardContent) }

        // In RTL the drag x is negated into offset, and the top card's rotation negates it again.
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        // With distinct items, only the card at index 0 matches once topItem has been refreshed.
        val isTopCard = cards[index] == topItem
        val isSecondCard = cards.size > 1 && cards[1] == item
        // Example: cardHeight 220 gives 0.55. It only scales the second card's growth during a
        // drag.
        val thresholdRatio = cardHeight / 400f

        // Example: an offset.x of 350 tilts the top card by 350 / 35 = 10 degrees.
        val rotation = if (isTopCard && !isRtl) {
            offset.collectAsState().value.x / 35f
        } else if (isTopCard && isRtl) {
            -offset.collectAsState().value.x / 35f
        } else {
            cardOffset.value.x / 35f
        }
        // This translation is added on top of the offset modifier below, so in left-to-right
        // layout the top card moves about 1.3 times the drag distance.
        val translationX = if (isTopCard) {
            offset.collectAsState().value.x / 3.3f
        } else {
            cardOffset.value.x / 2
        }
        val translationY = if (isTopCard) {
            offset.collectAsState().value.y / 3.3f
        } else {
            cardOffset.value.y / 2
        }
        // The second card grows from 0.9 to at most 1.0 as secondCardScale goes from 0 to 0.1; the
        // top card stays at 1.
        val scaleX = if (isSecondCard) {
            (cardScale.collectAsState().value + 0.9).toFloat()
        } else if (isTopCard) {
            1f
        } else {
            0.9f
        }
        val scaleY = if (isSecondCard) {
            (cardScale.collectAsState().value + 0.9).toFloat()
        } else if (isTopCard) {
            1f
        } else {
            0.9f
        }

        // The outer Box only applies the transform; the inner Box handles input and position.
        Box(
            modifier = modifier.graphicsLayer(
                scaleX = scaleX,
                scaleY = scaleY,
                translationX = translationX,
                translationY = translationY,
                rotationZ = rotation,
                transformOrigin = TransformOrigin.Center
            )
        ) {
            Box(
                modifier = modifier
                    .pointerInput(Unit) {
                        // pointerInput is keyed on Unit, so the handler started on first
                        // composition keeps running. Its lambdas read the remembered holders and
                        // the controller fields rather than values from a later composition.
                        detectDragGestures(
                            onDragStart = {
                                if (!isAnimating.value) {
                                    isDragging.value = true
                                    pressTime.longValue = System.currentTimeMillis()
                                }
                            },
                            onDragEnd = {
                                if (!isAnimating.value && isDragging.value) {
                                    isDragging.value = false
                                    pressTime.longValue = System.currentTimeMillis() - pressTime.longValue
                                    // Example: a 300 ms drag gives (1000 - 300) / 4000 + 1 =
                                    // 1.175, and a drag of 900 ms or longer gives 1.05.
                                    releaseScale.floatValue = if (pressTime.longValue < 900L) {
                                        (1000f - pressTime.longValue) / 4000f + 1f
                                    } else {
                                        1.05f
                                    }
                                    // A swipe needs more than cardHeight px of horizontal travel
                                    // and approval from canSwipe. The last card can never be
                                    // swiped away; it springs back and reports onReset
                                    // instead.
                                    if (offset.value.x > cardHeight &&
                                        callback.canSwipe(DirectionType.RIGHT, item) && cards.size > 1
                                    ) {
                                        swipedRight.value = true
                                    } else if (offset.value.x < -cardHeight &&
                                        callback.canSwipe(DirectionType.LEFT, item) && cards.size > 1
                                    ) {
                                        swipedLeft.value = true
                                    } else {
                                        // Releasing the only card beyond the threshold also lands
                                        // here, because the cards.size > 1 check fails.
                                        if (cards.size == 1) {
                                            callback.onReset()
                                        }
                                        isReturning.value = true
                                    }
                                }
                            },
                            onDrag = { _, dragAmount ->
                                if (!isAnimating.value) {
                                    offset.value = if (!isRtl) {
                                        Offset(offset.value.x + dragAmount.x, offset.value.y + dragAmount.y)
                                    } else {
                                        Offset(offset.value.x - dragAmount.x, offset.value.y + dragAmount.y)
                                    }
                                    // thresholdRatio cancels cardHeight, so progress is |x| /
                                    // 4000. For example, 220 px gives 0.055, and the 0.1 cap is
                                    // reached at 400 px.
                                    val progress = abs(offset.value.x) / cardHeight * 0.1f * thresholdRatio
                                    secondCardScale.value = if (progress > 0.1f) 0.1f else progress
                                    if (offset.value.x > 0f) {
                                        // Crossing cardHeight switches the overlay from possible
                                        // to confirm, the same threshold onDragEnd uses; an x of
                                        // exactly 0 shows no overlay.
                                        confirmPossibleBoxState.value = if (offset.value.x > cardHeight) {
                                            ConfirmPossibleBoxState.RIGHT_CONFIRM
                                        } else {
                                            ConfirmPossibleBoxState.RIGHT_POSSIBLE
                                        }
                                    } else if (offset.value.x < 0f) {
                                        confirmPossibleBoxState.value = if (offset.value.x < -cardHeight) {
                                            ConfirmPossibleBoxState.LEFT_CONFIRM
                                        } else {
                                            ConfirmPossibleBoxState.LEFT_POSSIBLE
                                        }
                                    } else {
                                        confirmPossibleBoxState.value = ConfirmPossibleBoxState.DEFAULT
                                    }
                                }
                            }
                        )
                    }
                    .offset {
                        // Only the top card uses the shared offset. toInt truncates toward zero,
                        // so 12.7 becomes 12.
                        val current = if (isTopCard) offset.value else cardOffset.value
                        IntOffset(current.x.toInt(), current.y.toInt())
                    },
                contentAlignment = Alignment.Center
            ) {
                // Draws the content remembered on first composition, then the overlay row above
                // it.
                cardContentState.value()
                // The weighted Spacer pushes right-side overlays to the end of the row and places
                // left-side ones at its start.
                Row(modifier = Modifier.fillMaxSize().align(Alignment.TopCenter)) {
                    when (confirmPossibleBoxState.value) {
                        ConfirmPossibleBoxState.RIGHT_POSSIBLE -> {
                            // This branch runs on every recomposition while the state holds, so
                            // onDismiss can fire many times during one drag.
                            callback.onDismiss()
                            Spacer(modifier = modifier.weight(1f))
                            rightPossibleContent()
                        }

                        ConfirmPossibleBoxState.RIGHT_CONFIRM -> {
                            callback.onDismiss()
                            Spacer(modifier = modifier.weight(1f))
                            rightConfirmContent()
                        }

                        ConfirmPossibleBoxState.LEFT_POSSIBLE -> {
                            callback.onDismiss()
                            leftPossibleContent()
                            Spacer(modifier = modifier.weight(1f))
                        }

                        ConfirmPossibleBoxState.LEFT_CONFIRM -> {
                            callback.onDismiss()
                            leftConfirmContent()
                            Spacer(modifier = modifier.weight(1f))
                        }

                        ConfirmPossibleBoxState.DEFAULT -> {}

                        else -> {}
                    }
                }
            }
        }

        // Swipe triggered from outside: accelerate the card towards the given side
        LaunchedEffect(swipeDirectionCard) {
            if (swipeDirectionCard != DirectionType.RIGHT && swipeDirectionCard != DirectionType.LEFT) {
                return@LaunchedEffect
            }
            // step is 1, so velocity grows by 1.86 each frame and x grows by velocity. After 20
            // frames x has moved 1.86 × (1 + … + 20) = 390.6 px and y has risen by half of that,
            // 195.3 px.
            val acceleration = if (swipeDirectionCard == DirectionType.RIGHT) 1.86f else -1.86f
            val frames = 20
            val step = 20f / frames
            var x = offset.value.x
            var y = offset.value.y
            var velocity = 0f
            for (frame in 1..frames) {
                delay(5)
                velocity += acceleration * step
                x += velocity * step
                y -= abs(velocity) * step / 2
                offset.value = Offset(x, y)
                // Unlike the drag handler, this omits thresholdRatio, so with cardHeight 220 the
                // 0.1 cap is reached at 220 px.
                val progress = abs(offset.value.x) / cardHeight * 0.1f
                secondCardScale.value = if (progress > 0.1f) 0.1f else progress
                if (frame == frames) {
                    // The swipe is decided only on the last frame, using the same canSwipe and
                    // more-than-one-card rules as a released drag. The travel distance is not
                    // compared with cardHeight.
                    if (callback.canSwipe(swipeDirectionCard, item) && cards.size > 1) {
                        if (swipeDirectionCard == DirectionType.RIGHT) {
                            swipedRight.value = true
                        } else {
                            swipedLeft.value = true
                        }
                    } else {
                        if (cards.size == 1) {
                            callback.onReset()
                        }
                        isReturning.value = true
                    }
                }
            }
        }

        // Fly the card out of the screen and report the swipe
        LaunchedEffect(swipedLeft.value, swipedRight.value) {
            if (!swipedRight.value && !swipedLeft.value) {
                return@LaunchedEffect
            }
            isAnimating.value = true
            val frames = 20
            // Spreads the remaining growth so the second card reaches exactly 0.1 on frame 20. For
            // example, starting from 0.03, each frame adds 0.0035.
            val scaleStep = (0.1f - secondCardScale.value) / frames
            for (frame in 1..frames) {
                delay(7)
                // Multiplying by releaseScale each frame grows the offset geometrically: about
                // 2.65 times over 20 frames at 1.05 and about 25 times at 1.175. An external swipe
                // uses whatever releaseScale holds, which starts at 1.1.
                offset.value = Offset(
                    releaseScale.floatValue * offset.value.x,
                    releaseScale.floatValue * offset.value.y
                )
                secondCardScale.value = secondCardScale.value + scaleStep
                if (frame == frames) {
                    confirmPossibleBoxState.value = ConfirmPossibleBoxState.DEFAULT
                    if (swipedRight.value) {
                        // onSwiped removes the item from cards. The flags below are cleared in the
                        // same step, with no suspension in between.
                        onSwiped(DirectionType.RIGHT)
                    } else if (swipedLeft.value) {
                        onSwiped(DirectionType.LEFT)
                    }
                    isAnimating.value = false
                    swipedLeft.value = false
                    swipedRight.value = false
                }
            }
        }

        // 200 ms split into 10 ms ticks gives 20 steps.
        val returnDuration = 200L
        val returnInterval = 10L

        // Move the card back to its origin with a decelerating motion
        LaunchedEffect(isReturning.value) {
            val steps = returnDuration / returnInterval
            if (!isReturning.value) {
                return@LaunchedEffect
            }
            isAnimating.value = true
            // Per 10 ms step the offset drops by 10 × velocity and gains 50 × deceleration.
            // Example: x = 100 gives velocity 1 and deceleration 0.005, so the first step moves x
            // to 100 - 10 + 0.25 = 90.25. Over the 20 steps the drops add up to exactly 100, so
            // the card arrives at the origin.
            var velocityX = offset.value.x * 2 / returnDuration
            var velocityY = offset.value.y * 2 / returnDuration
            val decelerationX = velocityX / returnDuration
            val decelerationY = velocityY / returnDuration
            for (step in 1L..steps) {
                delay(returnInterval)
                val interval = returnInterval.toFloat()
                offset.value = Offset(
                    decelerationX * 0.5f * interval * interval + (offset.value.x - interval * velocityX),
                    0.5f * decelerationY * interval * interval + (offset.value.y - interval * velocityY)
                )
                velocityX -= interval * decelerationX
                velocityY -= interval * decelerationY
            }
            // Zeroing offset here removes any floating-point remainder left by the loop.
            offset.value = Offset(0f, 0f)
            confirmPossibleBoxState.value = ConfirmPossibleBoxState.DEFAULT
            swipeDirectionSnapshot.value = DirectionType.NONE
            // Resetting the top card's direction to NONE lets a later LEFT or RIGHT change the
            // effect key again and restart the programmatic swipe.
            val current = this@SwipeController.topItem.value
            if (current != null) {
                synchronized(directionDirectionMap) {
                    directionDirectionMap[current] = DirectionType.NONE
                }
            }
            // isAnimating is cleared only after offset is zeroed, so onDragStart ignores new drags
            // until the return completes.
            isAnimating.value = false
            isReturning.value = false
        }
    }
}
