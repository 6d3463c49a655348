/*
 * Runs a horizontal shake on one Animatable offset. shake() picks a routine by direction; each
 * routine walks steps, moving offset to a signed peak of distance times the factor and back to 0f
 * with one shared tween, then calls onFinished. Every animateTo suspends until done, so swings run
 * strictly in order.
 */
package com.next.base.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

class ShakeState(
    val event: ShakeDistance,
    val direction: Direction,
    duration: Int,
) {
    /**
     * Shared by all routines and starts at 0f; each routine ends on 0f, so a later shake begins
     * from rest.
     */
    val offset: Animatable<Float, AnimationVector1D> = Animatable(0f)

    // Amplitude factors applied to the distance on each successive swing
    val steps: List<Float> = listOf(1f, 0.8f, 0.5f)
    /**
     * Each leg, out or back, takes duration milliseconds; sharkToLeft makes six legs in all.
     */
    val animationSpec: TweenSpec<Float> = tween(duration)

    /**
     * Passes empty callbacks, so completion is known only when this call returns.
     */
    suspend fun shake() = when (direction) {
        Direction.LEFT -> sharkToLeft {}
        Direction.RIGHT -> sharkToRight {}
        Direction.LEFT_THEN_RIGHT -> sharkLeftThenRight {}
        Direction.RIGHT_THEN_LEFT -> sharkRightThenLeft {}
    }

    suspend fun sharkLeftThenRight(onFinished: () -> Unit) {
        steps.forEach {
            // Returning to 0f between sides keeps the motion centred. With Small (10f) and factor
            // 0.8 the peaks are -8 then 8.
            offset.animateTo(-event.distance * it, animationSpec)
            offset.animateTo(0f, animationSpec)
            offset.animateTo(event.distance * it, animationSpec)
            offset.animateTo(0f, animationSpec)
        }
        onFinished()
    }

    /**
     * With Large (20f) the peaks are 20, 16, then 10.
     */
    suspend fun sharkToRight(onFinished: () -> Unit) {
        steps.forEach {
            offset.animateTo(event.distance * it, animationSpec)
            offset.animateTo(0f, animationSpec)
        }
        onFinished()
    }

    suspend fun sharkRightThenLeft(onFinished: () -> Unit) {
        steps.forEach {
            offset.animateTo(event.distance * it, animationSpec)
            offset.animateTo(0f, animationSpec)
            offset.animateTo(-event.distance * it, animationSpec)
            offset.animateTo(0f, animationSpec)
        }
        onFinished()
    }

    /**
     * With Small (10f) the peaks are -10, -8, then -5.
     */
    suspend fun sharkToLeft(onFinished: () -> Unit) {
        steps.forEach {
            offset.animateTo(-event.distance * it, animationSpec)
            offset.animateTo(0f, animationSpec)
        }
        onFinished()
    }

    enum class Direction {
        LEFT, RIGHT, LEFT_THEN_RIGHT, RIGHT_THEN_LEFT
    }

    sealed class ShakeDistance(val distance: Float) {

        object Small: ShakeDistance(10f)

        object Large: ShakeDistance(20f)
    }
}
