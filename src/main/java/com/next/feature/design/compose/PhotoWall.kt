/*
 * Shows an endlessly scrolling photo wall with two slots. Each slot draws one image resource
 * scaled to the full width and moved up and down by its own Animatable. Two coroutines start once
 * and loop: each slides its slot linearly upward past the top, then swaps in the next resource
 * from a shared, rotating copy of pages. Changing page0 or page1 recomposes the wall, which
 * reloads the bitmaps the two Canvas blocks draw.
 */
package com.next.feature.design.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * 照片墙
 *
 * [pages] 需要展示的图片资源 id 列表
 */
@Composable
fun PhotoWall(
    modifier: Modifier = Modifier,
    duration: Int = 60000,
    pages: List<Int>,
) {
    // At least two resources are needed because the slots start at indices 0 and 1, so an empty or
    // single-item list throws here.
    if (pages.size <= 1) throw IllegalArgumentException("The number of lists must be greater than or equal to 2")
    BoxWithConstraints(modifier = modifier) {
        val density = LocalDensity.current
        val wallWidth = with(density){ maxWidth.toPx() }
        val imageGap = with(density){ 6.dp.toPx() }
        val animatableY0 = remember { Animatable(0f) }
        val animatableY1 = remember { Animatable(0f) }
        // Stays true only until slot 0 finishes its first pass, which starts at the top (0)
        // instead of below the wall.
        val firstPage = remember { mutableStateOf(true) }
        // A remembered copy that both loops mutate in place, so later changes to pages are not
        // seen.
        val linkListPages = remember { pages.toMutableList() }
        var page0 by remember { mutableStateOf(linkListPages[0]) }
        var page1 by remember { mutableStateOf(linkListPages[1]) }
        val bitmap0 = ImageBitmap.imageResource(id = page0)
        val bitmap1 = ImageBitmap.imageResource(id = page1)
        val ratio0 = bitmap0.width.toFloat() / bitmap0.height.toFloat()
        val ratio1 = bitmap1.width.toFloat() / bitmap1.height.toFloat()
        // The distance a slot travels is the image height scaled to wallWidth, with the gap added
        // in source pixels: wallWidth 1080, a 540x960 image and an 18 px gap give 1080 / (540 /
        // 978) = 1956.
        val h0 = wallWidth / (bitmap0.width / (bitmap0.height + imageGap))
        val h1 = wallWidth / (bitmap1.width / (bitmap1.height + imageGap))
        LaunchedEffect(Unit) {
            launch {
                while (isActive) {
                    // The first pass covers h0 in duration / 2, about the speed of later passes
                    // that cover 2 * h0 in duration, so slot 1, which starts at h1, runs half a
                    // cycle behind.
                    animatableY0.snapTo(if (firstPage.value) 0f else h0)
                    animatableY0.animateTo(-h0, tween(
                        durationMillis = if (firstPage.value) {
                            duration / 2
                        } else {
                            duration
                        },
                        delayMillis = 0,
                        easing = LinearEasing
                    )).let {
                        // Only a run that finishes rotates the list; a run cut off by cancellation
                        // skips the swap.
                        if (it.endReason == AnimationEndReason.Finished) {
                            firstPage.value = false
                            // Rotate the shown page to the end of the list and take the next one
                            linkListPages.removeAt(0)
                            // Appends the shown page, then reads index 1: [A, B, C] with page0 = A
                            // becomes [B, C, A] and page0 = C, because index 0 now holds slot 1's
                            // page.
                            linkListPages.add(linkListPages.lastIndex + 1, page0)
                            page0 = linkListPages[1]
                        }
                    }
                }
            }
            launch {
                while (isActive) {
                    animatableY1.snapTo(h1)
                    animatableY1.animateTo(-h1, tween(
                        durationMillis = duration,
                        delayMillis = 0,
                        easing = LinearEasing
                    )).let {
                        if (it.endReason == AnimationEndReason.Finished) {
                            // Same rotation for slot 1: continuing the example, [B, C, A] with
                            // page1 = B becomes [C, A, B] and page1 = A.
                            linkListPages.removeAt(0)
                            linkListPages.add(linkListPages.lastIndex + 1, page1)
                            page1 = linkListPages[1]
                        }
                    }
                }
            }
        }

        // Slot 1 is drawn first, so slot 0 paints over it where the two overlap.
        Canvas(
            modifier = Modifier
                .wrapContentSize()
                .graphicsLayer { translationY = animatableY1.value }
        ) {
            // Keeps the aspect ratio: the width fills the wall and the height is wallWidth /
            // ratio1.
            drawImage(
                image = bitmap1,
                srcOffset = IntOffset.Zero,
                srcSize = IntSize(bitmap1.width, bitmap1.height),
                dstSize = IntSize(wallWidth.roundToInt(),(wallWidth / ratio1).roundToInt()),
            )
        }

        Canvas(
            modifier = Modifier
                .wrapContentSize()
                .graphicsLayer { translationY = animatableY0.value }
        ) {
            drawImage(
                image = bitmap0,
                srcOffset = IntOffset.Zero,
                srcSize = IntSize(bitmap0.width, bitmap0.height),
                dstSize = IntSize(wallWidth.roundToInt(),(wallWidth / ratio0).roundToInt()),
            )
        }
    }
}
