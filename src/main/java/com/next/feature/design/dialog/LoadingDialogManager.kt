/*
 * Shows a single loading dialog fragment and dismisses it on request or after a fixed timeout. The
 * manager keeps a weak reference to the current fragment. The fragment's dismiss listener clears
 * that reference, runs onDismiss and cancels the timeout job, so show can run again afterward.
 */
package com.next.feature.design.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingDialogManager {
    var fragmentRef: WeakReference<LoadingDialogFragment>? = null
    var cancelable: Boolean = false
    var timeoutJob: Job? = null
    var onDismiss: () -> Unit = {}

    companion object {
        @JvmStatic
        fun show(manager: LoadingDialogManager, fragmentManager: FragmentManager) {
            val fragment = manager.fragmentRef?.get()
            // While a dialog is still added, repeated show calls do nothing.
            if (fragment?.isAdded == true) return

            val bundle = Bundle()
            bundle.putBoolean("cancelable", manager.cancelable)
            bundle.putFloat("dim", 0f)
            val loadingFragment = LoadingDialogFragment()
            loadingFragment.arguments = bundle

            try {
                // showNow commits synchronously; if it throws IllegalStateException, the
                // asynchronous show is used instead.
                loadingFragment.showNow(fragmentManager, "LoadingDialog")
            } catch (e: IllegalStateException) {
                loadingFragment.show(fragmentManager, "LoadingDialog")
            }

            loadingFragment.dismissListener = {
                manager.fragmentRef?.clear()
                manager.fragmentRef = null
                manager.onDismiss.invoke()
                manager.timeoutJob?.cancel()
                manager.timeoutJob = null
            }

            manager.fragmentRef = WeakReference(loadingFragment)
            // Dismiss automatically once the timeout has elapsed
            manager.timeoutJob = MainScope().launch {
                // The delay is 30000 ms, which is 30 seconds after showing.
                delay(30000L)
                manager.dismiss()
            }
        }
    }

    fun show(fragmentManager: FragmentManager) = show(this, fragmentManager)

    fun dismiss() {
        // This does nothing once the weak reference has been cleared or the fragment is no longer
        // added.
        fragmentRef?.get()?.let { fragment ->
            if (fragment.isAdded) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

}
