package com.next.feature.wd.viewmodel

import appstate.ViewState
import kotlinx.coroutines.CoroutineScope

/**
 * 带 loading 的异步执行块。
 */
internal class WdViewModelLoadingScope(
    private val viewModel: WdViewModel,
    private val block: suspend CoroutineScope.() -> Unit,
) {

    /**
     * 先开启 loading，执行 block 后再关闭 loading。
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading is posted as on before block runs and as off once block finishes, whether it returns, throws or is cancelled.
        viewModel.postState(ViewState.LoadingState(true))
        try {
            block(scope)
        } finally {
            viewModel.postState(ViewState.LoadingState(false))
        }
    }
}
