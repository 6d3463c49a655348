/*
 * Singleton float-window component that decides where the greeting float window may appear and
 * keeps its position in sync. The window starts 150 dp from the bottom and is anchored to the
 * bottom-end corner. It is built as a GreetingFloatWindow whose ComposeView hosts GreetingBinding,
 * and that composition is disposed when the window is destroyed. The bounds callback stores new
 * offsets and moves an already attached window through its window manager.
 */
package com.next.feature.anchor.greeting.floatwindow

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import com.next.base.ui.framework.BaseActivity
import com.next.base.ui.util.floatwindow.FloatWindowUtil
import com.next.base.ui.views.floatwindow.BaseFloatWindowComponent
import com.next.base.ui.views.floatwindow.FloatWindow
import com.next.feature.design.utils.BusinessUtils
import dimens.dpToPx

/**
 * 打招呼浮窗组件
 */
object GreetingWindowComponent : BaseFloatWindowComponent<FloatWindow>() {

    init {
        offsetY = dpToPx(150).toInt()
        offsetX = dpToPx(0).toInt()
    }

    /**
     * Returns false for every activity, whatever isActivityAllowed decides.
     */
    override fun isWindowEnabled(activity: Activity): Boolean {
        return false
    }

    override fun isImmersive(activity: Activity): Boolean {
        return false
    }

    override fun createWindow(activity: Activity): FloatWindow {
        val dialog = GreetingFloatWindow(activity)
        dialog.binding.composeView.setContent {
            GreetingBinding(dialog)
        }
        return dialog
    }

    override fun createLayoutParams(width: Int, height: Int): WindowManager.LayoutParams {
        val params = super.createLayoutParams(width, height)
        // With BOTTOM|END gravity, params.x and params.y are measured from the right and bottom
        // edges, so an offsetY of 150 dp lifts the window above the bottom edge.
        params.gravity = Gravity.BOTTOM or Gravity.END
        return params
    }

    /**
     * All three checks must pass. The page-name call relies on the earlier BaseActivity check,
     * which smart-casts the activity.
     */
    override fun isActivityAllowed(activity: Activity): Boolean {
        //非男性才打开浮窗
        if (BusinessUtils.isMale()) {
            return false
        }
        //非常规页面不打开浮窗
        if (activity !is BaseActivity) {
            return false
        }

        //在主页打开浮窗
        if (activity.getPageName() != "main") {
            return false
        }
        return true
    }

    override fun getBounds(activity: Activity): ((Int, Int, Int, Int) -> Unit)? {
        // The offsets are saved even when no window exists for this activity, so offsetX and
        // offsetY always hold the last reported position.
        return { left: Int, top: Int, width: Int, height: Int ->
            offsetX = left
            offsetY = top
            windows[activity]?.let { v ->
                val wrapper = FloatWindowUtil.viewMap[v]
                // Only windows registered in FloatWindowUtil.viewMap are moved; any other window
                // keeps its old layout.
                if (wrapper != null) {
                    val params = wrapper.params
                    params.x = left
                    params.y = top
                    wrapper.manager.updateViewLayout(v, params)
                }
            }
            Unit
        }
    }

    override fun destroyWindow(window: FloatWindow) {
        // This cast throws ClassCastException for any window that createWindow did not create.
        val view = window as GreetingFloatWindow

        //回收组件
        view.binding.composeView.disposeComposition()
    }

}
