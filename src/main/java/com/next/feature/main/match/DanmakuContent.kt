/*
 * Fills a Box with gender-specific content: male users get a scrolling danmaku stream of
 * matched-pair messages, female users a centred static text, and any other gender nothing. In the
 * male branch, one remembered state is shared by a lifecycle observer that pauses and resumes it,
 * a coroutine that adds right-to-left items, and the surface that draws them.
 */
package com.next.feature.main.match

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.danmaku.DanmakuData
import com.next.base.ui.compose.danmaku.DanmakuDirection
import com.next.base.ui.compose.danmaku.DanmakuSurface
import com.next.base.ui.compose.danmaku.rememberDanmakuState
import com.next.base.ui.compose.stringResource
import com.next.data.model.user.Gender
import com.next.lovey.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.roundToLong
import kotlin.random.Random

/**
 * danmakuId keys the remembered state and the coroutine, and it also picks the gap rule: id 1
 * waits 80% of the previous duration, and any other id waits a third of it.
 */
@Composable
internal fun MatchFragment.DanmakuContent(
    modifier: Modifier = Modifier,
    gender: Gender,
    danmakuId: Int,
    stateFlow: StateFlow<MatchState>,
) {
    Box(modifier = modifier) {
        when (gender) {
            Gender.MALE -> {
                val state = rememberDanmakuState(danmakuId)
                val lifecycleOwner = LocalLifecycleOwner.current
                // Keyed on the owner and the state, so a new owner or a new state removes the old
                // observer in onDispose before a new one is added.
                DisposableEffect(lifecycleOwner, state) {
                    // keep the danmaku still while the screen is not in the foreground
                    val observer = LifecycleEventObserver { _, event ->
                        when (event) {
                            Lifecycle.Event.ON_RESUME -> state.resume()
                            Lifecycle.Event.ON_PAUSE -> state.pause()
                            else -> Unit
                        }
                    }
                    lifecycleOwner.lifecycle.addObserver(observer)
                    onDispose {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                    }
                }
                // Restarts whenever the state or id changes and stops only by cancellation at a
                // delay. The flow is read through value on each pass, so every item uses the
                // latest pairs.
                LaunchedEffect(state, danmakuId) {
                    // lastIndex -1 lets the first draw accept any index, and duration 0 means the
                    // first item waits nothing extra.
                    var lastIndex = -1
                    var duration = 0L
                    while (true) {
                        // Adds a random jitter of 100 to 499 ms before each item.
                        delay(Random.nextLong(100L, 500L))
                        val pairs = stateFlow.value.matchedPairs
                        // At least two pairs are needed, because with only one the redraw loop
                        // below could never find an index other than lastIndex. An empty or
                        // single-pair list retries after one more second.
                        if (pairs.size <= 1) {
                            delay(1000L)
                            continue
                        }
                        var index = Random.nextInt(pairs.size)
                        // Avoids showing the same pair twice in a row; with two pairs and
                        // lastIndex 0, draws repeat until 1 comes up.
                        while (lastIndex == index) {
                            index = Random.nextInt(pairs.size)
                        }
                        // wait for part of the previous item's duration; paused time is not counted
                        var remaining = if (danmakuId == 1) (duration * 0.8f).roundToLong() else duration / 3
                        lastIndex = index
                        while (remaining > 0L) {
                            // Waits in slices of at most 1000 ms, so 2500 ms runs as 1000, 1000
                            // and 500 ms. A slice that passes while paused is not subtracted,
                            // which stretches the wait by that slice.
                            val step = minOf(remaining, 1000L)
                            delay(step)
                            if (!state.isPaused()) {
                                remaining -= step
                            }
                        }
                        // The duration falls between 26000 and 29999 ms; it is both this item's
                        // scroll time and the basis for the next gap.
                        duration = Random.nextLong(26000L, 30000L)
                        // Replaces the literal u1 and u2 in the loaded text with the two user
                        // names of the chosen pair.
                        val text = kotlin.jvm.internal.awx_2.aXg(R.string.match_danmaku_u1_u2_enjoyable_video_chat)
                            .replace("u1", pairs[lastIndex].firstUserName)
                            .replace("u2", pairs[lastIndex].secondUserName)
                        state.add(
                            DanmakuData(
                                text = text,
                                direction = DanmakuDirection.RTL,
                                duration = duration,
                                color = Color(cOX().getColor(R.color.color_white_50)),
                                fontSize = 14.sp,
                            )
                        )
                    }
                }
                DanmakuSurface(state = state, lineSpacing = 16.dp, itemSpacing = 16.dp)
            }

            Gender.FEMALE -> {
                Text(
                    text = stringResource(R.string.match_desc_female),
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(300),
                        color = colorResource(R.color.color_white_50),
                        textAlign = TextAlign.Center,
                    ),
                )
            }

            else -> Unit
        }
    }
}
