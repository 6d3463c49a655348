/*
 * Ties a floating window to a host lifecycle. Only onDestroy acts, removing the window through
 * FloatWindowUtil.hideView; every other callback is empty.
 */
package com.next.base.ui.util.floatwindow

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.next.base.ui.views.floatwindow.FloatWindow

class FloatWindowLifecycleObserver(
    private val window: FloatWindow
) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {

    }

    /**
     * If the window is not tracked, hideView removes it only when it is still attached.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        FloatWindowUtil.hideView(window)
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onCreate(owner: LifecycleOwner) {

    }
}
