/*
 * UI event types for paging; PagingDismiss carries no data.
 */
package app.paging2;

import com.next.base.ui.framework.UiMarker;

public abstract class PagingEvent extends UiMarker {
    public static final class PagingDismiss extends PagingEvent {
        public PagingDismiss() {
            super();
        }
    }
}
