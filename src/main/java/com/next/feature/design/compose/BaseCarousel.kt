/*
 * Shows a generic horizontal pager at a fixed item size, with an optional row of clickable
 * indicators that sits either below the pages or on top of them. BaseCarousel holds one pager
 * state and one coroutine scope. Both the auto-play loop and indicator taps change pages by
 * calling animateScrollToPage on that shared state. When the indicator is not overlaid, its
 * measured height is fed back into the outer box height. DefaultIndicatorItem draws a round dot,
 * and ImageCarousel plugs that dot and a Glide image loader into BaseCarousel for a list of image
 * URLs.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources
import com.next.base.ui.compose.pxToDp
import com.next.base.ui.compose.simpleClickable
import com.next.lovey.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 基础轮播组件
 * 支持任意类型的轮播内容
 *
 * @param modifier Modifier
 * @param items 轮播项列表
 * @param autoPlay 是否自动播放
 * @param intervalMillis 自动播放间隔（毫秒）
 * @param itemSize 轮播项大小
 * @param overlayIndicator 指示器是否覆盖在轮播图上
 * @param indicatorPadding 指示器水平padding
 * @param indicatorBottomPadding 指示器底部间距
 * @param contentAlignment 指示器对齐方式
 * @param indicatorSpacing 指示器项之间的间距
 * @param indicator 自定义指示器（指示器索引，当前页）
 * @param itemContent 轮播项内容（轮播项，当前页）
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> BaseCarousel(
    modifier: Modifier = Modifier,
    items: List<T>,
    autoPlay: Boolean = true,
    intervalMillis: Long = 1000,
    itemSize: DpSize = DpSize(120.dp, 120.dp),
    overlayIndicator: Boolean = false,
    indicatorPadding: Dp = 0.dp,
    indicatorBottomPadding: Dp = 0.dp,
    contentAlignment: Alignment = Alignment.BottomEnd,
    indicatorSpacing: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(4.dp),
    indicator: @Composable (index: Int, currentPage: Int) -> Unit = { _, _ -> },
    itemContent: @Composable (item: T, currentPage: Int) -> Unit
) {
    // 指示器的测量高度（像素），不覆盖时计入整体高度
    val indicatorHeight = remember { mutableFloatStateOf(0f) }
    // When the indicator is not overlaid, the box grows to fit it. For example, a 120dp item, 4dp
    // bottom padding and a measured 10dp indicator give 134dp. The measured height is 0 until the
    // indicator row reports its size, which then causes a recomposition. With a single item no row
    // is drawn, so the indicator adds nothing.
    val height = if (!overlayIndicator) {
        itemSize.height + indicatorBottomPadding + indicatorHeight.floatValue.pxToDp()
    } else {
        itemSize.height
    }

    Box(modifier = modifier.size(itemSize.width, height)) {
        // An empty list leaves only the sized empty box, and no pager is created. This also keeps
        // the modulo by items.size below from ever dividing by zero.
        if (items.isNotEmpty()) {
            // Remember a PagerState with pageCount
            val pagerState = rememberPagerState(pageCount = { items.size })
            val scope = rememberCoroutineScope()

            // 自动播放逻辑
            LaunchedEffect(autoPlay) {
                // The effect restarts whenever autoPlay changes, and it does nothing while
                // autoPlay is false. The loop only ends when the effect is cancelled, either
                // because autoPlay changed or because the carousel left composition.
                if (autoPlay) {
                    while (true) {
                        delay(intervalMillis)
                        scope.launch {
                            // Paging wraps around: with 5 items on page 4, the next page is (4 +
                            // 1) % 5 = 0. The scroll runs in its own coroutine, so the delay loop
                            // keeps its rhythm while the animation plays.
                            val nextPage = ((pagerState.currentPage + 1) % items.size)
                            pagerState.animateScrollToPage(nextPage)
                        }
                    }
                }
            }

            // 主轮播区域
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .size(itemSize.width, itemSize.height)
                    .align(Alignment.CenterStart)
            ) { page ->
                itemContent(items[page], pagerState.currentPage)
            }

            // 指示器
            if (items.size > 1) {
                // The indicator row appears only when there are at least two pages. Bottom padding
                // is applied here only when the row is overlaid; otherwise the same padding is
                // added to the box height above. onSizeChanged stores the row height in pixels and
                // drives that height calculation.
                Row(
                    modifier = Modifier
                        .align(contentAlignment)
                        .padding(horizontal = indicatorPadding)
                        .padding(bottom = if (overlayIndicator) indicatorBottomPadding else 0.dp)
                        .onSizeChanged { indicatorHeight.floatValue = it.height.toFloat() },
                    horizontalArrangement = indicatorSpacing,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each item gets its own clickable box, and a tap animates the pager to that
                    // item's index.
                    repeat(items.size) { index ->
                        Box(
                            modifier = Modifier.simpleClickable {
                                scope.launch { pagerState.animateScrollToPage(index) }
                            }
                        ) {
                            // The indicator receives its own index and the current page so it can
                            // decide how to draw the selected state.
                            indicator(index, pagerState.currentPage)
                        }
                    }
                }
            }
        }
    }
}

/**
 * 默认指示器实现
 */
@Composable
fun DefaultIndicatorItem(
    selectedWidth: Dp = 5.dp,
    unselectedWidth: Dp = 3.dp,
    selectedColor: Color,
    unselectedColor: Color,
    isSelected: () -> Boolean
) {
    // Both the dot's diameter and its colour depend on isSelected, which is evaluated separately
    // for each.
    Box(
        modifier = Modifier
            .size(if (isSelected()) selectedWidth else unselectedWidth)
            .clip(CircleShape)
            .background(if (isSelected()) selectedColor else unselectedColor)
    )
}

/**
 * 简化的图片轮播组件
 */
@Composable
fun ImageCarousel(
    images: List<String>,
    autoPlay: Boolean = true,
    interval: Long = 2000,
    itemSize: DpSize = DpSize(78.dp, 78.dp),
    overlayIndicator: Boolean = false,
    indicatorPadding: Dp = 6.dp,
    onImageClick: (index: Int) -> Unit = { },
) {
    // indicatorPadding is passed as the bottom padding, not the horizontal padding. The item
    // lambda's second argument is the pager's current page, so onImageClick receives that page
    // number. The same placeholder drawable is used for both loading and failure.
    BaseCarousel(
        items = images,
        autoPlay = autoPlay,
        intervalMillis = interval,
        itemSize = itemSize,
        overlayIndicator = overlayIndicator,
        indicatorBottomPadding = indicatorPadding,
        indicator = { index, currentPage ->
            DefaultIndicatorItem(
                selectedColor = Color.White,
                unselectedColor = Color.White.copy(alpha = 0.5f),
                isSelected = { index == currentPage }
            )
        },
    ) { imageUrl, index ->
        GlideAsyncImageWithResources(
            model = imageUrl,
            modifier = Modifier
                .fillMaxSize()
                .simpleClickable { onImageClick(index) },
            contentScale = ContentScale.Crop,
            loadingResId = R.drawable.placeholder_img_loading,
            failureResId = R.drawable.placeholder_img_loading
        )
    }
}
