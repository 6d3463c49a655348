/*
 * Listener event that reports the position advancing; the constructor's event time and timeout are
 * dropped.
 */
package app.tasks;

public final class TimedCallAction implements app.media.util.ListenerSet.Event {
    @Override
    public final void invoke(Object value) {
        ((PixelSize) value).onPositionAdvancing();
    }

    public TimedCallAction(PixelSize.EventTime event, long timeout) {
    }
}
