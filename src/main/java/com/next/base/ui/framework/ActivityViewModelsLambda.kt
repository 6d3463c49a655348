package com.next.base.ui.framework

import androidx.fragment.app.Fragment

/**
 * 创建Activity作用域的ViewModel属性委托
 *
 * 与Fragment作用域的ViewModel不同，Activity作用域的ViewModel在Activity生命周期内共享
 *
 * @return ViewModel属性委托
 */
inline fun <reified VM : BaseViewModel<out Placeholder, out UiMarker>> Fragment.activityViewModels() =
    createViewModelLazy(VM::class, { requireActivity().viewModelStore }, null, null)
