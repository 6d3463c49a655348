/*
 * Frame layout that, once dragEnabled and a ViewPackage layoutState are set, lets the user drag it
 * as a window and snaps it to the nearer side edge on release. dispatchTouchEvent records the
 * press in state.pressPoint and starts a drag only after the touch slop is passed. It then keeps
 * state.params within maxW by maxH and applies them through state.manager.updateViewLayout.
 * snapToEdge runs a ValueAnimator from params.x to the chosen edge and stores it in
 * state.animation, which blocks dragging until the animation ends. Touches that never become a
 * drag reach the children as usual.
 */
package com.next.base.ui.views.floatwindow

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import app.notify.view.ViewPackage
import kotlin.math.abs

/**
 * 通用的浮动窗口容器类
 * 
 * 功能：
 * - 提供可拖动的浮动窗口基础能力
 * - 支持边缘自动吸附
 * - 支持触摸事件处理
 * - 支持状态栏适配
 */
open class FloatWindow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * 布局容器管理器，负责维护窗口状态和移动动画
     */
    var layoutState: ViewPackage? = null
    /**
     * The default is false, so a fresh window passes every touch straight to its children.
     */
    var dragEnabled: Boolean = false

    /**
     * 状态栏高度缓存
     */
    val statusBarHeight: Int by lazy {
        // Computed once, on first read, from the platform dimen; it falls back to 0 when the
        // resource is not found.
        val res = resources
        res.getIdentifier("status_bar_height", "dimen", "android").let {
            if (it > 0) res.getDimensionPixelSize(it) else 0
        }
    }

    /**
     * 事件分发
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        /**
         * 拖动功能未启用，直接分发事件
         */
        if (!dragEnabled) {
            return super.dispatchTouchEvent(event)
        }

        /**
         * 布局状态未初始化
         */
        val state = layoutState ?: return super.dispatchTouchEvent(event)

        /**
         * 正在执行吸附动画时禁止拖动
         */
        if (null != state.animation) {
            // While the snap animation runs, every event, including DOWN, goes to the children, so
            // no new drag can start.
            return super.dispatchTouchEvent(event)
        }

        // Stays true during a drag, so the whole gesture is consumed and not passed on.
        var handle = true // 事件是否被处理
        // After each move the point is reset to the current position, so dx and dy are deltas
        // since the last event, not since the press.
        val dp = state.pressPoint // 触摸位置缓存

        when {
            event.action == MotionEvent.ACTION_DOWN -> {
                // 记录初始触摸位置
                state.move = false
                // Raw screen coordinates are used so the window's own movement does not distort
                // the deltas.
                dp.set(event.rawX, event.rawY)
            }

            event.action == MotionEvent.ACTION_MOVE -> {
                // 判断是否达到移动阈值
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                val dx = event.rawX - dp.x
                val dy = event.rawY - dp.y

                if (!state.move) {
                    if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                        state.move = true
                        // On crossing the slop, a copy of the event turned into ACTION_CANCEL is
                        // sent to the children so a child that received the DOWN drops its press;
                        // recycle returns the obtained event to the pool.
                        val cancel = MotionEvent.obtain(event)
                        cancel.action = MotionEvent.ACTION_CANCEL
                        super.dispatchTouchEvent(cancel)
                        cancel.recycle()
                    }
                }

                // 执行移动
                if (state.move) {
                    val params = state.params

                    // 根据gravity计算新位置
                    var x = params.x + (if ((params.gravity and Gravity.START) == Gravity.START) {
                        dx
                    } else {
                        -dx
                    })

                    // The same rule applies vertically: TOP gravity adds dy, and any other
                    // vertical gravity subtracts it.
                    var y = params.y + (if ((params.gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
                        dy
                    } else {
                        -dy
                    })

                    // 边界检查
                    val w = state.maxW
                    val h = state.maxH

                    // 水平边界处理
                    if (x < 0) {
                        x = 0f
                    } else if (measuredWidth + x > w) {
                        x = (w - measuredWidth).toFloat()
                    }

                    // 垂直边界处理
                    if (y < 0) {
                        y = 0f
                    } else if (measuredHeight + y > h) {
                        y = (h - measuredHeight).toFloat()
                    }

                    // 更新位置
                    params.x = x.toInt()
                    params.y = y.toInt()
                    state.manager.updateViewLayout(this, params)

                    // 更新触摸位置
                    dp.set(event.rawX, event.rawY)

                    // 回调位置变化
                    state.positionCallback?.invoke(params.x, params.y, w.toInt(), h.toInt())
                }
            }

            // Runs on every release, including a plain tap, so the window always settles against
            // an edge.
            event.action == MotionEvent.ACTION_UP -> {
                // 执行吸边动画
                snapToEdge(this, state) // 执行吸边
            }

            event.action == MotionEvent.ACTION_CANCEL -> {
                // 取消事件，执行吸边
                snapToEdge(this, state)  // 执行吸边
            }
        }

        // 如果不是拖动事件，交给子View处理
        if (!state.move) {
            // Once move is set it stays set until the next DOWN, so the rest of that gesture never
            // reaches the children.
            handle = super.dispatchTouchEvent(event)
        }
        return handle
    }

    companion object {
        /**
         * 吸附到边缘动画
         * @param view 需要吸附的View
         * @param packageLayoutState 状态管理器
         */
        @JvmStatic
        fun snapToEdge(view: View, packageLayoutState: ViewPackage) {
            val params = packageLayoutState.params

            // 根据位置决定吸附到左侧还是右侧
            val x = if (params.x + view.measuredWidth / 2 > packageLayoutState.maxW / 2) {
                // 吸附到右侧
                packageLayoutState.maxW - view.measuredWidth
            } else {
                // 吸附到左侧
                0
            }

            // 创建属性动画
            val animator = ValueAnimator.ofInt(params.x, x)
            // The snap takes 200 ms, and dragging stays disabled for that time.
            animator.duration = 200

            // 设置动画更新监听器
            animator.addUpdateListener(FloatWindowAnimationUpdater(view, packageLayoutState))

            // 设置动画监听器，管理动画状态
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Clearing the reference lets dispatchTouchEvent accept drags again.
                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束后清除状态
                    packageLayoutState.animation = null
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })

            // 启动动画
            animator.start()
            // 保存动画实例
            packageLayoutState.animation = animator
        }
    }
}
