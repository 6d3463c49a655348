package com.next.base.ui.framework

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 观察者注册扩展函数
 *
 * 在 ViewModel 作用域中注册状态观察者，同一回调只注册一次，并向 LifecycleOwner 添加生命周期观察者
 *
 * @param callback 状态变更回调函数
 * @param owner 生命周期拥有者 (Activity/Fragment)
 * @param tag 传递给生命周期观察者的标签
 */
fun <I : Placeholder, S : UiMarker> BaseViewModel<I, S>.observeViewState(
    callback: (S) -> Unit,
    owner: LifecycleOwner,
    tag : String
) = viewModelScope.launch {
    // A callback equal to one already listed is skipped, and it gets no second lifecycle observer.
    if (!observers.any { it ==  callback }) {
        // 将观察者添加到列表
        observers.add(callback)
        // 与生命周期绑定
        owner.lifecycle.addObserver(
            ViewModelLifecycleObserver(
                owner,
                this@observeViewState, // 传递ViewModel实例
                tag,callback
            )
        )
    }
}
