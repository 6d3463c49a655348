/*
 * UI state for paging; PagingLoadState holds a reference to one PagingController.LoadState.
 */
package app.paging2;

import com.next.base.ui.compose.paging.PagingController;
import com.next.base.ui.framework.UiMarker;

public abstract class PagingState extends UiMarker {
    public static final class PagingLoadState extends PagingState {
        public final PagingController.LoadState loadState;

        public PagingLoadState(final PagingController.LoadState loadState) {
            this.loadState = loadState;
        }
    }
}
