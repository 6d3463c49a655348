package com.next.app.aegis.im

import android.app.Application
import com.next.app.aegis.im.notification.MessageNotificationComponent
import com.next.base.im.core.manager.PushReceiverManager
import com.next.repository.repo.account.AccountCenterHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** AppInitializer's name for the IM start-up below. */
typealias ImAegisInit = ImInit

/**
 * Starts the IM client and joins it to pushes and to the account: the client connects after each
 * login, logs out with the account, and the push token waits here until a login uploads it.
 */
class ImInit {
    companion object {
        var targetManager: TargetIMManager? = null
        var pendingTag: String? = null
        var connectionTag: String? = null
        var connectionJob: Job? = null

        fun init(application: Application, isAndroidUnique: Boolean) {
            val manager = TargetIMManager()
            manager.init(application)
            targetManager = manager
            PushReceiverManager.setOnPushTokenListener(PushTokenHandler(ImInit()))
            PushReceiverManager.setOnCustomPushListener(CustomPushHandler)
            PushReceiverManager.setOnCustomClickListener(CustomClickHandler(application))
            // Only the main process talks to the account and shows in-app notifications.
            if (!isAndroidUnique) return
            MessageNotificationComponent.isShowing
            AccountCenterHolder.accountCenter.onLogin(LoginStateSyncer)
            AccountCenterHolder.accountCenter.onLogout(null, LogoutHandler)
            connectionJob = MainScope().launch { collectLastConnectionStatus(manager.connectStatusFlow) }
        }
    }
}
