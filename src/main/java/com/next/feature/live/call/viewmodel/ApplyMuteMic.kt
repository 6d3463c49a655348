/*
 * Copies the action's enable flag into the manager's shared cameraEnabled state.
 */
package com.next.feature.live.call.viewmodel

import app.ui.holder.CallAction
import com.next.feature.live.call.internal.MediaCallInvitationManager

/** 应用麦克风静音开关 */
internal fun CallAction.MuteMic.applyMuteMic() {
    MediaCallInvitationManager.cameraEnabled.value = enable
}
