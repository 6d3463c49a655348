/*
 * When called with a controller, session state and list, it asks the stored session for a value
 * built from the index, the state and the controller, then passes that value with the list back to
 * the controller. As a listener event it reports a timeline change.
 */
package app.tasks;

import androidx.media3.session.dUx_2;
import androidx.media3.session.dti;

import java.util.List;

public final class ListenerAction implements app.media.util.ListenerSet.Event, dti.mZ {
    public final Object session;
    public final int index;

    @Override
    public final void gX(dUx_2 controller, androidx.media3.session.awx_2.sx sessionState, List list) {
        dti session = (dti) this.session;
        int stubFlag = dti.Fg;
        controller.dwO(session.ftg(index, sessionState, controller), list);
    }

    @Override
    public final void invoke(Object value) {
        ((PixelSize) value).onTimelineChanged();
    }

    public ListenerAction(Object session, int index) {
        this.session = session;
        this.index = index;
    }
}
