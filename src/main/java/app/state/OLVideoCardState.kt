/*
 * Sealed states for receiving an OL video card: a loading flag, success with the card and its
 * VideoCardInfos, or failure with the card and the error thrown.
 */
package app.state

import app.reward.OLVideoCardInfo
import app.reward.VideoCardInfos
import com.next.base.ui.framework.UiMarker

sealed class OLVideoCardState : UiMarker() {

    data class LoadingState(val loading: Boolean) : OLVideoCardState()

    data class ReceiveOLVideoCardSuccess(
        val olVideoCardInfo: OLVideoCardInfo,
        val olVideoCardInfos: VideoCardInfos
    ) : OLVideoCardState()

    data class ReceiveOLVideoCardFailure(
        val olVideoCardInfo: OLVideoCardInfo,
        val error: Throwable
    ) : OLVideoCardState()
}
