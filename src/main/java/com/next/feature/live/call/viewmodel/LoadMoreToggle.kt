/*
 * Toggles loading more: if isLoadingMore is already set it writes false to loadingMoreState;
 * otherwise it writes true and launches loadMoreAction in the view model.
 */
package com.next.feature.live.call.viewmodel

import com.next.base.ui.framework.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 加载更多状态切换
 */
internal class LoadMoreToggle(private val viewModel: VideoChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.isLoadingMore) {
            viewModel.loadingMoreState.value = false
        } else {
            viewModel.loadingMoreState.value = true
            BaseViewModel.launchViewModel(viewModel, loadMoreAction(viewModel))
        }
    }
}
