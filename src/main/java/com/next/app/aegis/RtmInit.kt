/*
 * Ties video call invitations to the account lifecycle. After login, and again on each user
 * update, it sets the RTM app config through CardProvider and starts the invitation manager with
 * callListener attached. Logout detaches the listener, releases the manager and cancels the
 * connection watcher. initCall watches the IM connection status and, on the first CONNECTED, waits
 * for MainActivity to be on top before fetching dialing records. Incoming invites reach
 * callListener, which either parks them as pending during a wallet refresh or resolves a match
 * type through isMatchRequest and opens the call page.
 */
package com.next.app.aegis

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.next.data.model.rtm.DialingRecord
import com.next.app.ChattingActivity as ChatActivity
import com.next.app.MainActivity
import com.next.base.common.activity.TopActivity
import app.beauty.AppUtils
import com.next.base.im.core.client.IMClientManager
import com.next.base.im.core.model.IMConnectStatusType
import com.next.base.mediator.isp.RtmInvitationType
import com.next.base.rtm.RingtoneManager
import com.next.data.model.user.UserInfo
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.live.call.internal.CallEventAdapter
import com.next.feature.live.call.internal.MediaCallData
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.feature.live.call.stat.VideoCallStatReporter
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.user.RtmRepoHiltAccessor
import com.next.repository.repo.wallet.WalletDataCenter
import appcontext.AppContextHolder
import app.contract.CardProvider
import app.contract.FloatWindowController
import app.contract.RtmAppConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import locator.ServiceRegistry
import app.paging.Success
import androidx.lifecycle.lifecycleScope

/**
 * 实时消息与视频通话邀请的初始化
 */
object RtmInit {

    /**
     * Resolved once on first access. Because lazy caches its result, a registry miss at that
     * moment leaves it null for the life of the process, and isMatchRequest then treats the user
     * as not in anchor work mode.
     */
    private val ispAnchorService: FloatWindowController? by lazy {
        ServiceRegistry.getInstance(FloatWindowController::class.java)
    }

    /**
     * Job of the connection-status collector started by initCall. It is set back to null once
     * CONNECTED is seen, or when the account is switched or logged out.
     */
    var initJob: Job? = null

    private val callListener: CallEventAdapter = object : CallEventAdapter() {
        override fun onReceiveInvite(event: MediaCallData) {
            // The top-up dialogs raise refreshing; the invite then waits as pending for showBackgroundCall.
            if (WalletDataCenter.refreshing.value) {
                // 标记当前会话并停止铃声
                val session = MediaCallInvitationManager.currentSession()
                // With no session there is nothing to mark, but the return below still drops the
                // invite.
                if (session != null) {
                    session.config.pending = true
                    RingtoneManager.stop()
                }
                return
            }
            // A fresh MainScope is created for each invite, so these coroutines are not tied to
            // any screen, and the account teardown in init does not cancel them.
            MainScope().launch {
                val matchType = isMatchRequest(event)
                val callPage = TopActivity.currentActivity
                // 聊天页的对象与邀请方不一致时移除当前会话
                if (callPage is ChatActivity && !BusinessUtils.isCertified()) {
                    // draftText of the open chat page is compared with the initiator's IM uid.
                    // Certified users skip this check. For everyone else, an invite from someone
                    // other than the open chat removes the current session for this channel before
                    // the call page opens.
                    val chatBubbleSeqId = callPage.draftText
                    val imTargetUid = event.initiator.imUid
                    if (chatBubbleSeqId != imTargetUid) {
                        MediaCallInvitationManager.removeSession(MediaCallInvitationManager.currentSession(), event.callInfo.channelId)
                    }
                }
                val rsp = event.callInfo
                // The trigger is "match" only when isMatch is exactly true; false and null both
                // give "dialog".
                Router.openVideoCall(
                    TopActivity.currentContext!!,
                    event.type,
                    event.initiator,
                    matchType,
                    rsp,
                    rsp.flag,
                    if (rsp.isMatch == true) "match" else "dialog",
                    false,
                    rsp.price
                )
            }
        }

        override fun onGiftSent(event: MediaCallData) {
            val card = event.initiator
            val uid = card.uid
            val gender = card.gender
            val rsp = event.callInfo
            val roomId = rsp.channelId
            val flag = rsp.flag
            // Uncertified male users are tagged with the new-user scene. Everyone else, including
            // uncertified females, gets page_video_call.
            val scene = if (!BusinessUtils.isCertified() && BusinessUtils.isMale()) "page_new_user_video_call" else "page_video_call"
            val isFree = rsp.isFree()
            val isMatch = rsp.isMatch
            VideoCallStatReporter.getReporter().reportEventWithStringMap(
                "call_discard",
                buildMap<String, String> {
                    put("type", event.type.code.toString())
                    put("invitation_type", 0.toString())
                    put("target_uid", uid.toString())
                    put("target_gender", gender.toString())
                    put("scene", scene)
                    // Nullable call fields are written only when present, so the map may lack
                    // flag, room_id, is_free or is_match. Booleans are sent as "1" or "0".
                    flag?.let { put("flag", it.toString()) }
                    roomId?.let { put("room_id", it) }
                    isFree?.let { put("is_free", if (it) "1" else "0") }
                    isMatch?.let { put("is_match", if (it) "1" else "0") }
                    put("from", "dialog")
                },
                false
            )
        }

        override fun onUserEntered(event: UserInfo) {}
    }

    /** 登录后初始化通话，切换账号时重新初始化，退出登录时释放 */
    fun init(context: Context, isOnline: Boolean) {
        AccountCenterHolder.accountCenter.onLoginCompleted(null, true) {
            // Config and call setup run only when a user profile is available after login
            // completes.
            if (AccountCenterHolder.accountCenter.getUserInfo() != null) {
                reportPresence(isOnline)
                initCall()
            }
        }
        AccountCenterHolder.accountCenter.onUserUpdate { _: UserInfo ->
            MediaCallInvitationManager.listeners.remove(callListener)
            MediaCallInvitationManager.release()
            initJob?.cancel()
            initJob = null
            reportPresence(isOnline)
            initCall()
        }
        AccountCenterHolder.accountCenter.onLogout {
            // Logout clears the CardProvider ready callback and then tears down the same state as
            // a user update, but does not restart call setup.
            ServiceRegistry.getInstance(CardProvider::class.java)?.setOnReady(null)
            MediaCallInvitationManager.listeners.remove(callListener)
            MediaCallInvitationManager.release()
            initJob?.cancel()
            initJob = null
        }
    }

    /** 初始化通话管理器，监听IM连接状态，连接成功后拉取通话记录 */
    fun initCall(){
        MediaCallInvitationManager.init()
        val connectFlow = IMClientManager.instance.connectStatusFlow
        // Runs in the process-wide lifecycle scope, so the watcher survives activity changes until
        // it is cancelled here or by the account callbacks in init.
        initJob = ProcessLifecycleOwner.get().lifecycleScope.launch {
            connectFlow.collectLatest { status ->
                when (status) {
                    IMConnectStatusType.CONNECTED -> {
                        // Launched as a sibling in the same scope rather than as a child of the
                        // collector, so cancelling initJob right after does not stop this
                        // wait-and-fetch.
                        ProcessLifecycleOwner.get().lifecycleScope.launch {
                            // 等待首页位于栈顶
                            while (TopActivity.currentActivity !is MainActivity) {
                                // Polls every 500 ms. If MainActivity never reaches the top, the
                                // fetch never runs.
                                delay(500)
                            }
                            val result = RtmRepoHiltAccessor.instance.rtmRepo.listDialing(null)
                            if (result is Success) {
                                val record: DialingRecord = result.value
                            }
                        }
                        // Collection stops after the first CONNECTED, so later reconnections do
                        // not fetch records again.
                        initJob?.cancel()
                        initJob = null
                    }
                    else -> {}
                }
            }
        }
        // The listener is attached right after the watcher is launched, without waiting for the
        // connection.
        MediaCallInvitationManager.addListener(callListener)
    }

    /** 区分匹配 */
    private fun isMatchRequest(event: MediaCallData): RtmInvitationType {
        var matchType = RtmInvitationType.NONE
        // isShowing: the anchor's work mode is on; a highPush invite (a recommended user) is called back as a REQUEST.
        if (BusinessUtils.isAnchor() && ispAnchorService?.isShowing() == true) {
            // Example: an anchor with the float window showing gets REQUEST for a highPush invite
            // and ACCEPT otherwise, whatever isMatch says.
            matchType = if (event.highPush) RtmInvitationType.REQUEST else RtmInvitationType.ACCEPT
        } else {
            val shouldShowNewbieMatchingDialog = BusinessUtils.isFirstOrFourthType()
            // Outside work mode, only a match invite to a user who is not of the first or fourth
            // type becomes ACCEPT. Every other case stays NONE.
            if (!shouldShowNewbieMatchingDialog && event.callInfo.isMatch == true) {
                matchType = RtmInvitationType.ACCEPT
            }
        }
        return matchType
    }

    /** 设置RTM应用配置 */
    fun reportPresence(isOnline: Boolean) {
        // With no registered CardProvider, the config step is skipped entirely.
        val cardProvider = ServiceRegistry.getInstance(CardProvider::class.java) ?: return
        // Without a decoded app id there is no RTM app to configure, and nothing is set.
        val appId = AppUtils.xorDecode(if (isOnline) "" else "", AppContextHolder.context.packageName).toLongOrNull() ?: return
        val appToken = AppUtils.xorDecode(if (isOnline) "" else "", AppContextHolder.context.packageName)
        cardProvider.setListener(RtmAppConfig(appId, appToken))
    }

}
