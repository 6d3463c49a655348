/*
 * Saves one stat_db_error event carrying the reason, throttled through the shared
 * AppHelper.elapsedMillis timestamp to at most one report per two minutes.
 */
package com.next.app.statistics.utils

import com.next.app.statistics.model.StatBuffer
import com.next.app.statistics.publish.StatManager
import app.util4.AppHelper

class DbErrorReportTask(val reason: String?) : Runnable {

    override fun run() {
        val nowTime = System.currentTimeMillis()
        // 2分钟发一次
        if (nowTime - AppHelper.elapsedMillis <= 2 * 60 * 1000) {
            return
        }
        AppHelper.elapsedMillis = System.currentTimeMillis()
        val fails = StatBuffer()
        fails.add(hashMapOf("action" to "stat_db_error", "reason" to (reason ?: "")))
        StatManager.saveBuffer(fails, 1, false)

    }

}
