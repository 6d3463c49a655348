package app.lifecycle

import android.util.Log
import com.next.app.common.host.StatisticsProvider2
import locator.ServiceRegistry

/** Reports the cold-start time (event 0: first activity created, 1: second activity created). */
fun reportStartupTime(usedTimeMs: Long, event: Int) {
    Log.i("StartupTiming", "event: $event, used: $usedTimeMs ms")
    val provider = ServiceRegistry.getInstance(StatisticsProvider2::class.java) ?: return
    provider.getStatistics("app_start_time")
        .put("event", event.toString())
        .put("time", usedTimeMs.toString())
        .send()
}
