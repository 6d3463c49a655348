/*
 * Groups a WindowManager-hosted view's manager, layout params, lifecycle observer, size limits,
 * move flag, press point and animator; here move can be changed, and positionCallback takes four
 * Ints.
 */
package app.notify.view

import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.WindowManager

import androidx.lifecycle.DefaultLifecycleObserver



data class ViewPackage(
    val manager: WindowManager,
    val observer: DefaultLifecycleObserver,
    val params: WindowManager.LayoutParams,
    val maxW: Int,
    val maxH: Int,
    var move: Boolean = false,
    val pressPoint: PointF = PointF(0f, 0f),
    var animation: ValueAnimator? = null,
    val positionCallback: ((Int, Int, Int, Int) -> Unit)?
)
