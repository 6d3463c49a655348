/*
 * Lists the results the swipe screen can render: refresh or next-page outcomes, each carrying
 * cards or an error, plus a loading flag.
 */
package com.next.feature.main.swipe

import com.next.base.ui.framework.UiMarker
import com.next.data.model.mainpage.MatchedCard

/**
 * code is a plain constructor parameter, not a property, and each subtype passes 0.
 */
sealed class SwipeState(code: Int) : UiMarker() {
    data class RefreshSuccess(val data: List<MatchedCard>) : SwipeState(0)
    data class RefreshFailure(val error: Throwable) : SwipeState(0)

    data class GetNextPageSuccess(val data: List<MatchedCard>) : SwipeState(0)
    data class GetNextPageFailure(val error: Throwable) : SwipeState(0)
    data class LoadingState(val loading: Boolean) : SwipeState(0)
}
