package app.mission

import app.reward.VideoCardInfos
import com.next.base.ui.framework.Placeholder
import com.next.feature.main.channel.state.MissionState

/**
 * Open to the Java subclass EmptyStateBase (its EmptyState), so a when expression over these events
 * needs an else branch.
 */
abstract class MissionEvent : Placeholder() {

    data class UpdateLimitedTimeMission(val olVideoCardInfos: VideoCardInfos, val missionState: MissionState) :
        MissionEvent()
}
