/*
 * Paging UI marker whose AllPublishedState subtype wraps the PagingController load state it is
 * constructed with.
 */
package app.ui.state;

import com.next.base.ui.compose.paging.PagingController;
import com.next.base.ui.framework.UiMarker;

public abstract class PagingState extends UiMarker {

    public PagingState() {
        super();
    }

    public static final class AllPublishedState extends PagingState {

        /**
         * Stored as passed, with no null check.
         */
        public final PagingController.LoadState loadState;

        public AllPublishedState(PagingController.LoadState loadState) {
            this.loadState = loadState;
        }
    }
}
