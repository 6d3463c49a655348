/*
 * Supplier that reads MediaCallInvitationManager.repo and then returns the manager's callType as
 * Any?.
 */
package com.next.feature.live.call.viewmodel

import com.next.feature.live.call.internal.MediaCallInvitationManager

internal object VideoCallViewModelInit3 : Function0<Any?> {
    override fun invoke(): Any? {
        val repo = MediaCallInvitationManager.repo
        return MediaCallInvitationManager.callType
    }
}
