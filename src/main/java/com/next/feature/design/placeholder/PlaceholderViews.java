/*
 * Builds Compose-backed views for list placeholder states. createAdapter gives ViewFactories four
 * context-to-view factories, built from the loading, empty, no-more and error composables in
 * ComposableSingletons. Each factory calls createComposeView, which makes a
 * UnifiedDensityComposeView and sets its content to the composable wrapped by
 * LoadMoreViewsComposeContent. A new view is built each time a factory runs.
 */
package com.next.feature.design.placeholder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;

import com.next.base.ui.adapter.ViewFactories;
import com.next.base.ui.compose.UnifiedDensityComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderViews {


    public static final UnifiedDensityComposeView createComposeView(
            Context context,
            Function2<? super Composer, ? super Integer, Unit> composable
    ) {
        UnifiedDensityComposeView densityComposeView = new UnifiedDensityComposeView(context);
        // Width matches the parent and height wraps the content, so a placeholder fills the row
        // across but takes only the vertical space its composable needs.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        densityComposeView.setLayoutParams(layoutParams);
        densityComposeView.setContent(LoadMoreViewsComposeContentKt.LoadMoreViewsComposeContent(composable));
        return densityComposeView;
    }

    public static ViewFactories createAdapter() {
        // ViewFactories receives the four factories by position, so their order here decides which
        // state each view is used for.
        return new ViewFactories(
                context -> createComposeView(context, ComposableSingletons.loadingContent),
                context -> createComposeView(context, ComposableSingletons.emptyContent),
                context -> createComposeView(context, ComposableSingletons.noMoreContent),
                context -> createComposeView(context, ComposableSingletons.errorContent)
        );
    }

}
