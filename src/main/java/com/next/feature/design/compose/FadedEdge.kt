/*
 * Fades a composable's edges to transparent. It draws the content into an offscreen layer, then
 * paints gradient rectangles over it with DstIn blending, which keeps each content pixel scaled by
 * the gradient's alpha at that point. fadedEdge splits the compound directions (Horizontal,
 * Vertical, All) into single-edge calls to drawEdgeFade, which only draws LeftOnly, RightOnly,
 * TopOnly and BottomOnly. FadedEdge forwards to fadedEdge unchanged. A preview shows each
 * direction on marquee text, a scrolling list and fixed boxes.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times

/**
 * Modifier that applies a gradient fade-to-transparent at the edges of the composable.
 *
 * @param fadeSizeDp The size of the faded region.
 * @param direction Which edges to fade.
 *
 * ```kotlin
 * Box(Modifier.fadedEdge(fadeSizeDp = 80.dp, direction = FadeDirection.BottomOnly)) { ... }
 * LazyRow(Modifier.fadedEdge(fadeSizeDp = 40.dp, direction = FadeDirection.Horizontal)) { ... }
 * ```
 */
fun Modifier.fadedEdge(
    fadeSizeDp: Dp,
    direction: FadeDirection,
): Modifier = this.then(
    Modifier
        // Offscreen compositing so the DstIn mask only affects this layer's content
        .graphicsLayer {
            compositingStrategy = CompositingStrategy.Offscreen
        }
        .drawWithContent {
            // Content must be drawn before the masks, because DstIn only reduces pixels already in
            // the destination; masks drawn first would have nothing to act on.
            drawContent()

            // Each mask multiplies the alpha left by the ones before it, so overlapping bands
            // combine. For example, with All, a corner pixel halfway into both the left and top
            // bands keeps 0.5 × 0.5 = 0.25 of its opacity.
            when (direction) {
                FadeDirection.Horizontal -> {
                    drawEdgeFade(fadeSizeDp, FadeDirection.LeftOnly)
                    drawEdgeFade(fadeSizeDp, FadeDirection.RightOnly)
                }

                FadeDirection.Vertical -> {
                    drawEdgeFade(fadeSizeDp, FadeDirection.TopOnly)
                    drawEdgeFade(fadeSizeDp, FadeDirection.BottomOnly)
                }

                FadeDirection.All -> {
                    drawEdgeFade(fadeSizeDp, FadeDirection.LeftOnly)
                    drawEdgeFade(fadeSizeDp, FadeDirection.RightOnly)
                    drawEdgeFade(fadeSizeDp, FadeDirection.TopOnly)
                    drawEdgeFade(fadeSizeDp, FadeDirection.BottomOnly)
                }

                else -> drawEdgeFade(fadeSizeDp, direction)
            }
        }
)

/**
 * Masks a single edge with a gradient from transparent at the edge to opaque inside.
 */
private fun ContentDrawScope.drawEdgeFade(
    fadeSizeDp: Dp,
    direction: FadeDirection,
) {
    // The Dp size is converted to pixels with the current density and is not clamped. If it
    // exceeds the measured width or height, the gradient extends past the opposite side, so the
    // whole content is partly faded.
    val amount = fadeSizeDp.toPx()

    // Compound directions fall through to the no-op branch here, so every caller must split them
    // into single edges first, as fadedEdge does.
    when (direction) {
        FadeDirection.LeftOnly -> {
            // The band covers x from 0 to amount at full height, with alpha rising linearly from 0
            // to 1. Content at x = amount/2 keeps half its opacity, and anything right of amount
            // is outside the rectangle and untouched.
            drawRect(
                brush = Brush.horizontalGradient(
                    colors = listOf(Color.Transparent, Color.Black),
                    startX = 0f,
                    endX = amount,
                ),
                size = Size(
                    width = amount,
                    height = size.height,
                ),
                blendMode = BlendMode.DstIn,
            )
        }

        FadeDirection.RightOnly -> {
            // The band is anchored to the right edge, e.g. width 600px and amount 150px give start
            // 450, so the rectangle covers 450..600, opaque at 450 and transparent at 600.
            val start = size.width - amount

            drawRect(
                brush = Brush.horizontalGradient(
                    colors = listOf(Color.Black, Color.Transparent),
                    startX = start,
                    endX = size.width,
                ),
                topLeft = Offset(x = start, y = 0f),
                size = Size(
                    width = amount,
                    height = size.height,
                ),
                blendMode = BlendMode.DstIn,
            )
        }

        // Mirrors the left case along the vertical axis: band from y 0 to amount, transparent at
        // the top.
        FadeDirection.TopOnly -> {
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(Color.Transparent, Color.Black),
                    startY = 0f,
                    endY = amount,
                ),
                size = Size(
                    width = size.width,
                    height = amount,
                ),
                blendMode = BlendMode.DstIn,
            )
        }

        // The band starts at height minus amount, and the colors are reversed so the mask is
        // opaque at its top and transparent at the bottom edge.
        FadeDirection.BottomOnly -> {
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(Color.Black, Color.Transparent),
                    startY = size.height - amount,
                    endY = size.height,
                ),
                topLeft = Offset(0f, size.height - amount),
                size = Size(
                    width = size.width,
                    height = amount,
                ),
                blendMode = BlendMode.DstIn,
            )
        }

        else -> Unit
    }
}

/** The other name a screen uses for fadedEdge. */
fun Modifier.FadedEdge(fadeSizeDp: Dp, direction: FadeDirection): Modifier = fadedEdge(fadeSizeDp, direction)

@OptIn(ExperimentalFoundationApi::class)
@Preview
@Composable
private fun FadedEdgePreview() {
    // Shared by most samples so the fades and the marquee padding line up.
    val fadeSize = 60.dp

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF111111))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // The fade is applied before basicMarquee, so the mask stays fixed while the text scrolls
        // beneath it. The start padding comes after the marquee and scrolls with the text, which
        // therefore begins 60dp in, past the left fade. The width is 3 × 60dp = 180dp, leaving a
        // 60dp clear middle.
        Text(
            text = "Horizontal fade edges",
            modifier = Modifier
                .width(3 * fadeSize)
                .fadedEdge(fadeSize, FadeDirection.Horizontal)
                .basicMarquee(iterations = Int.MAX_VALUE, repeatDelayMillis = 0)
                .padding(start = fadeSize),
            color = Color.White,
            fontSize = 18.sp,
        )

        // fadedEdge comes after clip and background, so the gray rounded background fades at top
        // and bottom along with the rows. With 220dp height and 60dp bands, 100dp in the middle
        // stays fully opaque.
        LazyColumn(
            modifier = Modifier
                .size(160.dp, 220.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.DarkGray)
                .fadedEdge(fadeSize, FadeDirection.Vertical)
        ) {
            // 100 rows of 40dp are far taller than the viewport, so rows scroll through the fixed
            // masks. Only row 1 is shown as selected.
            items(100) { index ->
                ShortChordRowLayout(
                    index = index,
                    isSelected = index == 1,
                    suffix = "$index",
                    onClick = {},
                )
            }
        }

        // Start alignment places the label inside the left band, so its fade is visible.
        Box(
            modifier = Modifier
                .width(240.dp)
                .height(40.dp)
                .background(Color.DarkGray)
                .fadedEdge(fadeSize, FadeDirection.LeftOnly),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(
                text = "Left only",
                color = Color.White,
            )
        }

        // End alignment places the label inside the right band, mirroring the previous sample.
        Box(
            modifier = Modifier
                .width(240.dp)
                .height(40.dp)
                .background(Color.DarkGray)
                .fadedEdge(fadeSize, FadeDirection.RightOnly),
            contentAlignment = Alignment.CenterEnd,
        ) {
            Text(
                text = "Right only",
                color = Color.White,
            )
        }

        // All sides simultaneously on a square
        Box(
            modifier = Modifier
                .size(160.dp)
                .background(Color.DarkGray)
                .fadedEdge(30.dp, direction = FadeDirection.All),
        ) {
            // The four labels sit at the center of each side so that every one of the four 30dp
            // bands has text under it.
            Text(
                text = "All sides",
                modifier = Modifier.align(Alignment.TopCenter),
                color = Color.White,
            )
            Text(
                text = "All sides",
                modifier = Modifier.align(Alignment.BottomCenter),
                color = Color.White,
            )
            Text(
                text = "All sides",
                modifier = Modifier.align(Alignment.CenterStart),
                color = Color.White,
            )
            Text(
                text = "All sides",
                modifier = Modifier.align(Alignment.CenterEnd),
                color = Color.White,
            )
        }
    }
}

/** Preview row: one line of text for [suffix], highlighted when [isSelected]. */
@Composable
private fun ShortChordRowLayout(
    index: Int,
    isSelected: Boolean,
    suffix: String,
    onClick: () -> Unit,
) {
    // Even rows are white and odd rows light gray. Only the selected row gets the gray background,
    // and the click handler comes from the caller.
    Text(
        text = suffix,
        modifier = Modifier
            .height(40.dp)
            .background(if (isSelected) Color.Gray else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        color = if (index % 2 == 0) Color.White else Color.LightGray,
    )
}
