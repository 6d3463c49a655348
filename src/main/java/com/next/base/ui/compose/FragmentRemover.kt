/*
 * Removes one given fragment from a view container when a Compose disposable effect is disposed.
 * It acts only if that fragment is still the one shown in the container. dispose first skips a
 * destroyed FragmentManager, then compares the container's current fragment with the fragment it
 * holds, and then commits the removal in a way chosen by whether state is saved.
 */
package com.next.base.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal class FragmentRemover(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val fragment: Fragment
) : DisposableEffectResult {

    override fun dispose() {
        // 检查 FragmentManager 状态
        if (fragmentManager.isDestroyed) return

        // 检查当前 Fragment 是否是该容器中的 Fragment，
        // 如果是，我们就移除它，避免移除其他复用的 Fragment 实例。
        val currentFragment = fragmentManager.findFragmentById(containerId)

        // The identity check leaves alone any other fragment that has since been put in the same
        // container.
        if (currentFragment == fragment) {
            try {
                // 移除 Fragment
                if (fragmentManager.isStateSaved) {
                    fragmentManager.beginTransaction().apply {
                        remove(fragment)
                        commitAllowingStateLoss()
                    }
                } else {
                    fragmentManager.beginTransaction().apply {
                        remove(fragment)
                        commit()
                    }
                }

            } catch (e: IllegalStateException) {
                // 在错误的生命周期时机操作时会抛出异常，此处忽略
            }
        }
    }
}
