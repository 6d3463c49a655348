/*
 * Sets up the IM client for this app and runs its connection lifecycle. The constructor hands a
 * RongCloudConfig with message and push converters to the base IMClientManager, and the overridden
 * properties supply its listeners, filters and helpers. On connect success, the IM token is saved
 * and a stored FCM token is passed to the push SDK. The status listener logs the account out on a
 * bad token or sign-out. On a timeout it clears the stored token and reconnects, showing a
 * network-error toast once the retries run out. asyncConnect fetches a token and connects unless
 * already connected, and logout clears the token before logging the client out. All coroutines
 * launch on a MainScope.
 */
package com.next.app.aegis.im

import app.beauty.AppUtils
import reporter.ErrorReporter
import app.im.model.ConnectionStatus
import appcontext.AppContextHolder
import com.next.base.corelib.log.getAppLog
import com.next.base.im.core.client.ConnectionListener
import com.next.base.im.core.client.IMClientManager
import com.next.base.im.core.model.IMConnectStatusType
import com.next.base.im.rongcloud.RongCloudConfig
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.im.RongCloudBizRepoHiltAccessor
import io.rong.imlib.RongIMClient
import io.rong.push.PushManager
import io.rong.push.PushType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.paging.onFailure
import app.paging.onSuccess
import uihelper.ActivityHelper
import app.im.callback.MessageChangeCallback
import kotlinx.coroutines.MainScope

class TargetIMManager : IMClientManager<RongCloudConfig>(
    RongCloudConfig(
        AppUtils.xorDecode("", AppContextHolder.context.packageName),
        RongMessageConverter(),
        PushDataConverter()
    )
) {

    private val scope = MainScope()

    private val repoAccessor = RongCloudBizRepoHiltAccessor.getInstance()

    private val appContextHolder = AppContextHolder

    override fun onConnectTimeout(code: Int) {
        getAppLog().debug("ImManager", "onDBReady, code = $code")
    }

    override fun onConnectError(code: Int) {
        getAppLog().error("ImManager", "onConnectError, code = $code")
    }

    override fun onConnectSuccess(token: String) {
        getAppLog().debug("ImManager", "onConnectSuccess")
        // The token save and FCM lookup run in order in one main-scope coroutine. A null or blank
        // FCM token is never registered.
        scope.launch {
            repoAccessor.getRongCloudBizRepo().saveRyToken(token)
            val fcmToken = repoAccessor.getRongCloudBizRepo().getFcmToken()
            getAppLog().info("ImManager", "fcm token $fcmToken")
            if (fcmToken?.isNotBlank() == true) {
                PushManager.getInstance().onReceiveToken(context, PushType.GOOGLE_FCM, fcmToken)
            }
        }
    }

    /**
     * reconnectAttempts lives in this single listener object, so every TIME_OUT coroutine shares
     * it. It resets only on CONNECTED.
     */
    val statusTypeHandler = object: ConnectionListener {
        var reconnectAttempts = 0
        override fun onConnectionChanged(connectionStatus: ConnectionStatus) {
            getAppLog().debug("ImManager", "Connect Status Change -> $connectionStatus")
            when(connectionStatus.type) {
                IMConnectStatusType.TOKEN_INCORRECT,
                IMConnectStatusType.SING_OUT -> {
                    AccountCenterHolder.accountCenterRef.logout("${connectionStatus.type}", false)
                }
                IMConnectStatusType.CONNECTED -> {
                    reconnectAttempts = 0
                }
                IMConnectStatusType.TIME_OUT -> {
                    // refresh ryToken
                    scope.launch {
                        repoAccessor.getRongCloudBizRepo().removeLocalRyToken()
                        // Post-increment: the counter values 0 through 9 each reconnect, so ten
                        // timeouts in a row retry and the eleventh shows a network-error toast.
                        // The count keeps rising after that until a CONNECTED status resets it.
                        if (reconnectAttempts++ < 10) {
                            asyncConnect()
                        } else {
                            ErrorReporter.showToast(R.string.common_network_error, context)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private val activityHelper = ActivityHelper()

    private val errorReporter = ErrorReporter()

    private val noOpCallback = NoOpCallback()

    /**
     * Each read builds a new list, but the list always holds the same statusTypeHandler instance,
     * so its retry counter persists.
     */
    override val connectStatusListeners: List<ConnectionListener> get() {
        return listOf(statusTypeHandler)
    }

    override val appContextProvider: AppContextHolder get() {
        return appContextHolder
    }

    override val conversationListeners: List<Nothing> get() {
        return listOf()
    }

    /**
     * Unlike the other getters, this one creates a new ChatNotificationManagerReceiver on every
     * read.
     */
    override val messageFilters: List<MessageChangeCallback> get() {
        return listOf(ChatNotificationManagerReceiver(context))
    }

    override val pushListeners: List<Nothing> get() {
        return listOf()
    }

    override val messageConfig: ActivityHelper get() {
        return activityHelper
    }

    override val pushConfig: NoOpCallback get() {
        return noOpCallback
    }

    override val stackTraceFormatter: ErrorReporter get() {
        return errorReporter
    }

    fun asyncConnect() {
        scope.launch {
            // When already connected, neither the token lookup nor connect runs.
            if (connectStatusFlow.value == IMConnectStatusType.CONNECTED) {
                getAppLog().debug("ImManager", "skip connect")
                return@launch
            }
            val tokenResult = repoAccessor.getRongCloudBizRepo().getRyToken()
            tokenResult.onSuccess { token ->
                withContext(Dispatchers.IO) {
                    connect(token)
                }
            }
            tokenResult.onFailure {
                // Cancelling the coroutine surfaces neither an error log nor a toast; any other
                // failure does both.
                if (it !is CancellationException) {
                    getAppLog().error("ImManager", it)
                    ErrorReporter.showToast(R.string.common_network_error, context)
                }
            }
            // the token itself is a credential, so only its presence is logged
            val loggedToken = if (tokenResult.getOrNull().isNullOrEmpty()) "null" else "***"
            getAppLog().info("ImManager", "asyncConnect -> token= $loggedToken")
        }
    }

    fun logout() {
        scope.launch {
            getAppLog().debug("ImManager", "logout")
            // The token removal and the client logout run in that order inside one main-scope
            // coroutine.
            repoAccessor.getRongCloudBizRepo().removeLocalRyToken()
            RongIMClient.getInstance().logout()
        }
    }

}
