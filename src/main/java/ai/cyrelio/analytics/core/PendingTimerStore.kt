/*
 * Keeps named timer tasks until an event with that name consumes them. takeTimer reads and removes
 * an entry while holding the map's lock, so two takeTimer calls never both receive the same timer.
 */
package ai.cyrelio.analytics.core

import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import app.dispatch2.TimerEventTask

class PendingTimerStore {

    val pendingTimers = HashMap<String?, TimerEventTask?>()

    fun takeTimer(name: String): TimerEventTask? {
        synchronized(pendingTimers) {
            val eventTimer = pendingTimers[name]
            pendingTimers.remove(name)
            return eventTimer
        }
    }

    object PendingTimerStoreFactory : () -> PendingTimerStore {
        override fun invoke() = PendingTimerStore()
    }

    companion object PendingTimerStoreHolder {
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED, PendingTimerStoreFactory)
    }
}
