/*
 * Holds a lazily created list of pending BT tasks and a fixed CheckResult returned when the BT
 * module is not installed.
 */
package com.next.app.downloader.bt

import app.download.config.CheckResult

object BtModuleHelper {
    private val pendingTasks by lazy{
        ArrayList<BtDownloadTask>()
    }

    fun notInstalledTask(): CheckResult {
        return CheckResult("not install bt module","",-1,"application/x-bittorrent","",-2)
    }
    suspend fun install() {
        pendingTasks.forEach {
            // pending tasks cannot be resumed
            throw NullPointerException()
        }
        // The list is cleared only if the loop above finishes.
        pendingTasks.clear()
    }
}
