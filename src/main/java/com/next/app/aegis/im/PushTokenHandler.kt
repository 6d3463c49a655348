/*
 * Stores each reported push token and its type in ImInit's companion, replacing earlier values,
 * for LoginStateSyncer to upload after login.
 */
package com.next.app.aegis.im

import com.next.base.corelib.log.appLog

class PushTokenHandler(imInit: ImInit) : ((String,  String) -> Unit) {

    override fun invoke(pushToken: String, type: String) {
        appLog.i("PushReceiverManager", "PushToken: $type $pushToken")
        ImInit.Companion.pendingTag = pushToken
        ImInit.Companion.connectionTag = type
    }
}
