// Written for the build: the analytics tracker holder that AnalyticsEventReporter creates once (double-checked) before an IAP report.
package tracking

class TrackerHolder {
    companion object {
        @JvmField
        @Volatile
        var instance: TrackerHolder? = null
    }
}
