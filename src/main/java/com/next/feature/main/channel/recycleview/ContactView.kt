/*
 * Shows a paged two-column staggered grid of contacts inside a pull-to-refresh layout hosted
 * through AndroidView, and keeps the grid in step with several flows. The view model's paging flow
 * feeds the adapter, and the adapter's load states then drive the refresh spinner, the two flags
 * handed to ContentWithLoadingFlags and scroll resets. The AndroidView factory stores the
 * RecyclerView and the refresh layout in remembered state holders, so the effects reach them only
 * after the view is built and skip them while they are null. A separate collector pushes
 * online-status changes to rows that are currently on screen.
 */
package com.next.feature.main.channel.recycleview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.next.base.ui.views.recyclerview.StaggeredGridItemDecoration
import com.next.data.event.publish.EventFlows
import com.next.feature.design.compose.ContentWithLoadingFlags
import com.next.feature.design.placeholder.PlaceholderViews
import com.next.feature.design.view.LottieRefreshLayout
import com.next.feature.main.channel.viewmodel.ExploreViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.contract.MessageRepository
import app.contract.UserStatus
import app.locator.ServiceLocator
import app.misc.AppCallbacks

@Composable
fun ContactList(
    model: ExploreViewModel,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    source: String,
    onLoadingChanged: (Boolean) -> Unit = {},
) {
    val lf = lifecycleOwner
    // Remembered without keys, so the adapter built from the first source value is reused on every
    // recomposition.
    val adapter = remember { ContactAdapter(source) }
    val myAdapter = remember {
        // Footer adapter for the append load state; its retry action re-runs the failed load on
        // the main paging adapter.
        ExploreLoadStateAdapter(
            PlaceholderViews.createAdapter(),
            { adapter.retry() }
        )
    }
    // The collector runs in the effect's scope, so it is cancelled when this effect restarts or
    // leaves composition.
    LaunchedEffect(model.pagingFlow, adapter) {
        launch {
            // 将 PagingData 提交到 Adapter 进行展示
            model.pagingFlow.collect {
                adapter.submitData(it)
            }
        }
    }
    // Shared with ExploreExposureListener as reportedKeys, and cleared below when a refresh
    // finishes.
    val visibleKeys = remember { mutableSetOf<String>() }
    val loadingFlow = remember { MutableStateFlow(false) }
    // Whether the first page is loading; it follows the refresh state below.
    val readyFlow = remember { MutableStateFlow(true) }

    // Filled in by the AndroidView factory; the effects read these holders and do nothing while
    // they are still null.
    val recyclerView = remember { mutableStateOf<RecyclerView?>(null) }
    val refreshLayout = remember { mutableStateOf<LottieRefreshLayout?>(null) }
    // The retry lambda is remembered per adapter, so ContentWithLoadingFlags gets the same
    // instance across recompositions.
    val listener = remember(adapter) { { adapter.retry() } }
    ContentWithLoadingFlags(failedFlow = loadingFlow, loaderFlow = readyFlow, onRetry = listener) {
        AndroidView(
            factory = { context ->
                RecyclerView(context).run {
                    setHasFixedSize(true)
                    // Two vertical spans; GAP_HANDLING_NONE stops the layout manager from moving
                    // items between spans to close gaps.
                    layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                        gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                    }
                    setAdapter(adapter.withLoadStateFooter(myAdapter))
                    itemAnimator = null
                    addItemDecoration(
                        StaggeredGridItemDecoration(
                            AppCallbacks.dpToPx(10).toInt(),
                            AppCallbacks.dpToPx(10).toInt()
                        )
                    )
                    // Each array holds two entries, one per span, matching the span count of the
                    // layout manager.
                    addOnScrollListener(
                        ExploreExposureListener(
                            firstVisibleItems = IntArray(2),
                            lastVisibleItems = IntArray(2),
                            adapter = adapter,
                            reportedKeys = visibleKeys,
                            callback = onLoadingChanged,
                        )
                    )
                    // 刷新布局包裹列表，作为 AndroidView 的根视图
                    val loadingLayout = LottieRefreshLayout(context).apply {
                        // The list goes into the refresh layout's inner container, and the refresh
                        // layout, not the list, is returned as the AndroidView root.
                        this.recyclerView = this@run
                        this.refreshLayout.addView(this@run)
                        setOnRefreshListener(RefreshListener(adapter))
                    }
                    refreshLayout.value = loadingLayout
                    recyclerView.value = this@run
                    loadingLayout
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { view ->
            }
        )
    }

    // ======================== 观察 PagingData 加载状态 ========================
    LaunchedEffect(adapter, lf) {
        launch {
            // 处理页面切换
            launch {
                // Only the value "channel_list" scrolls the list back to the top; collectLatest
                // drops work for an older name when a newer one arrives.
                EventFlows.Activity.activityName.collectLatest { cn ->
                    if (cn == "channel_list") {
                        recyclerView.value?.smoothScrollToPosition(0)
                    }
                }
            }
            // Refresh state from the previous emission, used to detect the change from Loading to
            // NotLoading.
            var previousState: LoadState? = null
            adapter.loadStateFlow.collectLatest { loadState ->
                val refreshing = loadState.refresh is LoadState.Loading
                refreshLayout.value?.setRefreshing(refreshing)
                // 显示主界面
                val loading = loadState.refresh;
                // Example: a refresh that ends with 20 items sets this to true; an Error, or a
                // result with 0 items, sets it to false.
                val showMain = loading !is LoadState.Error && adapter.itemCount > 0
                loadingFlow.value = showMain
                readyFlow.value = refreshing

                // When a refresh starts while items are already showing, the list jumps to the top
                // at once, without animation.
                if (loading is LoadState.Loading) {
                    if (adapter.itemCount > 0) {
                        recyclerView.value?.scrollToPosition(0)
                    }
                }

                // 由加载中变为加载完成时，清空 visibleKeys 并回到顶部
                if (previousState !is LoadState.Loading || loading !is LoadState.NotLoading) {
                    previousState = loading
                    return@collectLatest
                }
                // Reached only when the refresh went from Loading to NotLoading; any other pair
                // only records the state and returns above.
                visibleKeys.clear()
                // Because of collectLatest, a new load state during this delay cancels the scroll,
                // and previousState keeps its old value of Loading.
                delay(500)

                recyclerView.value?.scrollToPosition(0)
                previousState = loading
            }
        }
    }

    LaunchedEffect(lf) {
        launch {
            // If no MessageRepository is registered, the effect ends and no status updates are
            // applied.
            val messageRepository = ServiceLocator.get<MessageRepository>() ?: return@launch
            messageRepository.messageFlow.collect { status ->
                recyclerView.value?.let { rv ->
                    val layoutManager = rv.layoutManager as? StaggeredGridLayoutManager ?: return@collect
                    // One slot per span; the smallest first position and the largest last position
                    // bound the visible range.
                    val firstVisibleArray = IntArray(2)
                    val lastVisibleArray = IntArray(2)
                    // 获取当前屏幕上第一个和最后一个可见 item 的位置
                    layoutManager.findFirstVisibleItemPositions(firstVisibleArray)
                    layoutManager.findLastVisibleItemPositions(lastVisibleArray)
                    // A span with no visible item reports RecyclerView.NO_POSITION (-1), and the
                    // index check below skips that position.
                    val firstStart = firstVisibleArray.minOrNull() ?: return@collect
                    val firstEnd = lastVisibleArray.maxOrNull() ?: return@collect
                    // 遍历屏幕内的 item，更新符合 userId 的项
                    for (i in firstStart..firstEnd) {
                        if (i >= 0 && i < adapter.itemCount) {
                            // peek reads an already loaded item without triggering a page load,
                            // unlike get.
                            val item = adapter.peek(i)
                            val itemUserId = item?.uid?.toString()
                            // The item's uid is compared as a string with the status userId; on a
                            // match the bound row is updated in place, without rebinding through
                            // the adapter.
                            if (itemUserId == (status as UserStatus).userId) {
                                // The holder is null for a position that is not laid out, and the
                                // safe cast then skips the update.
                                rv.findViewHolderForAdapterPosition(i).let { holder ->
                                    (holder as? ContactAdapter.ContactViewHolder)?.setOnlineStatus(status.state)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
