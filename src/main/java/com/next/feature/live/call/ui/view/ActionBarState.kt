// Missing class, written from its callers: which icons VideoCallActionBar shows (all hidden by default),
// and the connecting screen's CallActionConfig(...) name for the same flags. ActionBarConf.java, the
// decompiled form, can only set two of them.
package com.next.feature.live.call.ui.view

data class ActionBarState(
    val showMicIcon: Boolean = false,
    val showCameraDeviceIcon: Boolean = false,
    val showSwitchCameraIcon: Boolean = false,
    val showHangUpIcon: Boolean = false,
    val showBeautyIcon: Boolean = false,
    val showGiftIcon: Boolean = false,
)

fun CallActionConfig(
    showMicrophone: Boolean = false,
    showCamera: Boolean = false,
    showSwitchCamera: Boolean = false,
    showHangUp: Boolean = false,
) = ActionBarState(showMicrophone, showCamera, showSwitchCamera, showHangUp)
