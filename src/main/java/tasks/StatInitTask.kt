// Missing class of the in-tree analytics SDK, written from its caller (AppInitializer): run on the task dispatcher
// after the SDK start, it waits the given delay and hands the SDK core to the init callback.
package tasks

import ai.cyrelio.analytics.core.i
import com.next.base.stat.CyreLioInitCallback

class StatInitTask(
    private val delayMillis: Long,
    private val core: i,
    private val callback: CyreLioInitCallback
) : Runnable {

    override fun run() {
        if (delayMillis > 0) Thread.sleep(delayMillis)
        callback.onInitialized(core)
    }
}
