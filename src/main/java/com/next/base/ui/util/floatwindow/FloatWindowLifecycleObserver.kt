package com.next.base.ui.util.floatwindow

import androidx.lifecycle.AZ
import androidx.lifecycle.LifecycleOwner
import com.next.base.ui.views.floatwindow.FloatWindow

class FloatWindowLifecycleObserver(
    private val window: FloatWindow
) : AZ {

    override fun Fg() {

    }

    override fun aJg() {

    }

    /**
     * Removes the float window when the owner is destroyed, so it doesn't outlive its activity.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        FloatWindowUtil.hideView(window)
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun wO() {

    }
}
