package com.next.app.statistics.publish

import com.next.app.nettier.publish.response.EmptyModel
import com.next.app.nettier.publish.response.ResponseEntry
import com.next.app.statistics.db.CacheEntry
import com.next.app.statistics.db.StatisticsDataBase
import com.next.app.statistics.utils.StatUtils
import java.util.concurrent.Semaphore
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The answer to one uploaded batch: a sent batch leaves the database, a failed one goes to ReportFailureTask. */
class ReportStatisticsInternal(
    @JvmField val logBuffer: CacheEntry,
    @JvmField val semaphore: Semaphore,
    @JvmField val fromMemory: Boolean
) : Callback<ResponseEntry<EmptyModel>> {

    override fun onResponse(call: Call<ResponseEntry<EmptyModel>>, response: Response<ResponseEntry<EmptyModel>>) {
        if (response.isSuccessful && response.body()?.isSuccessful == true) {
            synchronized(StatManager.memoryCaches) { StatManager.memoryCaches.remove(logBuffer) }
            StatisticsDataBase.runSync { deleteByTimeIndex(logBuffer.timeIndex) }
            StatUtils.logDebug("--StatManager-- send log to server success fromMemory: $fromMemory")
            semaphore.release()
        } else {
            onFailure(call, IllegalStateException("upload failed: ${response.code()}"))
        }
    }

    override fun onFailure(call: Call<ResponseEntry<EmptyModel>>, t: Throwable) {
        synchronized(StatManager.memoryCaches) { StatManager.memoryCaches.remove(logBuffer) }
        // Run here, not on the statistics handler: that thread may be waiting for this permit.
        ReportFailureTask(this).run()
    }
}
