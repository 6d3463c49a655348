/*
 * Sealed UI states for props screens: a loading flag or a failure's Throwable.
 */
package com.next.feature.main.me.props

import com.next.base.ui.framework.UiMarker

sealed class PropsState : UiMarker() {
    data class LoadingState(val loading: Boolean) : PropsState()
    data class ErrorFailure(val error: Throwable): PropsState()
}
