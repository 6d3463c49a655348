/*
 * Processes statistics messages on a background looper. Each queued log map is either sent to
 * another process through a content provider or buffered locally, and message codes trigger
 * flushes, database saves and a repeating quality-trace dump. AnalyticsMessages sends these codes,
 * and this handler calls back into it to cancel or schedule more work, so pending 2222 and 3333
 * messages act as timers. The in-memory StatBuffer is shared with StatManager. It is reset only
 * after its contents have been deep-copied and passed to saveBuffer. shouldUseIpc caches its
 * process check in ProcessUtils under a lock.
 */
package com.next.app.statistics.publish

import android.app.ActivityManager
import android.content.ContentValues
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.next.app.common.ext.runOnUiThread
import com.next.app.common.utils.JsonUtils
import com.next.app.statistics.ConfigHolder
import com.next.app.statistics.impl.ZLog
import com.next.app.statistics.model.StatBuffer
import com.next.app.statistics.utils.DebugTrace
import com.next.app.statistics.utils.ProcessUtils
import com.next.app.statistics.utils.QualityTask
import com.next.app.statistics.utils.StatUtils

class AnalyticsHandler(looper: Looper) : Handler(looper) {

    companion object {
        /**
         * 是否使用IPC
         */
        fun shouldUseIpc(): Boolean {
            // Returns true only when stats are initialized, IPC is enabled in config and this
            // process is not the stat provider process. In every other case the caller writes
            // locally.
            if (ConfigHolder.initialized && ConfigHolder.statConfig.ipcEnabled) {
                val appContext = ConfigHolder.appContext
                if (!ProcessUtils.debugMode) {
                    // The check is repeated under the ProcessUtils lock so the process lookup runs
                    // once. debugMode records that the lookup is done, and logEnabled keeps its
                    // result for later calls.
                    synchronized(ProcessUtils) {
                        if (!ProcessUtils.debugMode) {
                            var currProcessName = "unknown"
                            // If the lookup throws, the name stays "unknown", and logEnabled comes
                            // from comparing that string with the provider process name.
                            try {
                                val pid = android.os.Process.myPid()
                                val manager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                                for (processInfo in manager.runningAppProcesses) {
                                    if (processInfo.pid == pid) {
                                        currProcessName = processInfo.processName
                                        break
                                    }
                                }
                            } catch (e: Exception) {
                                ZLog.getInstance().log("ProcessUtils", "init process error, $e")
                                e.printStackTrace()
                            }
                            StatUtils.logDebug("curProcessName $currProcessName")
                            val isMainProcess = currProcessName == appContext.packageName
                            ProcessUtils.logEnabled =
                                currProcessName == ProcessUtils.getStatProviderProcessName(appContext)
                            ProcessUtils.debugMode = true
                        }
                    }
                }
                if (!ProcessUtils.logEnabled) {
                    return true
                }
            }
            return false
        }
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            // 有数据需要添加
            1111 -> {
                // arg1 carries the priority set by AnalyticsMessages.addData. A value of 1 forces
                // the immediate save-and-flush branch below.
                val priority = message.arg1
                val log = message.obj
                if (log != null && log is HashMap<*, *>) {
                    val input = log as HashMap<String, String>
                    if (shouldUseIpc()) {
                        StatUtils.logDebug("--IPC--put--log ")
                        // The priority goes inside the map because only ContentValues are passed
                        // to the provider. Insert failures are swallowed, so this log is not
                        // retried here.
                        input["KEY_LOG_PRIORITY"] = priority.toString()
                        try {
                            val resolver = ConfigHolder.appContext.contentResolver
                            resolver.insert(ProcessUtils.addLogUri, ProcessUtils.toContentValues(input))
                        } catch (ignored: Exception) {

                        }
                    } else {
                        if (ConfigHolder.statConfig.listener != null) {
                            // The listener gets a snapshot copied under the map's lock, and
                            // "action" is removed only from that copy, so the buffered map keeps
                            // it.
                            val params = synchronized(input) { HashMap(input) }
                            runOnUiThread {
                                val event = params["action"]
                                params.remove("action")
                                ConfigHolder.statConfig.listener?.onResult(event, params)
                            }
                        }
                        val statBuffer = StatManager.statBuffer
                        statBuffer.add(input)
                        // file holds only the ready-to-flush result for the trace text.
                        val file = statBuffer.isReadyToFlush()
                        val trace = "addData " + "-> action: " + input["action"] + ", willSend: " + file +
                                ", priority:" + priority
                        DebugTrace.addTrace(trace)
                        // 缓存满或者 priority 为 1 时立即处理
                        if (statBuffer.isReadyToFlush() || priority == 1) {
                            // Pending flush and save messages are cancelled because this branch
                            // does both right away.
                            AnalyticsMessages.instance.removeUpload()
                            // 深拷贝当前对象
                            val copy = JsonUtils.fromJson(StatBuffer::class.java, JsonUtils.toJson(statBuffer))
                            // A blank serialization means there is nothing to save, so only
                            // flushBuffer runs.
                            val log = copy.serialize()
                            var trace = "checkData " + "-> priority: " + priority + " logIsEmpty: " + log.isBlank()
                            DebugTrace.addTrace(trace)
                            if (log.isBlank()) {
                                StatManager.flushBuffer(priority)
                            } else {
                                StatManager.saveBuffer(copy, priority, false)
                                StatManager.flushBuffer(priority)
                            }
                            // The reset comes after the copy is saved, so new logs start a fresh
                            // batch with logTime set to now.
                            statBuffer.logMaps = ArrayList()
                            statBuffer.logTime = System.currentTimeMillis()
                        } else {
                            // With isRemove false, a save that is already pending keeps its time,
                            // so a stream of logs cannot postpone it. For example, with saveDelay
                            // 3000, logs at 0 ms and 2000 ms are both saved at 3000 ms.
                            AnalyticsMessages.instance.saveImmediately(ConfigHolder.statConfig.saveDelay, false)
                        }
                    }
                }
            }
            // 请求flush
            2222 -> {
                if (shouldUseIpc()) {
                    StatUtils.logDebug("--IPC--flush--log")
                    try {
                        val resolver = ConfigHolder.appContext.contentResolver
                        // An insert with empty values on flushUri is the whole flush request sent
                        // to the provider.
                        resolver.insert(ProcessUtils.flushUri, ContentValues())
                    } catch (ignored: Exception) {

                    }
                } else {
                    StatManager.flushBuffer(0)
                }
            }
            // 缓存到db
            3333 -> {
                val statBuffer = StatManager.statBuffer
                val logMaps = statBuffer.logMaps
                // Saves with flag true only when logs are buffered, but flushes with priority 0
                // either way.
                if (!logMaps.isNullOrEmpty()) {
                    // 深拷贝当前对象
                    val copy = JsonUtils.fromJson(StatBuffer::class.java, JsonUtils.toJson(statBuffer))
                    StatManager.saveBuffer(copy, 0, true)
                    statBuffer.logMaps = ArrayList()
                    statBuffer.logTime = System.currentTimeMillis()
                }
                StatManager.flushBuffer(0)
            }
            // 周期性的监控日志
            4444 -> {
                if (ConfigHolder.statConfig.qualityTestEnabled) {
                    val logs = DebugTrace.traceLog
                    // The joined traces are cleared so each 30-second cycle reports only entries
                    // added since the last one.
                    val log = logs.joinToString(separator = "\n")
                    logs.clear()
                    StatUtils.logDebug("qualityTest: $log")
                    if (log.isNotEmpty()) {
                        // The QualityTask is posted back onto this handler's queue by way of the
                        // UI thread.
                        runOnUiThread {
                            ConfigHolder.statConfig
                            val input = hashMapOf("log" to log)
                            AnalyticsMessages.instance.post(QualityTask(input))
                        }
                    }
                }
                // Config is read again here, so turning qualityTestEnabled off ends the 30-second
                // loop after this run.
                if (ConfigHolder.statConfig.qualityTestEnabled) {
                    AnalyticsMessages.instance.handler.sendEmptyMessageDelayed(4444, 30000L)
                }
            }
            else -> {}
        }
    }
}
