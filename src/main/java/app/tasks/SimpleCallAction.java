/*
 * Listener event that reports a state change; the constructor's event time and count are not
 * stored.
 */
package app.tasks;

public final class SimpleCallAction implements app.media.util.ListenerSet.Event {
    @Override
    public final void invoke(Object value) {
        ((PixelSize) value).onStateChanged();
    }

    public SimpleCallAction(PixelSize.EventTime event, int count) {
    }
}
