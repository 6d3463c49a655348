/*
 * Builds a card-backed tab row whose indicator can follow a pager's scroll position. The two
 * `ImmerseCard` overloads wrap a Material3 `Card` with the container, content, border and
 * elevation settings in one call. `WordsFairyTabRow` measures its tabs in equal-width slots and
 * turns those slots into a list of `TabPosition`s. It then subcomposes the indicator with that
 * list and places the indicator before the tabs. `PagerTabIndicator` reads the current page and
 * offset fraction from a `PagerState` and draws a rounded rectangle or a drawable that slides and
 * stretches between those positions.
 */
package com.next.base.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.material3.TabRowDefaults
import com.next.base.ui.compose.grid.GridAlignmentElement
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

private val tabAnimationSpec = tween<Float>(durationMillis = 250, easing = FastOutSlowInEasing)

/**
 * Clickable card, using the `Card` overload that takes `onClick`, which needs the experimental
 * opt-in. The default shape rounds corners by 16 percent of the shorter side.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImmerseCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    shape: Shape = RoundedCornerShape(16),
    containerColor: Color,
    contentColor: Color = contentColorFor(containerColor),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        border = border,
        content = content
    )
}

/**
 * Non-clickable card with the same parameters, except that its default corner rounding is 30
 * percent.
 */
@Composable
fun ImmerseCard(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(30),
    containerColor: Color,
    contentColor: Color = contentColorFor(containerColor),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        border = border,
        content = content
    )
}

/**
 * Draws a rounded-rectangle indicator across the whole slot it is given. Its position and width
 * come from `tabPositions` and the pager's scroll fraction, so it moves while the user swipes, not
 * only after a page settles.
 */
@Composable
fun PagerTabIndicator(
    tabPositions: List<TabPosition>,
    pagerState: PagerState,
    color: Color,
    cornerRadius: Dp = 30.dp,
    widthScaleFactor: Float = 1f
) {
    // The draw block reads page and offset through these state holders, which are refreshed on
    // every recomposition.
    val currentPage by rememberUpdatedState(pagerState.currentPage)
    val scrollOffset by rememberUpdatedState(pagerState.currentPageOffsetFraction)
    // `currentPage` must be a valid index into `tabPositions`, or this throws. At the first and
    // last page, `getOrNull` gives null, so the indicator does not move past the end tabs.
    val currentTabPosition = tabPositions[currentPage]
    val previousTabPosition = tabPositions.getOrNull(currentPage - 1)
    val nextTabPosition = tabPositions.getOrNull(currentPage + 1)
    val layoutDirection = LocalLayoutDirection.current
    // The rectangle spans the full height. Its left edge is shifted by half the width that
    // `widthScaleFactor` removes. Its width grows by the absolute offset fraction: a 100 px tab
    // with factor 0.8 and offset 0.25 gives left = 10 + x and width = 80 × 1.25 = 100.
    Canvas(
        modifier = Modifier.fillMaxSize(), onDraw = {
            val tabWidth = currentTabPosition.width.toPx() * widthScaleFactor
            val x = if (scrollOffset > 0f && nextTabPosition != null) {
                // A positive fraction means the next page is coming in. With left edges at 0 dp
                // and 100 dp and a fraction of 0.25, x = 25 dp.
                lerp(currentTabPosition.left, nextTabPosition.left, scrollOffset).toPx()
            } else if (scrollOffset < 0f && previousTabPosition != null) {
                // A negative fraction is negated so that lerp moves toward the previous tab by the
                // same amount.
                lerp(currentTabPosition.left, previousTabPosition.left, -scrollOffset).toPx()
            } else {
                currentTabPosition.left.toPx()
            }
            // Drawing is not mirrored automatically, so flip the position for right-to-left layouts
            val x2 = if (layoutDirection == LayoutDirection.Rtl) {
                // For example, with a 300 px canvas, x = 0 and a 100 px tab, the indicator starts
                // at 200 px.
                size.width - x - currentTabPosition.width.toPx()
            } else {
                x
            }
            val y = size.height
            val left = (1 - widthScaleFactor) * currentTabPosition.width.toPx() / 2 + x2
            val width = abs(scrollOffset) * tabWidth + tabWidth
            val radius = cornerRadius.toPx()
            drawRoundRect(
                color = color,
                topLeft = Offset(left, 0f),
                size = Size(width, y),
                cornerRadius = CornerRadius(radius, radius)
            )
        }
    )
}

/**
 * Same sliding and stretching geometry as the color variant, but it paints a drawable resource
 * into the computed bounds on the native canvas. This variant does not flip the position for
 * right-to-left layouts.
 */
@Composable
fun PagerTabIndicator(
    tabPositions: List<TabPosition>,
    pagerState: PagerState,
    drawableId: Int,
    widthScaleFactor: Float = 1f
) {
    val currentPage by rememberUpdatedState(pagerState.currentPage)
    val scrollOffset by rememberUpdatedState(pagerState.currentPageOffsetFraction)
    val currentTabPosition = tabPositions[currentPage]
    val previousTabPosition = tabPositions.getOrNull(currentPage - 1)
    val nextTabPosition = tabPositions.getOrNull(currentPage + 1)
    val resources = LocalContext.current.resources
    // The drawable is loaded from resources once and kept across recompositions.
    val drawable = remember { resources.getDrawable(drawableId) }
    // The bounds are float positions cut to whole pixels by `toInt`, spanning from the top of the
    // canvas to its full height.
    Canvas(
        modifier = Modifier.fillMaxSize(), onDraw = {
            val tabWidth = currentTabPosition.width.toPx() * widthScaleFactor
            val interolatedX = if (scrollOffset > 0f && nextTabPosition != null) {
                // The left edge is interpolated exactly as in the color variant.
                lerp(currentTabPosition.left, nextTabPosition.left, scrollOffset).toPx()
            } else if (scrollOffset < 0f && previousTabPosition != null) {
                lerp(currentTabPosition.left, previousTabPosition.left, -scrollOffset).toPx()
            } else {
                currentTabPosition.left.toPx()
            }
            val tabHeight = size.height
            val left = (1 - widthScaleFactor) * currentTabPosition.width.toPx() / 2 + interolatedX
            val right = abs(scrollOffset) * tabWidth + tabWidth
            val canvas = drawContext.canvas
            val top = 0f
            drawable.setBounds(
                left.toInt(), top.toInt(), (left + right).toInt(), (tabHeight + top).toInt()
            )
            drawable.draw(canvas.nativeCanvas)
        }
    )
}

/**
 * The tab row sits inside an `ImmerseCard`. The `indicator` lambda gets one `TabPosition` per tab,
 * so a custom indicator can draw anything over those slots.
 */
@Composable
fun WordsFairyTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(30),
    border: BorderStroke? = BorderStroke(3.dp, Color(0x1AFFFFFF)),
    containerColor: Color,
    indicator: @Composable (List<TabPosition>) -> Unit = { tabPositions ->
        if (selectedTabIndex < tabPositions.size) {
            // The default underline is drawn only when `selectedTabIndex` is inside the list, so
            // an out-of-range selection shows no indicator instead of throwing.
            TabRowDefaults.Indicator(
                modifier = Modifier.composed(factory = tabIndicatorOffsetModifier(tabPositions[selectedTabIndex])),
                color = Color.White
            )
        }
    },
    tabs: @Composable () -> Unit
) {
    val layoutDirection = LocalLayoutDirection.current
    // `selectableGroup` marks the card as one group of selectable items for accessibility.
    ImmerseCard(
        modifier = modifier.selectableGroup(),
        shape = shape,
        containerColor = containerColor,
        border = border
    ) {
        // Subcomposition lets the tabs be measured first, so that their positions can be passed
        // into the indicator, which is composed afterwards.
        SubcomposeLayout(Modifier.wrapContentSize()) { constraints ->
            val tabMeasurables = subcompose(TabSlots.Tabs, tabs)
            val tabRowWidth = constraints.maxWidth
            val tabCount = tabMeasurables.size
            var tabWidth = 0
            if (tabCount > 0) {
                // Integer division gives equal slots, and any remainder is left unused. For
                // example, 1000 px across 3 tabs gives 333 px each, with 1 px spare.
                tabWidth = tabRowWidth / tabCount
            }
            val maxHeight = constraints.maxHeight
            // Each tab's tallest intrinsic height at unbounded width, and the largest of these,
            // sets the row height when the height is unbounded.
            val maxTabHeight = tabMeasurables.map { it.maxIntrinsicHeight(Int.MAX_VALUE) }.max()
            // With no bound, as in a scrolling column, the row is as tall as its tallest tab.
            // Otherwise the result never exceeds the incoming max height.
            val tabRowHeight = if (!constraints.hasBoundedHeight) maxTabHeight else min(
                tabMeasurables.fold(tabMeasurables.size * maxTabHeight) { height, measurable ->
                    height + measurable.maxIntrinsicHeight(Int.MAX_VALUE)
                },
                maxHeight
            )
            var tabPlaceables = tabMeasurables.map {
                // Every tab is forced to exactly its slot width and the row height, whatever size
                // it would choose itself.
                it.measure(Constraints(tabWidth, tabWidth, tabRowHeight, tabRowHeight))
            }
            // Slot positions are in dp, with the left edge at index × slot width, so `TabPosition`
            // matches what the indicators interpolate.
            val tabPositions = List(tabCount) { index ->
                TabPosition(tabWidth.toDp() * index, tabWidth.toDp())
            }
            layout(tabRowWidth, tabRowHeight) {
                // The indicator is measured to fill the whole row and placed before the tabs, so
                // the tabs are drawn above it.
                subcompose(TabSlots.Indicator) {
                    indicator(tabPositions)
                }.forEach {
                    it.measure(Constraints.fixed(tabRowWidth, tabRowHeight)).placeRelative(0, 0)
                }
                if (layoutDirection == LayoutDirection.Rtl) {
                    // In right-to-left layouts, the placeables are reversed before positions are
                    // assigned.
                    tabPlaceables = tabPlaceables.reversed()
                }
                tabPlaceables.forEachIndexed { index, placeable ->
                    placeable.placeRelative(
                        if (layoutDirection == LayoutDirection.Rtl) {
                            // Index i gets x = row width − slot × (i + 1). With 300 px and 100 px
                            // slots, index 0 gets 200.
                            tabRowWidth - tabWidth * (index + 1)
                        } else {
                            // In left-to-right layouts, index i starts at i × slot width.
                            index * tabWidth
                        },
                        0
                    )
                }
            }
        }
    }
}

/**
 * Sample wiring of a `PagerState` into `WordsFairyTabRow` with a color `PagerTabIndicator` and
 * three text tabs.
 */
@Composable
fun test() {
    val tabs = listOf("Tab 1", "Tab 2", "Tab 3")
    // The pager starts on the last of the three pages, index 2.
    val pagerState = rememberPagerState(initialPage = 2) { tabs.size }
    WordsFairyTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = GridAlignmentElement().height(54.dp).fillMaxWidth(),
        shape = RoundedCornerShape(30),
        border = BorderStroke(1.dp, Color(0x1AFFFFFF)),
        containerColor = Color(0x0DFFFFFF),
        indicator = { tabPositions ->
            if (tabPositions.isNotEmpty()) {
                // The indicator is composed only when positions exist, because `PagerTabIndicator`
                // indexes into the list.
                PagerTabIndicator(tabPositions, pagerState, Color.White, 30.dp)
            }
        }
    ) {
        // Only the tab content sees right-to-left direction. The row itself read its direction
        // before this provider, so its own placement uses the direction from outside.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            tabs.forEachIndexed { index, text ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { MainScope().launch { pagerState.animateScrollToPage(index) } },
                    modifier = Modifier.fillMaxSize(),
                    selectedContentColor = Color.White,
                    unselectedContentColor = Color.Gray
                ) {
                    Text(
                        text = text,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
