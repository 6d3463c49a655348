/*
 * Shows and removes FloatWindow views as windows added directly to an activity's WindowManager.
 * Each shown view is tracked in viewMap with a ViewPackage that holds its manager, params,
 * observer and screen bounds. showView sets up a dedicated Recomposer and view-tree owners before
 * addView; hideView undoes this by cancelling the animation, removing the view, dropping the map
 * entry and cancelling the recomposer.
 */
package com.next.base.ui.util.floatwindow

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.compositionContext
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.notify.view.ViewPackage
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.views.floatwindow.FloatWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object FloatWindowUtil {

    /**
     * An entry exists from just before addView until hideView or a failed show. showView's
     * duplicate check relies on this.
     */
    val viewMap = HashMap<View, ViewPackage>()

    /** A shown window's manager and layout params (the same params object, so changes apply on updateViewLayout). */
    class WindowRecord(val windowManager: WindowManager, val layoutParams: WindowManager.LayoutParams)

    /** The shown windows' records, read from viewMap. */
    val windowRecords: Map<View, WindowRecord>
        get() = viewMap.mapValues { WindowRecord(it.value.manager, it.value.params) }

    fun showView(
        view: FloatWindow,
        dragEnabled: Boolean,
        layoutParams: WindowManager.LayoutParams,
        animateFlags: ((Int, Int, Int, Int) -> Unit)?
    ) {
        // The body runs later on the main thread, not within this call. A hideView made right
        // after showView therefore finds no map entry yet.
        MainScope().launch {
            // 防止在 Activity 销毁或 View 侵入时崩溃
            try {
                // Calling showView twice for the same view adds it only once.
                if (view.parent != null || viewMap.containsKey(view)) {
                    return@launch
                }
                
                // Only a live AppCompatActivity is accepted because it serves below as the
                // lifecycle and saved-state owner. Any other context makes the call silently do
                // nothing.
                val context = view.context
                
                // 检查 Context 是否有效
                if (context !is AppCompatActivity || context.isFinishing || context.isDestroyed) {
                    return@launch
                }
                
                val windowManager =
                    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val screenMetrics = DisplayMetrics()
                // If defaultDisplay is null, the metrics stay at zero, so maxW and maxH become 0.
                windowManager.defaultDisplay?.getRealMetrics(screenMetrics)
                val coroutineContext = AndroidUiDispatcher.CurrentThread
                // The view gets its own Recomposer on the current UI thread, so its composition
                // does not depend on a parent window. The loop runs in its own scope until the
                // recomposer is cancelled by hideView or the catch block.
                val recomposer = Recomposer(coroutineContext)
                view.compositionContext = recomposer
                CoroutineScope(AndroidUiDispatcher.CurrentThread).launch {
                    recomposer.runRecomposeAndApplyChanges()
                }
                val lifecycleObserver = FloatWindowLifecycleObserver(view)
                val viewPackage = ViewPackage(
                    manager = windowManager,
                    observer = lifecycleObserver,
                    params = layoutParams,
                    maxW = screenMetrics.widthPixels,
                    maxH = screenMetrics.heightPixels,
                    positionCallback = animateFlags
                )
                // The entry is stored before addView, so the catch block must remove it if addView
                // throws.
                viewMap[view] = viewPackage
                view.layoutState = viewPackage
                view.dragEnabled = dragEnabled

                // A view added straight to the WindowManager has no parent to inherit these owners
                // from, and Compose needs them.
                view.setViewTreeLifecycleOwner(context)

                view.setViewTreeSavedStateRegistryOwner(context)

                windowManager.addView(view, layoutParams)
            } catch (e: Exception) {
                e.printStackTrace()
                // 发生异常，确保从 map 中移除，避免状态不一致
                viewMap.remove(view)
                (view.compositionContext as? Recomposer)?.cancel()
            }
        }
    }

    /**
     * Lets Java callers call FloatWindowUtil.hideView without going through INSTANCE.
     */
    @JvmStatic
    fun hideView(view: FloatWindow) {
        val viewPackage = viewMap[view]
        if (viewPackage != null) {
            // Cancels the animation first so it stops moving the view. A failed
            // removeViewImmediate is only printed, and the map entry and recomposer are still
            // cleaned up.
            viewPackage.animation?.cancel()
            viewPackage.animation = null
            try {
                viewPackage.manager.removeViewImmediate(view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            viewMap.remove(view)
            (view.compositionContext as? Recomposer)?.cancel()
        } else {
             // 如果 viewMap 中没有，但 View 可能还在 Window 中（泄漏）
             getAppLog().warn("FloatWindowUtil", "View not found in viewMap for hide: $view")
             // For an untracked view, a removal is attempted only if it is attached. The window
             // manager comes from the view's context, and nothing is removed if that lookup fails.
             if (view.isAttachedToWindow) {
                 getAppLog().error("FloatWindowUtil", "Leak detected? View $view is attached but not in viewMap!")
                 // 尝试强制移除
                 val wm = view.context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                 wm?.removeViewImmediate(view)
             }
        }
    }

}
