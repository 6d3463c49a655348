/*
 * Runs a block in the given scope between two state posts, with Idle posted before it and Loading
 * posted after it.
 */
package com.next.feature.anchor.register

import com.next.base.ui.framework.BaseViewModel
import kotlinx.coroutines.CoroutineScope

@Suppress("unused")
private suspend fun runLoadingScope(vm: BaseViewModel<RegisterResult>, block: suspend CoroutineScope.() -> Unit, scope: CoroutineScope) {
    vm.postState(RegisterResult.Idle)
    scope.block()
    // If the block throws, this post is skipped.
    vm.postState(RegisterResult.Loading)
}
