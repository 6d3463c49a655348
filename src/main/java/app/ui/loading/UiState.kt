/*
 * UI states as UiMarker subclasses: a loading flag, and a dialog request carrying its card info.
 */
package app.ui.loading

import app.reward.VideoCardInfos
import com.next.base.ui.framework.UiMarker

sealed class UiState : UiMarker() {
    data class LoadingState(val loading: Boolean) : UiState()
    data class ShowLimitedTimeMissionDialog(val olVideoCardInfos: VideoCardInfos) : UiState()

}
