package com.next.feature.design.placeholder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.next.base.ui.adapter.ViewFactories;
import com.next.base.ui.compose.UnifiedDensityComposeView;

public final class PlaceholderViews {


    /**
     * Builds a new view on every call; nothing is cached or reused.
     */
    public static final UnifiedDensityComposeView createComposeView(
            Context context,
            ComposableLambdaImpl composable
    ) {
        UnifiedDensityComposeView densityComposeView = new UnifiedDensityComposeView(context, null, 6);
        // Fills the parent's width, and the height follows the composed content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        densityComposeView.setLayoutParams(layoutParams);
        // The caller's composable is wrapped in a new lambda rather than set directly.
        densityComposeView.setContent(new ComposableLambdaImpl(
                1695654015,
                new LoadMoreViewsKt$composeView$1$1(composable),
                true
        ));
        return densityComposeView;
    }

    public static ViewFactories createAdapter() {
        // The factories are positional and go in as 1, 3, 4, 2. Reordering them changes which
        // factory fills which constructor slot.
        return new ViewFactories(
                LoadMoreViewsKt$design$1.INSTANCE,
                LoadMoreViewsKt$design$3.INSTANCE,
                LoadMoreViewsKt$design$4.INSTANCE,
                LoadMoreViewsKt$design$2.INSTANCE
        );
    }

}
