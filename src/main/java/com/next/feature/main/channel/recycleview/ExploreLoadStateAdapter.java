package com.next.feature.main.channel.recycleview;

import functions.Function0;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.paging.aqZ;
import androidx.paging.awx_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.next.base.corelib.log.LoggerExtKt;
import com.next.base.ui.adapter.ViewFactories;

import kotlin.Unit;

public final class ExploreLoadStateAdapter extends awx_2 {
    public final ViewFactories adapterSource;
    public final Function0<Unit> onRetry;

    public ExploreLoadStateAdapter(ViewFactories adapterSource, Function0<Unit> onRetry) {
        this.adapterSource = adapterSource;
        this.onRetry = onRetry;
    }

    @Override // androidx.paging.awx_2
    public final boolean aJg(aqZ loadState) {
        // Every fi or cs state qualifies. An mZ state qualifies only when its d flag is set, so an
        // mZ with d false gets false.
        return (loadState instanceof aqZ.fi) || (loadState instanceof aqZ.cs) || ((loadState instanceof aqZ.mZ) && loadState.d);
    }

    @Override // androidx.paging.awx_2
    public final void aOO(final RecyclerView.aSZ holder, final aqZ loadState) {
        // Logs only the state's simple class name, so binds can be traced per state type.
        LoggerExtKt.getAppLog().sx("ExploreLoadStateAdapter", "onBindViewHolder: ".concat(loadState.getClass().getSimpleName()));
        // The cast holds because aYx always builds a ComposeViewHolder; any other holder type
        // would throw ClassCastException.
        ComposeView composeView = ((ComposeViewHolder) holder).composeView;
        Context context = composeView.getContext();
        // setContent replaces whatever an earlier bind composed. The context is captured per bind
        // and handed to the composable.
        composeView.setContent(new ComposableLambdaImpl(2040897126, new ExploreLoadStateAdapter$onBindViewHolder$1(loadState, this, context), true));
    }

    @Override // androidx.paging.awx_2
    public final ComposeViewHolder aYx(RecyclerView parent) {
        ComposeView composeView = new ComposeView(parent.getContext(), null, 6);
        // The composition outlives detach from the window and is disposed only when the view tree
        // lifecycle is destroyed. This keeps recycled holders reusable.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.d);
        // Fills the width (-1 is MATCH_PARENT) and wraps the height (-2 is WRAP_CONTENT).
        StaggeredGridLayoutManager.mZ layoutParams = new StaggeredGridLayoutManager.mZ(-1, -2);
        layoutParams.aAO = true;
        composeView.setLayoutParams(layoutParams);
        return new ComposeViewHolder(composeView);
    }

    public static final class ComposeViewHolder extends RecyclerView.aSZ {
        public final ComposeView composeView;

        static {
            int stability = ComposeView.aYx;
        }

        public ComposeViewHolder(ComposeView composeView) {
            super(composeView);
            this.composeView = composeView;
        }
    }
}
