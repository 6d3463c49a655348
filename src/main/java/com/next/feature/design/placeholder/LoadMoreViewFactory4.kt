/*
 * Works like the first factory, but builds the view from loadMoreContent4 through
 * PlaceholderViews.createComposeView for the given Context.
 */
package com.next.feature.design.placeholder

import android.content.Context

/**
 * LoadMore 视图 Factory 4
 */
internal object LoadMoreViewFactory4 : (Context) -> Any? {
    override fun invoke(context: Context): Any? {
        return PlaceholderViews.createComposeView(context, `ComposableSingletons$LoadMoreViewsKt`.loadMoreContent4)
    }
}
