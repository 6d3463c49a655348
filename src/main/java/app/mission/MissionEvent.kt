package app.mission

import app.reward.VideoCardInfos
import com.next.base.ui.framework.Placeholder
import com.next.feature.main.channel.state.MissionState

/**
 * Sealed, so a when expression over these events must handle every subclass or add an else branch.
 */
sealed class MissionEvent : Placeholder() {

    data class UpdateLimitedTimeMission(val olVideoCardInfos: VideoCardInfos, val missionState: MissionState) :
        MissionEvent()
}
