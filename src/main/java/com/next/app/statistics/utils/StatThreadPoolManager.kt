/*
 * Runs statistics tasks on a fixed pool whose thread count and semaphore permit count both come
 * from ConfigHolder.statConfig.poolSize, and each submission must take a permit first.
 */
package com.next.app.statistics.utils

import com.next.app.statistics.ConfigHolder
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal object StatThreadPoolManager {
    /**
     * A fair semaphore hands permits to waiting callers in arrival order.
     */
    @JvmField val semaphore = Semaphore(ConfigHolder.statConfig.poolSize, true)
    private val threadPool: ThreadPoolExecutor by lazy {
        ThreadPoolExecutor(
            ConfigHolder.statConfig.poolSize,
            ConfigHolder.statConfig.poolSize,
            100L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(),
            Executors.defaultThreadFactory()
        )
    }

    fun submitTask(task: (Semaphore) -> Unit) {
        try {
            // This blocks the caller while all permits are taken; an interrupt lands in the catch,
            // and the task is then not submitted.
            semaphore.acquire()
            threadPool.submit(ThreadTask(task))
            StatUtils.logDebug("--StatThreadPoolManager-- putTask , taskSize: ${threadPool.poolSize}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
