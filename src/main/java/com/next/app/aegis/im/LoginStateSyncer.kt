/*
 * Runs after login but never reads the user info it is given. It starts an async IM connect,
 * registers ThirdIMSignalReceiver once, and uploads any stored push token and type on a background
 * coroutine. That token pair comes from the ImInit companion fields that PushTokenHandler sets.
 */
package com.next.app.aegis.im

import com.next.base.corelib.log.appLog
import com.next.base.im.core.client.IMClientManager
import com.next.data.event.publish.ThirdIMSignalReceiver
import com.next.data.model.user.UserInfo
import com.next.repository.repo.im.RongCloudBizRepoHiltAccessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LoginStateSyncer : (UserInfo) -> Unit {
    override fun invoke(userInfo: UserInfo) {

        val imClient = ImInit.targetManager!!

        imClient.asyncConnect()

        // Locking on the receiver and checking enabled means it is passed to recallMessage at most
        // once, even across concurrent logins.
        synchronized(ThirdIMSignalReceiver) {
            if (!ThirdIMSignalReceiver.enabled) {
                IMClientManager.instance!!.rongClient.recallMessage(
                    ThirdIMSignalReceiver,
                )
                ThirdIMSignalReceiver.enabled = true
            }
        }


        // 同步token到服务端
        if (ImInit.pendingTag != null && ImInit.connectionTag != null) {
            appLog.i("ImInit", "onLoginCompleted token:${ImInit.pendingTag}  type:${ImInit.connectionTag}")
            CoroutineScope(Dispatchers.Default).launch {
                RongCloudBizRepoHiltAccessor.getInstance().getRongCloudBizRepo()
                    .updatePushToken(ImInit.pendingTag!!, ImInit.connectionTag!!)
            }
        }
    }
}
