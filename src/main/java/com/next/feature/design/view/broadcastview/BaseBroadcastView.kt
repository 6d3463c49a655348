/*
 * Base for broadcast banner views: a FrameLayout on the application context holding a binding, a
 * volatile display state, a stay time and a finish callback. fadeOut and resetState act on the
 * binding root, and resetState and the stay coroutines lock on the view itself.
 */
package com.next.feature.design.view.broadcastview

import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.next.base.ui.util.gone
import appcontext.AppContextHolder

abstract class BaseBroadcastView<B : ViewDataBinding, C : BroadcastItem> protected constructor() : FrameLayout(AppContextHolder.context) {
    companion object {
        fun fadeOut(view: BaseBroadcastView<*, *>) {
            val alpha = AlphaAnimation(1f, 0f).apply {
                duration = 100
                fillAfter = true
                setAnimationListener(AnimationEndListener(view as BaseBroadcastView<ViewDataBinding, BroadcastItem>))
            }
            view.binding.root.startAnimation(alpha)
        }
    }

    @Volatile
    var state: State? = null
        set(value) {
            field = value
        }
    /**
     * Must be assigned before resetState, fadeOut or detachment, since each of them reads
     * binding.root.
     */
    lateinit var binding: B
    /**
     * Milliseconds that the stay coroutines wait in delay before fading out.
     */
    var stayTime: Long = 0

    open fun resetState() {
        synchronized(this) {
            state = State.None
            binding.root.gone()
        }
    }

    var onFinish: Function0<Unit>? = null

    open fun setOnFinishCallback(callback: Function0<Unit>?) {
        this.onFinish = callback
    }


    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.root.animation?.cancel()
        binding.root.clearAnimation()
    }
}
