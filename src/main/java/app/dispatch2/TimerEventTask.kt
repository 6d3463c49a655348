// Missing class, written from its callers (PendingTimerStore, EventTracker): a pending event timer and its duration.
package app.dispatch2

class TimerEventTask {
    /** The measured duration; negative until it is filled in. */
    var duration: Long = -1L
}
