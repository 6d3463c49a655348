// Stand-in: outlined app helpers that callers reach as kotlin.jvm.internal.acZ (the registered typography tokens
// and the cold-start time report).
package kotlin.jvm.internal

import android.util.Log
import app.layout.padding.TypographyTokens
import com.next.app.common.host.StatisticsProvider2
import locator.ServiceRegistry

object acZ {

    /** The typography tokens the app registers at start (AppInitializer). */
    @JvmStatic
    lateinit var d: TypographyTokens

    /** Reports the cold-start time (event 0: first activity created, 1: second activity created). */
    @JvmStatic
    fun aYx(usedTimeMs: Long, event: Int) {
        Log.i("StartupTiming", "event: $event, used: $usedTimeMs ms")
        val provider = ServiceRegistry.getInstance(StatisticsProvider2::class.java) ?: return
        provider.getStatistics("app_start_time")
            .put("event", event.toString())
            .put("time", usedTimeMs.toString())
            .send()
    }
}
