// Missing class written from its callers: sends an error report's name and params as a statistics event.
package analytics

import androidx.activity.compose.cs
import app.config3.ErrorReport

object EventReporter {
    fun report(report: ErrorReport) {
        cs.bWO(report.name, HashMap(report.params))
    }
}
