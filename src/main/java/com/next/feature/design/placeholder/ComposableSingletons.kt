/*
 * Holds four fixed composable lambdas for loading, error, empty and no-more content; loading shows
 * a placeholder of size 30.
 */
package com.next.feature.design.placeholder

import androidx.compose.runtime.Composable
import com.next.feature.design.compose.ListErrorFooter
import com.next.feature.design.compose.NoMoreFooter

internal object ComposableSingletons {
    @JvmField
    val loadingContent: @Composable () -> Unit = {
        Placeholder(size = 30)
    }

    @JvmField
    val errorContent: @Composable () -> Unit = {
        ListErrorFooter()
    }

    @JvmField
    val emptyContent: @Composable () -> Unit = {
        DataEmptyView()
    }

    @JvmField
    val noMoreContent: @Composable () -> Unit = {
        NoMoreFooter()
    }
}
