// Missing class of the in-tree analytics SDK, written from its caller (EventTracker): the quality-report singleton.
package ai.cyrelio.quality

class QualityManager private constructor() {
    companion object {
        private val shared by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { QualityManager() }

        @JvmStatic
        fun getInstance(): QualityManager = shared
    }
}
