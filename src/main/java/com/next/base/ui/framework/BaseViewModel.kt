package com.next.base.ui.framework

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * MVI 架构 ViewModel 基类
 *
 * 泛型参数:
 * - I: Intent 意图类型，表示用户操作或事件
 * - S: State 状态类型，表示 UI 数据状态
 *
 * 设计要点:
 * 1. 使用 SharedFlow 单向数据流
 * 2. Intent -> handleIntent -> State 的清晰分层
 * 3. 支持 Toast 消息独立通道
 * 4. 协程运行在 viewModelScope 中，随 ViewModel 清除而取消
 *
 * @param I Intent 类型
 * @param S State 类型
 */
abstract class BaseViewModel<I : Placeholder, S : UiMarker> : ViewModel() {
    // 用户意图流 - 表示用户操作或事件
    val intents = MutableSharedFlow<I>()

    // UI 状态流 - 表示页面数据状态
    val states = MutableSharedFlow<S>()

    // Toast 消息通道 - 传递待显示的 Toast 消息
    val toastChannel = Channel<ToastState>()

    // 观察者列表 - 存储注册的状态观察回调
    val observers = mutableListOf<(S) -> Unit>()

    /** Removes a state observer added by observeViewState. */
    fun deleteObserve(callback: (S) -> Unit) = observers.remove(callback)

    /**
     * Property initializers run first, so both flows already exist here. Neither flow replays, so
     * anything emitted before these collectors subscribe is dropped. Both collectors stop when
     * viewModelScope is cancelled.
     */
    init {
        // 初始化意图收集器
        viewModelScope.launch { intents.collect(IntentCollector(this@BaseViewModel)) }

        // 初始化状态收集器
        viewModelScope.launch { states.collect(StateCollector(this@BaseViewModel)) }
    }

    /**
     * 可由子类重写的空实现
     */
    open fun onInitialize() {}

    /**
     * ViewModel 被清除时调用
     *
     * 默认不做任何处理
     */
    override fun onCleared() {
    }

    /**
     * 发送 Toast 消息 (文本版本)
     *
     * 将 Toast 消息发送到通道，UI 层负责显示
     *
     * @param message 要显示的消息文本
     */
    fun postToastText(message: String) = viewModelScope.launch {
        // toastChannel has no buffer, so this send suspends until the UI receives it. Toasts still
        // waiting are lost when viewModelScope is cancelled.
        toastChannel.send(ToastState(toast = message))
    }

    /**
     * 发送 Toast 消息 (资源ID版本)
     *
     * 将 Toast 消息发送到通道，UI 层负责根据资源ID获取文本并显示
     *
     * @param message 消息文本的资源ID
     */
    fun postToastResId(message: Int) = viewModelScope.launch {
        // Same delivery as postToastText; the UI turns the resource ID into text.
        toastChannel.send(ToastState(stringId = message))
    }

    /**
     * 发送用户意图
     *
     * UI 层通过此方法发送用户操作、事件等意图，由 handleIntent 处理
     *
     * @param intent 用户意图实例
     */
    fun postIntent(intent: I) = viewModelScope.launch { intents.emit(intent) }

    /** The other name callers use for postIntent. */
    fun dispatch(intent: I) = postIntent(intent)

    /**
     * 处理用户意图 (子类必须实现)
     *
     * 处理来自 UI 层的用户意图/事件，可能触发状态更新或 Toast 消息
     *
     * @param intent 用户意图实例
     */
    open fun handleIntent(intent: I) = flowOfIntent(intent)

    /** The other name subclasses override to handle an intent; handleIntent hands on to it. */
    open fun flowOfIntent(intent: I) {}

    /**
     * 更新 UI 状态
     *
     * 用于更新 ViewModel 内部状态，最终通过 StateCollector 触发观察者回调
     *
     * @param state 新的 UI 状态
     */
    fun postState(state: S) = viewModelScope.launch { states.emit(state) }

    /**
     * 在 ViewModel 作用域中启动协程
     *
     * 提供在 ViewModel 生命周期内执行协程的能力
     *
     * @param dispatcher 协程上下文，默认使用 EmptyCoroutineContext (不指定)
     * @param block 要执行的协程代码块
     * @return 启动的协程任务对象，可用于取消任务
     */
    fun viewModelLaunch(dispatcher: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch(dispatcher) { block() }

    /** The other names callers use for viewModelLaunch and postToastText. */
    fun launchViewModel(dispatcher: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit) =
        viewModelLaunch(dispatcher, block)

    fun postToast(message: String) = postToastText(message)

    /** Launches block in viewModelScope (the name some view models use). */
    fun launchFlow(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    /** Collects the flow in viewModelScope, cancelling the previous action when a new value comes. */
    fun <T> Flow<T>.collectLastWithScope(action: suspend (T) -> Unit): Job =
        viewModelScope.launch { collectLatest { action(it) } }

    /** Collects the flow in viewModelScope, one value after the other. */
    fun <T> Flow<T>.collectWithScope(action: suspend (T) -> Unit): Job =
        viewModelScope.launch { collect { action(it) } }

    /** Shares the flow's latest value in viewModelScope while it is collected (kept 5 s after the last collector). */
    fun <T> Flow<T>.shareInLifecycle(initial: T): StateFlow<T> =
        stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), initial)

}
