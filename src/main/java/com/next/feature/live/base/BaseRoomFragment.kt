/*
 * Keeps one room fragment active at a time through a shared registry guarded by a single lock
 * object. Setup joins the registry and parks an IO thread in a wait loop on that lock. Release
 * leaves the registry and calls notifyAll, which wakes every waiter to recheck the size.
 */
package com.next.feature.live.base

import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBinding
import com.next.base.ui.framework.BindingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * BaseRoomFragment 在 onSetupData() 中把自身登记到 LiveFragmentRegistry，并在 IO 线程上等待，
 * 直到注册表中只剩一个 Fragment；若此时协程仍处于活动状态，则调用 onRoomReady()。
 * onReleaseData() 会把自身移出注册表并唤醒等待者。
 */
abstract class BaseRoomFragment<Binding : ViewBinding> : BindingFragment<Binding>() {

    /**
     * Called when this fragment is the only registered room fragment and its coroutine is still active.
     */
    abstract fun onRoomReady()

    final override fun onSetupData() {
        lifecycle.coroutineScope.launch {
            // Holds the outer lifecycle coroutine so the check after withContext reads that job
            // and not the IO block's.
            val liveJob = this
            synchronized(LiveFragmentRegistry.lock) {
                LiveFragmentRegistry.fragments.add(this@BaseRoomFragment)
            }
            // Set under the lock by the cancellation handler; it breaks the wait loop and stops
            // the continuation from being resumed twice.
            var ignore = false
            withContext(Dispatchers.IO) {
                // 唯一性， 只有一个BaseRoomFragment在注册里
                suspendCancellableCoroutine<Boolean> { cb ->
                    cb.invokeOnCancellation {
                        synchronized(LiveFragmentRegistry.lock) {
                            ignore = true
                            (LiveFragmentRegistry.lock as Object).notifyAll()
                            cb.resume(false)
                        }
                    }
                    synchronized(LiveFragmentRegistry.lock) {
                        // Rechecked after every wakeup; for example, with two fragments
                        // registered, one releasing leaves size 1 and lets the other through.
                        while (isActive && LiveFragmentRegistry.fragments.size != 1 && !ignore) {
                            (LiveFragmentRegistry.lock as Object).wait()
                        }
                        if (!ignore) {
                            cb.resume(isActive)
                        }
                    }
                }
            }
            // On cancellation the continuation resumes with false, but that value is unused; only
            // this check decides whether onRoomReady runs.
            if (liveJob.isActive) {
                onRoomReady()
            }
        }
    }

    final override fun onReleaseData() {
        super.onReleaseData()
        synchronized(LiveFragmentRegistry.lock) {
            LiveFragmentRegistry.fragments.remove(this)
            (LiveFragmentRegistry.lock as Object).notifyAll()
        }
    }
}
