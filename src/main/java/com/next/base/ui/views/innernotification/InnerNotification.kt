/*
 * A FrameLayout notification that slides in from above via translationY, hides itself three
 * seconds after its enter animation ends, and can be dismissed by tapping or dragging up. show and
 * dismiss share a single currentAnimator slot and a main-thread handler holding hideRunnable, and
 * each cancels both before starting, so only one animation and at most one pending auto-hide exist
 * at a time. Touch handling stops the timer on press, follows upward drags, and on release either
 * dismisses or animates back in. callback.showListener gets true on attach and false whenever the
 * view ends up hidden.
 */
package com.next.base.ui.views.innernotification

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.abs
import app.notify.view.NotificationViewPackage as IntentEvent

/**
 * 从顶部滑入的 InnerNotification , 显示一段时间后会自动隐藏.
 * 用户也可以在显示后手动上滑以隐藏通知.
 *
 * 默认情况下, 在视图区域内滑动的距离超过了 [ViewConfiguration.getScaledTouchSlop]
 * 时就不会被当作点击处理.
 */
abstract class InnerNotification @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_STATE
) : FrameLayout(context, attrs, defStyle) {
    private var touchStartY: Float = 0f
    private val animDuration = 250L
    private var currentAnimator: ObjectAnimator? = null
    /**
     * 3000 ms, counted from the end of the enter animation, not from the call to show.
     */
    private val autoHideDelay = 3 * 1000L
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val handler = Handler(Looper.getMainLooper())
    private val hideRunnable = Runnable { dismiss(true) }
    /**
     * Both animators are built lazily, but their start and end values are reset before every
     * start, so the height captured here does not matter.
     */
    private val enterAnim by lazy { createTranslationAnimator(-measuredHeight.toFloat(), 0f) }
    private val exitAnim by lazy { createTranslationAnimator(translationY, -measuredHeight.toFloat()) }
    /**
     * Stays true until a move exceeds touchSlop; reset on every ACTION_DOWN.
     */
    private var isClick = true

    var callback: IntentEvent? = null

    fun dismiss(animate: Boolean) {
        // Cancelling first means a dismiss during an enter animation stops it where it is and
        // slides out from the current offset.
        handler.removeCallbacks(hideRunnable)
        currentAnimator?.cancel()

        if (animate) {
            exitAnim.removeAllListeners()
            exitAnim.setFloatValues(translationY, -measuredHeight.toFloat())
            currentAnimator = exitAnim
            exitAnim.start()
            exitAnim.addListener(object : AnimatorListenerAdapter() {
                // Clearing listeners on cancel also drops this listener before the animator's end
                // callback runs, so a cancelled exit does not report hidden.
                override fun onAnimationCancel(animation: Animator) {
                    currentAnimator?.removeAllListeners()
                    currentAnimator = null
                }

                override fun onAnimationEnd(animator: Animator) {
                    callback?.showListener?.invoke(false)
                    currentAnimator?.removeAllListeners()
                    currentAnimator = null
                }
            })
        } else {
            // Without animation the view jumps fully off-screen and reports hidden immediately.
            translationY = -measuredHeight.toFloat()
            callback?.showListener?.invoke(false)
        }
    }

    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // rawY is in screen coordinates, so moving the view with translationY does not
                // shift the reference point.
                touchStartY = event.rawY
                isClick = true
                handler.removeCallbacks(hideRunnable)
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaY: Float = event.rawY - touchStartY
                // With a slop of, say, 8 px, a move of -5 still counts as a click, while -20 sets
                // translationY to -20, clamped at -measuredHeight; downward drags past slop cancel
                // the click but never move the view down.
                if (abs(deltaY) > touchSlop) {
                    isClick = false
                    if (deltaY < 0) {
                        translationY = deltaY.coerceAtLeast(-measuredHeight.toFloat())
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                if (isClick) { //点击
                    // A tap dismisses, and the UP still reaches children through the dispatch at
                    // the end.
                    dismiss(true)
                } else {
                    val deltaY = event.rawY - touchStartY
                    if (deltaY < 0 && abs(deltaY) > touchSlop) {
                        dismiss(true)
                    } else {
                        // A short or downward release animates back to 0 from the dragged offset,
                        // which also restarts the auto-hide timer.
                        show(translationY)
                    }
                    // Sending CANCEL instead of UP after a drag keeps children from treating it as a click.
                    val cancelEvent = MotionEvent.obtain(event)
                    cancelEvent.action = MotionEvent.ACTION_CANCEL
                    super.dispatchTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                // An interrupted gesture restores the view instead of leaving it partly dragged.
                show(translationY)
                super.dispatchTouchEvent(event)
                return true
            }

            else -> {}
        }
        return super.dispatchTouchEvent(event)
    }

    fun show(startTransY: Float) {
        handler.removeCallbacks(hideRunnable)
        currentAnimator?.cancel()
        // Before the first measurement the height is 0, so the enter animation would have no
        // distance; the retry is posted until measured and then starts fully hidden.
        if (measuredHeight == 0) {
            // 尚未完成测量时，等下一帧再显示
            handler.post { show(-measuredHeight.toFloat()) }
            return
        }

        enterAnim.removeAllListeners()
        enterAnim.setFloatValues(startTransY, 0f)
        currentAnimator = enterAnim
        enterAnim.start()

        enterAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                currentAnimator?.removeAllListeners()
                currentAnimator = null
            }

            override fun onAnimationEnd(animator: Animator) {
                // Auto-hide is scheduled only when the enter animation completes; a cancelled
                // enter schedules nothing.
                handler.postDelayed(hideRunnable, autoHideDelay)
                currentAnimator?.removeAllListeners()
                currentAnimator = null
            }
        })
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        callback?.showListener?.invoke(true)
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes every pending post, including show retries and the hide runnable, before hiding
        // without animation.
        handler.removeCallbacksAndMessages(null)
        currentAnimator?.cancel()
        dismiss(false)
    }


    protected companion object {
        const val DEFAULT_STATE = 0
        /**
         * Declared in the companion so it can read the private animDuration; every translation
         * animation runs 250 ms with ease-in-out.
         */
        fun InnerNotification.createTranslationAnimator(startValue: Float, endValue: Float): ObjectAnimator {
            return ObjectAnimator.ofFloat(this, "translationY", startValue, endValue).apply {
                duration = animDuration
                interpolator = AccelerateDecelerateInterpolator()
            }
        }
    }
}
