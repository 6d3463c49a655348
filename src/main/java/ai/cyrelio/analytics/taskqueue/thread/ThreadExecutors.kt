/*
 * Lazily builds a main-looper handler and a background handler whose dedicated thread is started
 * on first use.
 */
package ai.cyrelio.analytics.taskqueue.thread

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

object ThreadExecutors {

    private val backgroundHandler: Lazy<Handler?> = lazy {
        // Reading handlerThread.value creates and starts the thread, so its looper is ready for
        // this handler.
        Handler(handlerThread.value!!.looper)
    }
    private val handlerThread: Lazy<HandlerThread?> = lazy {
        HandlerThread("Android-Executor", 1).apply {
            start()
        }
    }
    private val mainHandler: Lazy<Handler?> = lazy {
        Handler(Looper.getMainLooper())
    }
}
