/*
 * Owns the single low-priority background thread and handler for statistics, and turns public
 * calls into coded messages for AnalyticsHandler. On start it prunes old database rows, schedules
 * a first flush and, when enabled, starts the quality-trace loop. addData normalizes the event
 * name before queuing it. flush, saveImmediately and removeUpload schedule or cancel the pending
 * 2222 and 3333 messages under one shared lock.
 */
package com.next.app.statistics.publish

import android.os.HandlerThread
import android.os.Message
import com.next.app.statistics.ConfigHolder
import com.next.app.statistics.db.StatisticsDataBase
import com.next.app.statistics.utils.StatUtils

class AnalyticsMessages {

    /**
     * Makes each check-then-send on the handler's queue atomic across calling threads.
     */
    @JvmField
    val lock = Any()
    @JvmField
    val handler: AnalyticsHandler

    init {
        val analyticsThread = HandlerThread("com.next.app.statistics.stat.AnalyticsHandler", Thread.MIN_PRIORITY)
        analyticsThread.start()

        handler = AnalyticsHandler(analyticsThread.looper)
        // Runs first on the new thread. Without initialized config, nothing is pruned or
        // scheduled.
        handler.post {
            if (!ConfigHolder.initialized) {
                return@post
            }

            // 删除三天前的日志
            val deleteCount = StatisticsDataBase.runAsync {
                deleteOlderThan(System.currentTimeMillis() - 259200000)
            }
            StatUtils.logDebug("--AnalyticsHandler-- delete history log count$deleteCount")
            // A 5-second flush that replaces any flush already pending.
            flush(5000, true)

            if (ConfigHolder.statConfig.qualityTestEnabled) {
                handler.sendEmptyMessageDelayed(4444, 30000L)
            }
        }
    }

    fun addData(log: HashMap<String, String>?, priority: Int) {
        synchronized(lock) {
            if (log != null) {
                // Normalizes the action in place: "fl_view" and "ft_view" become "view", "c_view"
                // stays, and "view" becomes "c_view".
                var action = log["action"]
                if (action != null) {
                    if (action.startsWith("fl_")) {
                        action = action.removePrefix("fl_")
                    } else if (action.startsWith("ft_")) {
                        action = action.removePrefix("ft_")
                    } else if (!action.startsWith("c_")) {
                        action = "c_" + action
                    }
                    log["action"] = action
                }
            }
            StatUtils.logDebug("--AnalyticsMessages-- setData")
            // Null or empty maps are dropped, but a non-empty map without "action" is still
            // queued.
            if (log.isNullOrEmpty()) {
                return@synchronized
            }

            val msg = Message()
            msg.arg1 = priority
            msg.what = 1111
            msg.obj = log
            handler.sendMessage(msg)
        }
    }

    fun flush(delay: Long, isRemove: Boolean) {
        synchronized(lock) {
            StatUtils.logDebug("--AnalyticsMessages-- flush, delay: $delay  remove: $isRemove")
            if (isRemove) {
                handler.removeMessages(2222)
            }
            // isRemove true restarts the delay. With false, an earlier pending flush is kept, so
            // repeated calls do not push it back.
            if (!handler.hasMessages(2222)) {
                handler.sendEmptyMessageDelayed(2222, delay)
            }
        }
    }

    fun saveImmediately(delay: Long, isRemove: Boolean) {
        synchronized(lock) {
            StatUtils.logDebug("--AnalyticsMessages-- saveImmediately, delay: $delay  remove: $isRemove")
            if (isRemove) {
                handler.removeMessages(3333)
            }
            // Same scheduling rule as flush, applied to the 3333 save message.
            if (!handler.hasMessages(3333)) {
                handler.sendEmptyMessageDelayed(3333, delay)
            }
        }
    }

    fun removeUpload() {
        synchronized(lock) {
            StatUtils.logDebug("--AnalyticsMessages-- removeUpload")
            handler.removeMessages(2222)
            handler.removeMessages(3333)
        }
    }

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    companion object {
        /**
         * Created on first use, which also starts the thread and its startup task.
         */
        val instance: AnalyticsMessages by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AnalyticsMessages() }
    }
}
