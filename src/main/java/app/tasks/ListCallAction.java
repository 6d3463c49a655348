/*
 * Listener event that reports cues; invoke calls onCues with no arguments, so the stored list is
 * only held by the object.
 */
package app.tasks;

import java.util.List;

public final class ListCallAction implements app.media.util.ListenerSet.Event {
    public final List list;

    @Override
    public final void invoke(Object value) {
        ((PixelSize) value).onCues();
    }

    public ListCallAction(PixelSize.EventTime event, List list) {
        this.list = list;
    }
}
