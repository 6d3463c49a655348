/*
 * Loads the nine-patch off the main thread once a positive measured size exists, then publishes
 * the result, possibly null, into the state the draw lambda reads.
 */
package com.next.base.ui.compose

import android.content.Context
import android.graphics.drawable.NinePatchDrawable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadDraw9Patch(
    sizeState: State<IntSize>,
    context: Context,
    resId: Int,
    drawableState: MutableState<NinePatchDrawable?>
) {
    // 只有当尺寸有效时才发起加载请求
    if (sizeState.value.width > 0 && sizeState.value.height > 0) {
        // 在IO线程执行耗时的图片加载操作
        val drawable = withContext(Dispatchers.IO) {
            // Decoding runs on Dispatchers.IO, and the state write afterwards runs back on the
            // caller's dispatcher; a zero size leaves the state untouched.
            loadDraw9PatchDrawable(
                context = context,
                resId = resId,
                sizeState = sizeState
            )
        }
        // 加载完成后，更新状态
        drawableState.value = drawable
    }
}
