/*
 * Stores the audio flag in isFirstLaunch, then starts the call with both media flags.
 */
package com.next.feature.live.call.viewmodel

import app.ui.holder.CallAction

/** 应用媒体开关变更：更新首次启动标记并发起通话 */
internal fun NewUserVideoCallViewModel.applyMediaToggle(intent: CallAction.MediaToggle) {
    isFirstLaunch = intent.audioEnabled
    startCall(intent.audioEnabled, intent.videoEnabled)
}
