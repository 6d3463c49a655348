/*
 * Watches the IM connection status. On each CONNECTED value it launches setTag on a main-thread
 * scope, logs the result, and cancels ImInit's connectionJob.
 */
package com.next.app.aegis.im

import com.next.base.corelib.log.appLog
import com.next.base.im.core.model.IMConnectStatusType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun collectLastConnectionStatus(flow: Flow<IMConnectStatusType>) {
    flow.collectLatest {
        if (it == IMConnectStatusType.CONNECTED) {
            // A fresh MainScope keeps this work running even if collectLatest cancels the current
            // block.
            MainScope().launch {
                val blacklist = ImInit.Companion.targetManager!!.rongClient
                    .blacklistImpl.setTag()
                appLog.d("ImInit", "setTag ${blacklist}")
            }
            ImInit.Companion.connectionJob?.cancel()
        }
    }
}
