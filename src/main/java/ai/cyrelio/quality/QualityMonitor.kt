// Missing class of the in-tree analytics SDK, written from its callers: the monitor that SDK parts report their
// internal failures to (logged under the SDK's tag).
package ai.cyrelio.quality

import android.util.Log

class QualityMonitor {

    /** A failure in storing or reading events. */
    fun throwException(message: String?) {
        Log.e(TAG, "exception: $message")
    }

    /** A field name that could not be hashed or rebuilt. */
    fun rebuildIllegalFieldName(message: String?) {
        Log.e(TAG, "illegal field name: $message")
    }

    companion object QualityMonitorCompanion {
        private const val TAG = "CyreLio"

        @JvmField
        val lazyInstance: Lazy<QualityMonitor> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { QualityMonitor() }

        fun getInstance(): QualityMonitor = lazyInstance.value

        fun ins(): QualityMonitor = lazyInstance.value
    }
}
