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
        // Loading is posted as on before block runs and as off only after block returns.
        viewModel.postState(ViewState.LoadingState(true))
        block(scope)
        viewModel.postState(ViewState.LoadingState(false))
    }
}
