/*
 * Keeps a millisecond offset between server time and the device clock so callers can read an
 * estimate of server time without waiting. The first call to initialize starts a background
 * coroutine that fetches the user profile, takes its timestamp and stores the difference from
 * local time. Two atomic flags stop the fetch from running twice at once. The read method starts
 * that fetch if needed and returns local time plus whatever offset is stored, which is zero until
 * a fetch succeeds.
 */
package com.next.repository.repo.config

import com.next.base.corelib.log.getAppLog
import com.next.repository.repo.RepoHiltAccessor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object RealTsManager {

    /**
     * Written on an IO thread and read from any caller's thread; volatile makes the new offset
     * visible to readers.
     */
    @Volatile
    private var timeOffset: Long = 0

    // 标志位：表示是否已初始化成功
    private val initialized = AtomicBoolean(false)
    // 标志位：防止并发启动多次请求
    private val initializing = AtomicBoolean(false)

    /**
     * Lets only one initializeInternal run at a time, as a second guard beside the initializing
     * flag.
     */
    private val mutex = Mutex()
    // SupervisorJob 保证一个子协程失败不会取消整个作用域
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val configRepo by lazy { RepoHiltAccessor.getInstance().configRepo() }

    /**
     * 触发初始化。
     * 这是一个非阻塞方法，可以在 APP 启动时调用。
     * 如果已经初始化或正在初始化，会自动忽略。
     */
    fun initialize() {
        // 如果已经成功 或 正在初始化，直接返回
        if (initialized.get() || !initializing.compareAndSet(false, true)) {
            return
        }

        scope.launch {
            try {
                initializeInternal()
            } finally {
                // 结束后重置 initializing，未成功时允许下一次重试
                initializing.set(false)
            }
        }
    }

    private suspend fun initializeInternal() {
        mutex.withLock {
            // Checked again under the lock, since another run may have succeeded while this one
            // waited.
            if (initialized.get()) return

            val maxRetries = 4
            var attempt = 0

            while (attempt < maxRetries) {
                val rspVal = try {
                    val rspResult = configRepo.getUserProfile()
                    // A failed result or an exception both give null, which counts as one failed
                    // attempt.
                    rspResult.getOrNull()
                } catch (e: Exception) {
                    // 请求异常视为本次尝试失败
                    null
                }

                if (rspVal != null) {
                    val serverTime = rspVal.timestampSec * 1000L
                    val localTime = System.currentTimeMillis()
                    // Example: timestampSec 1000 gives 1,000,000 ms; with local time 999,000 the
                    // offset is 1,000.
                    timeOffset = serverTime - localTime

                    // 标记初始化成功
                    initialized.set(true)
                    getAppLog().logDebug(logTag = "RealTsManager", msg = "Initialized successfully. Offset: $timeOffset")
                    return // 成功，直接退出
                }

                attempt++
                getAppLog().logWarning(logTag = "RealTsManager", msg = "Initialization attempt $attempt failed.")
                if (attempt < maxRetries) {
                    // Waits 1, 2, then 3 seconds; there is no wait after the fourth failure.
                    delay(1.seconds * attempt) // 延迟重试
                }
            }
            // initialized stays false here, so a later call can try again.
            getAppLog().logError(logTag = "RealTsManager", msg = "Initialization failed after retries.")
        }
    }

    /**
     * 获取校准后的服务器时间。
     * 读取端逻辑：
     * 1. 确保至少触发过一次初始化。
     * 2. 不阻塞，直接返回当前 Offset + 本地时间。
     */
    fun getServerTimeMillis(): Long {
        // 触发初始化（如果尚未开始）
        initialize()
        // 立即返回计算结果（可能是旧 offset 或 0 offset，但保证不阻塞）
        return System.currentTimeMillis() + timeOffset
    }
}
