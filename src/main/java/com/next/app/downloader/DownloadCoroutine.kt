/*
 * Holds two lazily built coroutine scopes for the downloader: runScope for general IO work and
 * btScope on one dedicated thread. Each scope carries an error handler that can send a report
 * tagged with its scope name and rethrows when DownloadConfig.verbose is set.
 */
package com.next.app.downloader

import app.beauty.AppUtils
import app.util2.MiscUtils
import com.next.app.downloader.model.DownloadConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object DownloadCoroutine {
    private val ioDispatcher = AppUtils.createDefault()

    /** Custom an IO coroutine scope for whole run */
    val runScope by lazy {
        // With a SupervisorJob, one failing child does not cancel its siblings or the scope.
        val sz = SupervisorJob()
        // In a context sum the right-hand element wins for a shared key, so ioDispatcher replaces
        // any earlier element with the same key.
        CoroutineScope(sz + Dispatchers.IO + ioDispatcher + CoroutineErrorHandler("runScope"))
    }

    /** Custom a single-thread coroutine scope for bt */
    val btScope by lazy {
        // btScope has no explicit Job, so CoroutineScope adds a plain Job and one failing child
        // cancels the whole scope.
        val executor = Executors.newSingleThreadExecutor(DispatcherThreadFactory.INSTANCE)
        CoroutineScope(
            executor.asCoroutineDispatcher() + ioDispatcher + CoroutineErrorHandler("btScope")
        )
    }

    private class CoroutineErrorHandler(
        private val itemType: String
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (!MiscUtils.shouldReportException()) {
                val z = MiscUtils.buildExceptionReport("coroutine", exception)
                z.put("item_type", itemType)
                z.send()
            }

            if (DownloadConfig.verbose) {
                // Rethrowing from the handler lets a failure surface instead of being absorbed
                // after reporting.
                throw exception
            }
        }
    }
}
