/*
 * Shows the Paging library's load state as one extra RecyclerView item in a staggered grid, drawn
 * with Jetpack Compose. LoadStateAdapter asks displayLoadStateAsItem whether the item should
 * exist, builds a full-width ComposeView holder through onCreateViewHolder, then calls
 * onBindViewHolder, which wraps the state, this adapter and the view's context in a
 * LoadStateContent and passes it to showLoadState.
 */
package com.next.feature.main.channel.recycleview;

import functions.Function0;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.next.base.corelib.log.AppLogsKt;
import com.next.base.ui.adapter.ViewFactories;

import kotlin.Unit;

public final class ExploreLoadStateAdapter extends LoadStateAdapter<ExploreLoadStateAdapter.ComposeViewHolder> {
    /**
     * Both fields are public and kept as given, so the LoadStateContent built at bind time can
     * reach them through the adapter reference it receives.
     */
    public final ViewFactories adapterSource;
    public final Function0<Unit> onRetry;

    public ExploreLoadStateAdapter(ViewFactories adapterSource, Function0<Unit> onRetry) {
        this.adapterSource = adapterSource;
        this.onRetry = onRetry;
    }

    @Override
    public final boolean displayLoadStateAsItem(LoadState loadState) {
        // Every Loading or Error state qualifies. A NotLoading state qualifies only at the end of
        // pagination, so a NotLoading with more pages gets false.
        return (loadState instanceof LoadState.Loading) || (loadState instanceof LoadState.Error) || ((loadState instanceof LoadState.NotLoading) && loadState.getEndOfPaginationReached());
    }

    @Override
    public final void onBindViewHolder(final ComposeViewHolder holder, final LoadState loadState) {
        // Logs the state's simple class name, for example "onBindViewHolder: Error" when a load
        // has failed.
        AppLogsKt.getAppLog().sx("ExploreLoadStateAdapter", "onBindViewHolder: ".concat(loadState.getClass().getSimpleName()));
        // The cast holds because onCreateViewHolder always builds a ComposeViewHolder; any other holder type
        // would throw ClassCastException.
        ComposeView composeView = ((ComposeViewHolder) holder).composeView;
        Context context = composeView.getContext();
        LoadStateContentKt.showLoadState(composeView, new LoadStateContent(loadState, this, context));
    }

    @Override
    public final ComposeViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        ComposeView composeView = new ComposeView(parent.getContext());
        // The composition is disposed when the view tree's lifecycle is destroyed rather than on
        // detach, so a holder recycled while scrolling keeps its composition.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
        // Full span stretches the item across every column of the staggered grid instead of
        // placing it in a single column.
        layoutParams.setFullSpan(true);
        composeView.setLayoutParams(layoutParams);
        return new ComposeViewHolder(composeView);
    }

    public static final class ComposeViewHolder extends RecyclerView.ViewHolder {
        public final ComposeView composeView;

        public ComposeViewHolder(ComposeView composeView) {
            super(composeView);
            this.composeView = composeView;
        }
    }
}
