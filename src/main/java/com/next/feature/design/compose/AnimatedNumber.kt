// Missing helper, written from its callers (DiamondsDetailActivity, CoinDetailFragment) and animatedNumberValueUpdater:
// a balance that counts towards its new value instead of jumping to it.
package com.next.feature.design.compose

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

private val LongToVector = TwoWayConverter<Long, AnimationVector1D>(
    { AnimationVector1D(it.toFloat()) },
    { it.value.toLong() },
)

/**
 * The number to show for [targetValue]: it starts at the current value and animates towards each
 * new one over durationMillis.
 */
@Composable
fun AnimatedNumber(targetValue: State<Long>, durationMillis: Int = AnimationConstants.DefaultDurationMillis): Int {
    val animatedValue = animateValueAsState(targetValue.value, LongToVector, tween(durationMillis), label = "AnimatedNumber")
    val numberState = remember { mutableIntStateOf(targetValue.value.toInt()) }
    LaunchedEffect(animatedValue.value, animatedNumberValueUpdater(animatedValue, numberState))
    return numberState.intValue
}

/** The same animated number, for callers holding the balance State. */
@Composable
fun State<Long>.animatedNumberValue(): Int = AnimatedNumber(this)

// The other names screens use for AnimatedNumber.
@Composable
fun animatedNumber(targetValue: State<Long>, durationMillis: Int): Int = AnimatedNumber(targetValue, durationMillis)

@Composable
fun rememberAnimatedCount(targetValue: State<Long>): Int = AnimatedNumber(targetValue)
