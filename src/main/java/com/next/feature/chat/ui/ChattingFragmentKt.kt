package com.next.feature.chat.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.next.feature.chat.viewmodel.ChattingViewModel

/**
 * 获取 [ChattingViewModel] 的 Lazy 代理：从父 Fragment 开始逐级向上查找 [ChattingFragment]，并以其为 owner 获取 ViewModel。
 * @return Lazy<ChattingViewModel> 延迟获取 ViewModel 实例
 */
fun Fragment.lazyChattingViewModel(): Lazy<ChattingViewModel> =
    lazy {
        // The search starts at the parent, so the calling fragment is never itself picked as the
        // owner.
        var fragment = parentFragment
        while (fragment != null && fragment !is ChattingFragment) {
            fragment = fragment.parentFragment
        }
        // Throws NullPointerException on first access when no ancestor is a ChattingFragment.
        ViewModelProvider(fragment!!).get(ChattingViewModel::class.java)
    }
