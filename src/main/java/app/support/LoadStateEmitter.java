/*
 * Maps a paging Result2 to a PagingController.LoadState passed to emit; a result that is neither
 * Success nor Failure emits nothing.
 */
package app.support;

import app.paging.Failure;
import app.paging.PagedResponse;
import app.paging.Result2;
import app.paging.Success;

import functions.UnaryFunction;

import com.next.base.ui.compose.paging.PagingController;

import java.util.concurrent.CancellationException;

public final class LoadStateEmitter {
    public static final void emitLoadState(Result2 result, UnaryFunction emit) {
        if (result instanceof Success) {
            // hasMore gives PENDING; otherwise an empty content list with an empty nextPageId
            // gives EMPTY, else NO_MORE. For example, hasMore false with two items gives NO_MORE.
            emit.invoke(((PagedResponse) ((Success) result).value).hasMore ? PagingController.LoadState.PENDING : ((PagedResponse) ((Success) result).value).content.isEmpty() && ((PagedResponse) ((Success) result).value).nextPageId.length() == 0 ? PagingController.LoadState.EMPTY : PagingController.LoadState.NO_MORE);
        }
        if ((result instanceof Failure) && !(((Failure) result).error instanceof CancellationException)) {
            emit.invoke(PagingController.LoadState.ERROR);
        }
        // A cancelled load reports PENDING rather than ERROR, so it is not shown as a failure.
        if ((result instanceof Failure) && (((Failure) result).error instanceof CancellationException)) {
            emit.invoke(PagingController.LoadState.PENDING);
        }
    }
}
