package contactstate

import com.next.base.ui.adapter.LoadMorePlugin
import com.next.base.ui.framework.UiMarker

/**
 * What BlockListViewModel posts to the block list screen.
 */
sealed class BlockListState : UiMarker() {

    /** The footer state after a page of blocked users is loaded. */
    data class LoadState(val viewState: LoadMorePlugin.ViewState) : BlockListState()

    /** Whether unblocking a user succeeded. */
    data class UnblockResult(val success: Boolean) : BlockListState()
}
