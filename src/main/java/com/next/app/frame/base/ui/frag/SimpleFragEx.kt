/*
 * Base Fragment with final lifecycle hooks that sets a one-time loaded flag according to loadMode.
 * For NONE, onViewCreated(decorView) sets it at once; for IDLE, it registers a main-queue idle
 * handler. onResume removes that handler and sets the flag once a view exists, and onPause
 * unregisters the handler. getContext caches the host context for reuse once the host returns
 * none.
 */
package com.next.app.frame.base.ui.frag

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.next.app.frame.base.ext.ExtUtils
import com.next.app.frame.base.fitter.BirthdayState

abstract class SimpleFragEx : Fragment() {

    /**
     * Any read runs the initializer, which throws NullPointerException with the decorView message.
     */
    private val _appBar: View by lazy { throw NullPointerException("decorView can not be null") }

    val loadMode = LazyLoadMode.NONE
    /**
     * Only ever set to true, so onViewCreated and onResume mark loading once.
     */
    private var loaded = false

    /**
     * Returning true keeps the handler queued on every idle pass until onResume or onPause removes
     * it; isInitialized checks avoid creating it just to remove it.
     */
    private val idleHandler = lazy {
        MessageQueue.IdleHandler {
            true
        }
    }

    private var context: Context? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only when the fragment is recreated from saved state.
        if (savedInstanceState != null) parentFragmentManager.beginTransaction().let {
            it.KO(this)
            it.rg()
        }
    }

    /**
     * A non-null host context is cached and returned, unless a BirthdayState annotation is found,
     * which throws. With no host context, it falls back to the cached value.
     */
    final override fun getContext(): Context? {
        return super.getContext()?.let {
            ExtUtils.findAnnotation(this, BirthdayState::class)?.let { annotation ->
                annotation.value
                throw NullPointerException()
            }
            this.context = it
            it
        } ?: this.context ?: super.getContext()
    }

    /**
     * The host's own context keeps the default inflater; any other context gets an inflater cloned
     * onto it.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getContext()?.let { context ->
            if (context == super.getContext()) super.onGetLayoutInflater(savedInstanceState) else LayoutInflater.from(
                context
            )?.let {
                return@let it.cloneInContext(context)
            }
        } ?: super.onGetLayoutInflater(savedInstanceState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = null

    @CallSuper
    fun onViewCreated(decorView: View) {
        if (loaded) return

        when (loadMode) {
            LazyLoadMode.NONE -> synchronized(this) {
                if (!loaded) loaded = true
            }
            LazyLoadMode.RESUME -> {}
            LazyLoadMode.IDLE -> Looper.myQueue().addIdleHandler(idleHandler.value)
        }
    }

    @CallSuper
    final override fun onResume() {
        super.onResume()
        if (loadMode != LazyLoadMode.NONE) {
            if (loadMode == LazyLoadMode.IDLE && idleHandler.isInitialized()) Looper.myQueue()
                .removeIdleHandler(idleHandler.value)
            // Marks loaded only once a view exists, rechecking inside the lock.
            if (view != null && !loaded) {
                synchronized(this) {
                    if (!loaded) loaded = true
                }
            }
        }
    }

    @CallSuper
    final override fun onPause() {
        super.onPause()
        if (loadMode === LazyLoadMode.IDLE && idleHandler.isInitialized()) Looper.myQueue()
            .removeIdleHandler(idleHandler.value)
    }

    enum class LazyLoadMode {
        NONE, IDLE, RESUME
    }
}
