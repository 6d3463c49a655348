// Short name of the in-tree analytics SDK's quality-report singleton, as its callers give it (LogReportListener,
// app.events.EventStorage): a.cs.d() is QualityManager's one instance.
package ai.cyrelio.quality

class a private constructor() {
    object cs {
        @JvmStatic
        fun d(): QualityManager = QualityManager.getInstance()
    }
}
