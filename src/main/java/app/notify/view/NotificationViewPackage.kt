/*
 * Groups what a notification shown inside a FrameLayout needs: its decor view, layout params,
 * lifecycle observer, size limits, auto-cancel flag, show callback, move flag, press point and a
 * replaceable animator.
 */
package app.notify.view

import android.animation.ValueAnimator
import android.graphics.PointF
import android.widget.FrameLayout

import androidx.lifecycle.DefaultLifecycleObserver



data class NotificationViewPackage(
    val decorView: FrameLayout,
    val observer: DefaultLifecycleObserver,
    val params: FrameLayout.LayoutParams,
    val maxW: Int,
    val maxH: Int,
    val autoCancel: Boolean,
    val showListener: ((Boolean) -> Unit)?,
    val move: Boolean = false,
    val pressPoint: PointF = PointF(0f, 0f),
    var animation: ValueAnimator? = null
)
