package com.next.base.ui.views.floatwindow

import android.app.Activity
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import com.next.base.ui.util.floatwindow.FloatWindowUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 小窗组件基类
 * 
 * 功能：
 * - 封装了小窗的创建、显示、隐藏、销毁等基本生命周期管理
 * - 提供了小窗状态的回调接口
 */
abstract class BaseFloatWindowComponent<T : FloatWindow> {
    @JvmField val TAG = "BaseFloatWindowComponent"
    /**
     * There is at most one window per Activity. The show methods act only on windows already
     * stored here.
     */
    @JvmField val windows = HashMap<Activity, T>()

    /**
     * 判断Activity是否允许显示小窗
     * @param activity 目标Activity
     * @return true 表示允许显示，false 表示不允许
     */
    abstract fun isActivityAllowed(activity: Activity): Boolean

    /**
     * 判断小窗功能是否启用
     * @param activity 目标Activity
     * @return true 表示功能启用，false 表示未启用
     */
    abstract fun isWindowEnabled(activity: Activity): Boolean

    /**
     * 为指定的Activity创建小窗
     * @param activity 目标Activity
     * @return 创建的小窗实例
     */
    abstract fun createWindow(activity: Activity): T?

    /**
     * 小窗的X轴偏移量
     */
    var offsetX = 0

    /**
     * 小窗Y轴偏移量
     */
    var offsetY = 0

    /**
     * 显示指定Activity的小窗
     * @param activity 目标Activity
     */
    open fun showWindow(activity: Activity): T? {
        // This returns null for a disallowed Activity even when a window is stored for it.
        if (!isActivityAllowed(activity)) return null
        
        val window = windows[activity]
        window?.let {
            // An attached window is not added again, but onWindowShown still fires on every call.
            if (!it.isAttachedToWindow) {
                val immersive = isImmersive(activity)
                val lp = createLayoutParams(offsetX, offsetY)
                val bounds = getBounds(activity)
                FloatWindowUtil.showView(it, immersive, lp, bounds)
            }
            // MainScope dispatches to the main thread, so the callback runs after showWindow has
            // returned.
            MainScope().launch { onWindowShown(it) }
        }
        return window
    }

    /**
     * 隐藏指定Activity的小窗
     * @param activity 目标Activity
     */
    fun hideWindow(activity: Activity) {
        if (!isActivityAllowed(activity)) return
        
        // Like hideAllWindows, this detaches the view and notifies onWindowHidden.
        windows[activity]?.let { window ->
            window.run {
                FloatWindowUtil.hideView(window)
                MainScope().launch { onWindowHidden(window) }
            }
        }
    }

    /**
     * 隐藏所有注册的小窗
     */
    fun hideAllWindows() {
        // isActivityAllowed is not checked here, so every stored window is hidden.
        windows.forEach { entry ->
            if (windows[entry.key] != null) {
                FloatWindowUtil.hideView(entry.value)
                MainScope().launch { onWindowHidden(entry.value) }
            }
        }
    }

    /**
     * 显示所有注册的小窗
     */
    fun showAllWindows() {
        // Disallowed activities are skipped. The others get fresh layout params built from the
        // current offsets.
        windows.forEach { entry ->
            if (!isActivityAllowed(entry.key)) return@forEach
            windows[entry.key]?.let { window ->
                val immersive = isImmersive(entry.key)
                val lp = createLayoutParams(offsetX, offsetY)
                val bounds = getBounds(entry.key)
                FloatWindowUtil.showView(window, immersive, lp, bounds)
                MainScope().launch { onWindowShown(window) }
            }
        }
    }

    /**
     * 获取窗口位置回调
     * @param activity 目标Activity
     * @return 位置变化回调
     */
    abstract fun getBounds(activity: Activity): ((Int, Int, Int, Int) -> Unit)?

    /**
     * 判断是否为沉浸式模式
     * @param activity 目标Activity
     * @return true 表示沉浸式模式
     */
    abstract fun isImmersive(activity: Activity): Boolean

    /**
     * 创建窗口布局参数
     * @param offsetX X轴偏移
     * @param offsetY Y轴偏移
     * @return 窗口参数
     */
    open fun createLayoutParams(offsetX: Int, offsetY: Int): WindowManager.LayoutParams {
        // With TOP|START gravity, x and y count from the top-left corner. The drag math in
        // FloatWindow adds dx and dy under this gravity.
        val wmFlags = Gravity.TOP or Gravity.START
        // NOT_FOCUSABLE keeps key input with the activity. NOT_TOUCH_MODAL passes touches outside
        // the window to windows behind it. LAYOUT_IN_SCREEN places the window relative to the
        // whole screen.
        return WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.LAST_SUB_WINDOW,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.RGBA_8888
        ).apply {
            gravity = wmFlags
            x = offsetX
            y = offsetY
        }
    }

    /**
     * 销毁窗口
     * @param window 窗口实例
     */
    abstract fun destroyWindow(window: T)

    /**
     * 小窗显示后的回调
     * @param window 窗口实例
     */
    open fun onWindowShown(window: T) {}

    /**
     * 小窗隐藏后的回调
     * @param window 窗口实例
     */
    open fun onWindowHidden(window: T) {}
}
