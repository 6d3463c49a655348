/*
 * Builds a vertical wheel picker on a LazyColumn with fixed-height rows, where placeholder rows
 * above and below the data rows let any data row reach the centre slot. When a scroll stops
 * partway through a row, the first effect snaps the list to the nearest row edge. The second
 * effect watches scroll activity and the first visible index, and calls onSelected once the list
 * rests exactly aligned. The snap is what produces the aligned resting state that the second
 * effect waits for.
 */
package com.next.base.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlin.math.ceil
import kotlin.math.floor

@Composable
fun VerticalWheelPicker(
    modifier: Modifier = Modifier,
    count: Int,//item中的数量
    state: LazyListState = rememberLazyListState(),
    itemHeight: Dp,
    visibleCount: Int,//可见的item数量（一般取3，5，7，9等奇数，代表选中时item的上下各显示几个item，包括当前item）
    onSelected: (Int) -> Unit,
    content: @Composable BoxScope.(Int) -> Unit,
) {
    // Reading this value here makes the snap effect below restart each time scrolling starts or
    // stops.
    val isScrollingState = state.isScrollInProgress
    // For example, 40dp at density 2.5 gives a half height of 50px.
    val mItemHeightHalfPx =
        itemHeight.value * LocalDensity.current.density / 2 //以px为单位计算当前item的一半高度

    LaunchedEffect(key1 = isScrollingState) {//如果列表“静止了”
        // The offset is measured from the top of the first visible row, so 0 means the list is
        // already aligned and needs no snap.
        if (!state.isScrollInProgress && state.firstVisibleItemScrollOffset != 0) {
            // With a 50px half height, an offset of 30 stays on the current row and an offset of
            // 70 moves to the next one.
            if (state.firstVisibleItemScrollOffset.toFloat() <= mItemHeightHalfPx) {//不足一个半item部分，向顶部滚动，item不变
                state.scrollToItem(state.firstVisibleItemIndex)
            } else if (state.firstVisibleItemScrollOffset.toFloat() > mItemHeightHalfPx) {//超过一个半item部分，向顶部滚动，item+1
                state.scrollToItem(state.firstVisibleItemIndex + 1)
            }
        }
    }

    // Keyed on state, so one collector runs for as long as the same list state is passed in.
    LaunchedEffect(key1 = state, block = {
        snapshotFlow {
            // snapshotFlow emits only when this pair differs from its last value, so resting again
            // on the same index with both fields unchanged reports nothing new.
            Pair(
                state.isScrollInProgress,
                state.firstVisibleItemIndex
            )
        }
            .filter { !it.first && state.firstVisibleItemScrollOffset == 0 }
            .drop(1)//跳过第一次静止状态
            .collect ({ pair: Pair<Boolean, Int> ->
                val index = pair.second
                onSelected(index)
            })
    })

    // Top padding equals the rows above the centre, so the first visible index is also the data
    // index of the centred row. For visibleCount 5 it is 2, and for 4 it is ceil(1.5) = 2. A
    // visibleCount of 1 gets no padding row above and one below.
    val topItemCount = ceil((visibleCount - 1) / 2f).toInt().coerceAtLeast(0)//topItemCount为可见的item数量的一半
    // visibleCount 4 gives 2 rows above and 1 below, so the last data row can still reach the
    // centre slot.
    val bottomItemCount = floor((visibleCount - 1) / 2f).toInt().coerceAtLeast(1)
    // The row builder is rebuilt whenever any key changes, including a new content lambda
    // instance.
    val itemContent = remember<LazyListScope.() -> Unit>(topItemCount, bottomItemCount, itemHeight, content, count) {
        {
            items(count = topItemCount) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight)) {
                    //用来占位的item，可以是空的，也可以是你想展示的东西
                    Text("-", color = Color(0xFF999999))
                }
            }
            items(count = count) {
                Box(
                    modifier = Modifier.height(itemHeight),
                    content = {
                        content.invoke(this, it)
                    }
                )
            }
            items(count = bottomItemCount) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight)) {
                    //用来占位的item，可以是空的，也可以是你想展示的东西
                    Text("-", color = Color(0xFF999999))
                }
            }
        }
    }
    // The viewport shows exactly visibleCount rows.
    LazyColumn(
        modifier = modifier.height(itemHeight * visibleCount),
        state = state,
        content = itemContent
    )

}
