/*
 * Runnable that carries one buffer update and forwards it to a holder's listener when run.
 * positionMs and durationMs become the listener's second and third arguments, which it names
 * durationMs and totalDurationMs.
 */
package app.media3;

public final class DispatchTask implements Runnable {
    public final EventSource2.EventListener2.ListenerRegistry.ListenerHolder holder;
    public final int index;
    public final long positionMs;
    public final long durationMs;

    @Override
    public final void run() {
        this.holder.listener.onBufferUpdate(this.index, this.positionMs, this.durationMs);
    }

    public DispatchTask(EventSource2.EventListener2.ListenerRegistry.ListenerHolder holder, int index, long positionMs, long durationMs) {
        this.holder = holder;
        this.index = index;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }
}
