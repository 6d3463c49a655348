/*
 * Keeps an on/off switch for each preset event in one shared map, with every event enabled at the
 * start; enable, disable and isOn change or read it while locking on the enum constant.
 */
package ai.cyrelio.analytics.utils

internal enum class PresetEvent {
    Install,
    SessionStart,
    SessionEnd;

    private companion object {
        val status: MutableMap<PresetEvent, Boolean> by lazy {
            values().associateWith { true }.toMutableMap()
        }
    }

    internal fun disable() {
        synchronized(this) {
            status[this] = false
        }
    }

    internal fun enable() {
        synchronized(this) {
            status[this] = true
        }
    }

    internal fun isOn(): Boolean {
        return synchronized(this) {
            status[this] == true
        }
    }
}
