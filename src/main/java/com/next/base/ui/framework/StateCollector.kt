package com.next.base.ui.framework

import kotlinx.coroutines.flow.FlowCollector

/**
 * 状态收集器
 *
 * 从 SharedFlow 接收状态更新并通知所有注册的观察者
 *
 * @param I Intent 类型
 * @param S State 类型
 * @param viewModel 关联的 ViewModel 实例
 */
class StateCollector<I : Placeholder, S : UiMarker>(
    private val viewModel : BaseViewModel<I, S>
) : FlowCollector<S> {

    override suspend fun emit(value: S) {
        // Observers run in registration order. If none are registered, the state is dropped.
        viewModel.observers.forEach { it.invoke(value) }
    }
}
