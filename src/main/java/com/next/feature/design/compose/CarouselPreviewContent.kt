/*
 * Previews BaseCarousel with five text pages that advance every second, centred on a full-size
 * background. Each indicator is drawn as a text label showing its index.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * Carousel 通用的轮播组件预览内容
 * 演示如何使用通用轮播组件进行自定义
 */
@Preview(showBackground = true)
@Composable
internal fun CarouselPreview() {
    Box(
        modifier = Modifier.fillMaxSize().defaultBackground(),
        contentAlignment = Alignment.Center,
    ) {
        // The default 120dp item size and the non-overlaid indicator apply here, so the labels sit
        // below the pages and add to the box height.
        BaseCarousel(
            items = listOf("1", "2", "3", "4", "5"),
            autoPlay = true,
            intervalMillis = 1000L,
            itemContent = { i, _ ->
                Text(text = i)
            },
            indicator = { setIndex, _ ->
                Text(text = "index:$setIndex")
            })
    }

}
