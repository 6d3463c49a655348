package com.next.base.ui.framework

import kotlinx.coroutines.flow.FlowCollector

/**
 * 意图收集器
 *
 * 从 SharedFlow 接收用户意图并转发给 ViewModel 处理
 *
 * @param I Intent 类型
 * @param S State 类型
 * @param viewModel 关联的 ViewModel 实例
 */
class IntentCollector<I : Placeholder,  S : UiMarker>(
    private val viewModel : BaseViewModel<I, S>
) : FlowCollector<I> {
    override suspend fun emit(value: I) {
        // Intents are handled one at a time, and the next waits until this returns.
        viewModel.handleIntent(value)
    }
}
