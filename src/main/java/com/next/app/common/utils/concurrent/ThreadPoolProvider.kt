/*
 * Supplies one shared ThreadPoolExecutor, built on first use and sized from the device's CPU
 * count, whose workers are named, non-daemon threads at normal priority. The CPU count is worked
 * out while the object initializes and cached in CommonUtils, so it is computed only once. The
 * pool runs between half the maximum and the maximum number of threads and queues up to 100 tasks.
 * When both are full, it drops the oldest queued task.
 */
package com.next.app.common.utils.concurrent

import app.resources.state.CommonUtils
import com.next.app.common.utils.CpuDirFilter
import java.io.File
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

object ThreadPoolProvider {
    @JvmField
    val threadPool: Lazy<ThreadPoolExecutor> = lazy {
        ThreadPoolExecutor(
            max(maxPoolSize / 2, 2), maxPoolSize, 30, TimeUnit.SECONDS,
            ArrayBlockingQueue(100), DefaultThreadFactory(), ThreadPoolExecutor.DiscardOldestPolicy()
        ).apply {
            // Idle core threads also exit after 30 seconds, so an unused pool shrinks to zero
            // threads.
            allowCoreThreadTimeOut(true)
        }
    }
    private val maxPoolSize = max((calcCpuCount() + 2), 5)

    /**
     * Counts the CPU cores listed under /sys/devices/system/cpu/, falling back to
     * availableProcessors(); the result is cached.
     */
    private fun calcCpuCount(): Int {
        // The catch also covers a failed directory listing. It keeps a count above 1 if one was
        // already stored, and otherwise uses availableProcessors().
        return try {
            if (CommonUtils.flagSet) {
                return CommonUtils.scaleFactor
            }
            val dir = File("/sys/devices/system/cpu/").listFiles(CpuDirFilter())
            // A null listing counts as 1, which sends the code to the availableProcessors()
            // fallback below.
            CommonUtils.scaleFactor = dir?.size ?: 1
            if (CommonUtils.scaleFactor <= 1) {
                CommonUtils.scaleFactor = Runtime.getRuntime().availableProcessors()
            }
            CommonUtils.flagSet = true
            CommonUtils.scaleFactor
        } catch (e: Throwable) {
            if (CommonUtils.scaleFactor <= 1) {
                CommonUtils.scaleFactor = Runtime.getRuntime().availableProcessors()
            }
            CommonUtils.flagSet = true
            CommonUtils.scaleFactor
        }
    }

    /**
     * Default thread factory
     */
    private class DefaultThreadFactory : ThreadFactory {
        private val group: ThreadGroup
        private val threadNumber = AtomicInteger(1)
        private val namePrefix: String

        init {
            val s = System.getSecurityManager()
            group = if (s != null) s.threadGroup else Thread.currentThread().threadGroup
            namePrefix = "common-pool-" + poolNumber.getAndIncrement() + "-thread-"
        }

        override fun newThread(r: Runnable): Thread {
            // A stack size of 0 requests no explicit size. Names follow common-pool-N-thread-M,
            // with M counting up from 1 per factory.
            val thread: Thread = Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0)
            if (thread.isDaemon) thread.isDaemon = false
            if (thread.priority != Thread.NORM_PRIORITY) thread.priority = Thread.NORM_PRIORITY
            return thread
        }

        companion object {
            /**
             * This counter is shared by all factory instances, so each factory gets its own pool
             * number N.
             */
            private val poolNumber = AtomicInteger(1)
        }
    }
}
