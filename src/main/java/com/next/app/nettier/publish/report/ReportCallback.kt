/*
 * Clears the shared report cache after a successful upload. Failed or unsuccessful responses leave
 * the entries cached for a later flush.
 */
package com.next.app.nettier.publish.report

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportCallback : Callback<Unit> {
    override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
        if (response.isSuccessful) {
            BackendReportManager.reportCache.clear()
        }

    }

    override fun onFailure(call: Call<Unit>, e: Throwable) {
    }
}
