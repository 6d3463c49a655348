/*
 * Reports IME height to a callback during and after the keyboard animation. onProgress sends each
 * frame's previous and current bottom inset. onEnd sends one final report after a 50 ms delay.
 * lastHeight links the two calls.
 */
package com.next.base.common.utils

import android.view.View
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import com.next.app.common.ext.runDelayed
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers

/**
 * 代替过时api，监听键盘弹起输入法面板高度变化
 */
class ImeHeightCallback(
    private val view: View,
    private val callback: (Boolean, Boolean, Int, Int) -> Unit
) : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
    private var lastHeight = 0

    override fun onProgress(
        insets: WindowInsetsCompat, runningAnimations: List<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        val isShowMax = insets.isVisible(WindowInsetsCompat.Type.ime())
        val endHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        callback(isShowMax, false, lastHeight, endHeight)
        lastHeight = endHeight
        return insets
    }

    override fun onEnd(
        animation: WindowInsetsAnimationCompat
    ) {
        runDelayed(Dispatchers.Main, 50L, TimeUnit.MILLISECONDS, null) {
            try {
                val insets = view.rootWindowInsets ?: return@runDelayed
                var endH = insets.systemWindowInsetBottom
                // Shown-ness comes from the last frame's height, not from the insets read now.
                val isShowMax = lastHeight > 0
                if (isShowMax) {
                    // The final height is clamped toward the last frame: a last frame of 300 and a
                    // reading of 280 give 300. When hidden, a lastHeight of 0 caps it at 0.
                    endH = endH.coerceAtLeast(lastHeight)
                } else {
                    endH = endH.coerceAtMost(lastHeight)
                }
                callback(isShowMax, true, lastHeight, endH)
            } catch (ignore: Exception) {
            }
        }
    }

}
