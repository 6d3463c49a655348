// Missing class written from its callers: sends a network report as a statistics event, off the calling thread.
package task

import androidx.activity.compose.cs
import app.config3.ErrorReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object DataTaskLauncher {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** Reports that are not reportable are dropped. */
    fun launch(report: ErrorReport) {
        if (!report.isReportable) return
        scope.launch { runCatching { cs.bWO(report.name, HashMap(report.params)) } }
    }
}
