/*
 * Turns Glide's callback-based loading into a coroutine wait. The target holds a
 * CancellableContinuation and resumes it with the bitmap on success, or with null when the load
 * fails or is cleared.
 */
package com.next.base.ui.compose

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Glide的回调是异步的，使用CustomTarget作为中介将其转为协程的等待模式
 */
class BitmapTarget(
    private val continuation: CancellableContinuation<Bitmap?>,
    width: Int,
    height: Int
) : CustomTarget<Bitmap>(width, height) {

    /**
     * The isActive check stops a later callback, or one arriving after cancellation, from resuming
     * the continuation a second time.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        if (continuation.isActive) continuation.resume(null)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (continuation.isActive) continuation.resume(null) // 如果失败，返回null继续
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // 资源加载成功，恢复协程。
        if (continuation.isActive) continuation.resume(resource)
    }
}
