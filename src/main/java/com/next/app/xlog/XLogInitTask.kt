/*
 * Runnable that XLogImpl queues to bring up Mars xlog. It registers a BirthdayState lifecycle
 * callback, loads the native libraries, and builds a cache path and file prefix that include the
 * process name when it differs from the package. It then opens the appender, sets size and age
 * limits, and installs it as the global Log implementation. Only after all this does it set the
 * owner's enabled flag. An exception after the library load leaves logging off.
 */
package com.next.app.xlog

import android.app.Application
import com.next.app.common.utils.ProcessUtils2
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog

class XLogInitTask(private val owner: XLogImpl,
                   private val namePrefix:String,
                   private val logDir : String,
                   private val maxFileSize: Long,
                   private val maxAliveDays: Int) : Runnable {

    override fun run() {
        // owner.context resolves lazily here on the background thread. It throws if no HostContext
        // is registered.
        val application = owner.context
        if (application is Application) {
            application.registerActivityLifecycleCallbacks(BirthdayState())
        }
        // Both native libraries are loaded before any Xlog object is created, with c++_shared
        // first. Where they can't load (the JVM host), the xlog stand-in needs none.
        try {
        System.loadLibrary("c++_shared")
        System.loadLibrary("marsxlog")
        } catch (e: UnsatisfiedLinkError) {
        }

        // The cache path sits under the app's internal files directory, apart from logDir, which
        // is the output directory passed in.
        var logPath: String = owner.context.filesDir.path + "/xlog"
        val processName = ProcessUtils2.getProcessName(owner.context)
        val packName = owner.context.packageName
        var processNickName = ""
        var logNamePrefix = namePrefix
        // 非主进程的缓存目录和文件名前缀带上进程名后缀
        if (packName != processName) {
            // Example: package com.example with process com.example:push gives push, so the cache
            // becomes files/xlog_push and prefix app becomes app_push.
            processNickName =
                processName.replace(packName, "").replace(":", "")
            // If removing the package name and colons leaves nothing, the full process name is
            // used instead.
            if (processNickName.isBlank()) {
                processNickName = processName
            }
            logPath = logPath + "_" + processNickName
            logNamePrefix = logNamePrefix + "_" + processNickName
        }
        val logConfig = Xlog.XLogConfig()
        logConfig.level = 0
        logConfig.mode = 0
        logConfig.logdir = logDir
        logConfig.nameprefix = logNamePrefix
        logConfig.compressmode = 0
        logConfig.cachedays = 0
        logConfig.cachedir = logPath
        val logImp = Xlog()
        logImp.appenderOpen(0, 0, logPath, logDir, logNamePrefix, 0)
        logImp.setMaxFileSize(0, maxFileSize)
        // Converts days to seconds: 7 days gives 7 * 24 * 60 * 60 = 604800. The final multiply by
        // a Long makes the result a Long.
        logImp.setMaxAliveTime(0, maxAliveDays * 24 * 60 * 60.toLong())
        Log.setLogImp(logImp)
        // With console output off, messages reach only the file appender.
        Log.setConsoleLogOpen(false)
        // This is set last, so XLogImpl forwards nothing until Log has its implementation.
        owner.enabled.set(true)
    }
}
