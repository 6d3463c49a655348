/*
 * Shows the visited user's photos in an auto-playing carousel that advances every 3000 ms, with
 * each 378 dp page drawn by PhotoImageContent. A row of thumbnails from PhotoWallItemContent is
 * overlaid 40 dp above the bottom as the indicator. The same onClick reaches both the full-size
 * pages and the locked thumbnails.
 */
package com.next.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.next.data.model.user.Photo
import com.next.feature.design.compose.BaseCarousel
import app.data.response.VisitHomepageRsp

/**
 * 照片轮播：自动滑动
 */
@Composable
internal fun PhotoWallCarousel(
    info: VisitHomepageRsp,
    onClick: (Photo) -> Unit,
    activity: UserProfileActivity,
) {
    val selectedIndex = remember { mutableIntStateOf(0) } // 用于记录当前选中的图片索引
    // With no photos, the carousel gets a single Photo built from the display avatar URL, or from
    // an empty URL when user info is missing.
    val imageList = info.imageList.ifEmpty {
        listOf(Photo(url = info.userInfo?.getDisplayAvatar() ?: ""))
    }
    // The thumbnails are the carousel's indicator, laid over the bottom of the photos.
    BaseCarousel(
        autoPlay = true,
        intervalMillis = 3000,
        items = imageList,
        itemSize = DpSize(Dp.Infinity, 378.dp),
        overlayIndicator = true,
        indicatorPadding = 16.dp,
        indicatorBottomPadding = 40.dp,
        contentAlignment = Alignment.BottomCenter,
        indicatorSpacing = Arrangement.spacedBy(8.dp),
        indicator = { index, currentPage -> PhotoWallItemContent(
            info,
            onClick,
            activity,
        )(index, currentPage) },
        itemContent = { item, currentPage -> PhotoImageContent(
            selectedIndex,
            onClick,
        )(item, currentPage) }

    )
}
