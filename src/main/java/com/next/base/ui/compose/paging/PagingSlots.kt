// Written from its callers: the composable slots a PagingList shows below its items for each load state
// (Kotlin form of PagingSlots.java, whose Composer-typed slots Kotlin callers cannot fill).
package com.next.base.ui.compose.paging

import androidx.compose.runtime.Composable

class PagingSlots(
    /** Shown while the list is EMPTY. */
    val emptyContent: @Composable () -> Unit = firstEmptyPagingContent,
    /** Shown after a failed load (ERROR). */
    val errorContent: @Composable () -> Unit = secondEmptyPagingContent,
    /** Shown when there is nothing more to load (NO_MORE). */
    val noMoreContent: @Composable () -> Unit = thirdEmptyPagingContent,
    /** Shown while a load is PENDING or LOADING. */
    val loadingContent: @Composable () -> Unit = fourthEmptyPagingContent,
)
