/*
 * Maps an action tag for the profile video to an effect. Tag "8" opens the video picker through
 * the activity's launcher, and "3" plays the current video. Tag "6", or any other tag, does
 * nothing.
 */
package com.next.app

import com.next.base.common.file.data.VideoPickConfig
import com.next.feature.design.route.Router

// Handles the action picked for the profile video.
internal class VideoActionHandler(private val activity: EditProfileActivity) : Function1<String, Unit> {
    override fun invoke(type: String) {
        val photoTag = type
        val currentActivity = activity
        when (photoTag) {
            "8" -> {
                currentActivity.videoPickLauncher.launch(
                    VideoPickConfig(0L, 3)
                )
            }
            "6" -> {}
            "3" -> {
                // Playback needs loaded user info with a URL and plays it as a one-item list;
                // otherwise nothing happens.
                val url = currentActivity.videoProfileViewModel.readOnlyUserInfo.value?.url
                if (url != null) {
                    Router.openVideoPlay(
                        currentActivity,
                        listOf(url),
                        true,
                    )
                }
            }
        }
    }
}
