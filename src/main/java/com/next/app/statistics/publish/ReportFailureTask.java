/*
 * Runs after a failed upload for the owning ReportStatisticsInternal. If the batch came from
 * memory, it first saves the owner's logBuffer through StatisticsDataBase.runSync. It then
 * releases the owner's semaphore, calls flush with the configured flushInterval when the network
 * is connected, and records a debug trace.
 */
package com.next.app.statistics.publish;

import com.next.app.common.utils.NetUtils;
import com.next.app.statistics.ConfigHolder;
import com.next.app.statistics.db.StatisticsDataBase;
import com.next.app.statistics.model.StatBuffer;
import com.next.app.statistics.utils.DebugTrace;
import com.next.app.statistics.utils.StatUtils;

public final class ReportFailureTask implements Runnable {

    public final ReportStatisticsInternal owner;

    public ReportFailureTask(ReportStatisticsInternal callback) {
        this.owner = callback;
    }

    @Override
    public final void run() {
        ReportStatisticsInternal callback = this.owner;
        if (callback.fromMemory) {
            StatBuffer buffer = StatManager.statBuffer;
            StatisticsDataBase.Companion companion = StatisticsDataBase.Companion;
            StatManagerSaveToDb saveToDbAction = new StatManagerSaveToDb(callback.logBuffer);
            companion.getClass();
            // Runs before the semaphore release below, so the save comes first in this sequence.
            StatisticsDataBase.Companion.runSync(saveToDbAction);
        }

        StatUtils.logDebug("--StatManager-- send log to server \ud83d\ude23fail fromMemory: " + callback.fromMemory);

        // Released on every run, whatever the value of fromMemory.
        callback.semaphore.release();
        ConfigHolder.Companion.getClass();
        if (NetUtils.isNetworkConnected(ConfigHolder.Companion.getAppContext())) {
            AnalyticsMessages.Companion.getInstance().flush(ConfigHolder.Companion.getStatConfig().flushInterval, false);
        }

        DebugTrace.addTrace("report failure");
    }
}
