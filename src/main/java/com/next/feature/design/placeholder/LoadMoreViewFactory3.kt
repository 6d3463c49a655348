/*
 * Works like the first factory, but builds the view from loadMoreContent3 through
 * PlaceholderViews.createComposeView for the given Context.
 */
package com.next.feature.design.placeholder

import android.content.Context

/**
 * LoadMore 视图 Factory 3
 */
internal object LoadMoreViewFactory3 : (Context) -> Any? {
    override fun invoke(context: Context): Any? {
        return PlaceholderViews.createComposeView(context, `ComposableSingletons$LoadMoreViewsKt`.loadMoreContent3)
    }
}
