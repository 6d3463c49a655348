/*
 * Handles a tap on the floating video. It may report a stat event, then toggles the activity's
 * bottom-bar-disabled flag. If the video has been scrolled smaller, it launches a coroutine that
 * snaps the nested scroll offset back to zero.
 */
package com.next.app

import com.next.feature.main.me.stat.UserStatReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FloatingVideoClickAction(
    private val activity: UserProfileActivity,
    private val state: UserProfileActivity.UserProfileNestedScrollState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // The event is reported only when the flag is false before the toggle, that is, on the tap
        // that disables the bottom bar.
        if (!activity.isBottomBarDisabled.value) {
            UserStatReporter.reportEventWithStringMap(
                "user_profile_floating_video_click",
                mapOf("target_uid" to activity.userId.toString()),
            )
        }
        activity.isBottomBarDisabled.value = !activity.isBottomBarDisabled.value
        // 如果视频有缩小，点击后展开回到原本的位置
        if (state.offset != 0f) {
            scope.launch {
                FloatingVideoScrollSnapEffect(state).invoke()
            }
        }
    }
}
