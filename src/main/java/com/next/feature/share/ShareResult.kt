/*
 * Outcomes emitted as UI markers: a share event with optional local image, a post result, or a
 * loading flag.
 */
package com.next.feature.share

import com.next.base.ui.framework.UiMarker

sealed class ShareResult : UiMarker() {
    data class GetShareResult(val shareEvent:ShareEvent,val localImageUrl:String?) : ShareResult()

    data class PostShareResult(val state:Boolean) : ShareResult()

    data class LoadingState(val loading:Boolean) : ShareResult()
}
