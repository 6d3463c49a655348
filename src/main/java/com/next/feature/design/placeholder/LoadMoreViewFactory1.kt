/*
 * For a given Context, returns the view that PlaceholderViews.createComposeView builds from the
 * first load-more content, loadMoreContent1.
 */
package com.next.feature.design.placeholder

import android.content.Context

/**
 * LoadMore 视图 Factory 1
 */
internal object LoadMoreViewFactory1 : (Context) -> Any? {
    override fun invoke(context: Context): Any? {
        return PlaceholderViews.createComposeView(context, `ComposableSingletons$LoadMoreViewsKt`.loadMoreContent1)
    }
}
