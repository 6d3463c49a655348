// Missing class of the in-tree analytics SDK, written from its callers (EventTracker, EventTimeCalibrator): the server
// time sync state, read under its lock; all zero until a sync is recorded, which leaves event times uncalibrated.
package ai.cyrelio.analytics.utils

import java.util.concurrent.locks.ReentrantReadWriteLock

class TimeSync {
    val lock = ReentrantReadWriteLock()

    /** The session the current sync belongs to. */
    var sessionId: String = ""

    var currentServerTime: Long = 0L

    var lastCalibratedServerTime: Long = 0L

    var lastUpdateUptime: Long = 0L

    private var serverTime: Long = 0L

    private var startElapsedRealtime: Long = 0L

    /** The server time at the sync, 0 before any. */
    fun getServerTime(): Long = lock.readLock().run { lock(); try { serverTime } finally { unlock() } }

    /** The elapsed realtime at the sync, 0 before any. */
    fun getStartElapsedRealtime(): Long = lock.readLock().run { lock(); try { startElapsedRealtime } finally { unlock() } }

    companion object {
        private val shared by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TimeSync() }

        @JvmStatic
        fun getInstance(): TimeSync = shared
    }
}
