/*
 * Implements HostEventListener on top of Mars xlog, where reportEvent queues an XLogInitTask on a
 * background executor to configure xlog. Each log method checks the enabled flag, which only that
 * task sets once setup is done. Any message sent before then is dropped without error. The lazy
 * context gives the task the application context from ServiceRegistry.
 */
package com.next.app.xlog

import android.content.Context
import app.host.callback.HostEventListener
import com.next.app.common.host.HostContext
import com.next.app.common.utils.concurrent.BackgroundExecutors
import com.tencent.mars.xlog.Log
import app.locator.ServiceRegistry
import java.util.concurrent.atomic.AtomicBoolean

/**
 * xlog 日志输出实现类
 */
class XLogImpl : HostEventListener {

    /**
     * This is true only after XLogInitTask has installed the Log implementation. Every log method
     * reads it, so calls from any thread before that point are silently ignored.
     */
    val enabled = AtomicBoolean(false)

    val context: Context
            by lazy {
                val host = ServiceRegistry.get(HostContext::class.java)
                    ?: throw IllegalStateException("Need impl ${HostContext::class.java.simpleName} interface")
                host.getApplicationContext()
            }

    override fun reportEvent(maxAliveDays:Int,logDir: String,namePrefix:String, maxFileSize: Long) {

        try {
            // Setup runs off the calling thread. If submission throws, the error is only printed,
            // enabled stays false, and all logging stays off.
            BackgroundExecutors.executor.execute(XLogInitTask(this,namePrefix,
                logDir,
                maxFileSize,
                maxAliveDays
            )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun logDebug(tag: String, message: String) {
        // 1.debug 优先级调整到 warn ；2. 避免 debug 输出
        if (enabled.get()) {
            Log.w(tag, message)
        }
    }

    override fun logError(tag: String, message: String, throwable: Throwable) {
        if (enabled.get()) {
            Log.printErrStackTrace(tag, throwable, message)
        }
    }

    /**
     * The host levels don't match xlog's: info is written at error level, warn at info level, and
     * verbose at debug level.
     */
    override fun logInfo(tag: String, message: String) {
        if (enabled.get()) {
            Log.e(tag, message)
        }
    }

    override fun logWarn(tag: String, message: String) {
        if (enabled.get()) {
            Log.i(tag, message)
        }
    }

    override fun logVerbose(tag: String, message: String) {
        if (enabled.get()) {
            Log.d(tag, message)
        }
    }

}
