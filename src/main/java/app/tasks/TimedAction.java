/*
 * Listener event that delivers a decoder thread, a count and a time, fixed at construction, to
 * PixelSize.onTimedEvent.
 */
package app.tasks;

public final class TimedAction implements util.ListenerNotifier.Event {
    public final PixelSize.DecoderThread thread;
    public final long time;
    public final int count;

    public TimedAction(PixelSize.DecoderThread thread, int count, long time, long loadTime) {
        this.thread = thread;
        this.count = count;
        this.time = time;
    }

    @Override
    public final void invoke(Object instance) {
        long time = this.time;
        ((PixelSize) instance).onTimedEvent(thread, count, time);
    }
}
