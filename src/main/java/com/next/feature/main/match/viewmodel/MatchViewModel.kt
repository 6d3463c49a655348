/*
 * Runs a timed call-matching flow for a page: intents from the UI load page data once, then start
 * or cancel a match, and all visible data lives in one MatchState flow. Starting checks the wallet
 * and may send a top-up event instead, then marks matching, applies the cooldown gate and requests
 * the page config. A seconds timer, call-state callbacks from the invitation manager and request
 * failures each end the match through changeMatchState. That method keeps the matching flag, the
 * result event and the timer in step.
 */
package com.next.feature.main.match.viewmodel

import androidx.lifecycle.viewModelScope
import com.next.app.cloudconfig.core.ConfigManager
import com.next.app.nettier.okhttp.NetException
import com.next.base.common.activity.TopActivity
import com.next.base.common.utils.SecTimer
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.framework.BaseViewModel
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.live.call.internal.CallStateListener
import com.next.feature.live.call.internal.MediaCallData
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.feature.main.match.MatchEvent
import com.next.feature.main.match.MatchIntent
import com.next.feature.main.match.MatchState
import com.next.feature.main.match.stat.MatchStatReporter
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.config.AppConfigHelper
import com.next.repository.repo.mainpager.MainPagerRepository
import com.next.repository.repo.wallet.WalletDataCenter
import java.util.concurrent.CancellationException
import resource.resString
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.notifyError
import app.paging.Failure
import app.paging.Success
import stateext.updateState

class MatchViewModel(private val repository: MainPagerRepository) :
    BaseViewModel<MatchIntent, MatchEvent>(), CallStateListener {

    private val stateFlow = MutableStateFlow(MatchState())
    val uiState: StateFlow<MatchState> = stateFlow.asStateFlow()

    // 定时器
    private val matchTimer = SecTimer(viewModelScope, onTick = { second ->
        if (uiState.value.matching) {
            // Remaining seconds are the state's timeout minus elapsed seconds. With timeout 30,
            // the tick at second 30 gives 0, which shows the busy toast and ends the match with a
            // false result.
            val calculateSec = uiState.value.timeout - second
            if (calculateSec <= 0) {
                postToastResId(R.string.match_busy)
                changeMatchState(complete = false)
            }
        }
    })

    init {
        // 监听拨打状态
        MediaCallInvitationManager.addStateListener(this)
        // 监听账户状态
        AccountCenterHolder.accountCenter.onUserUpdate(viewModelScope) { info ->
            stateFlow.updateState { it.copy(userInfo = info) }
        }
    }

    /**
     * Registered in init and removed in onCleared. It ends a running match as successful only
     * while an activity is on screen and the call info carries its flag.
     */
    override fun onStateChanged(hiCallData: MediaCallData) {
        if (uiState.value.matching) {
            if (!TopActivity.hasNoActivity()) {
                if (hiCallData.callInfo.hasFlag()) {
                    changeMatchState(complete = true)
                }
            }
        }
    }

    override fun onCleared() {
        MediaCallInvitationManager.removeStateListener(this)
        matchTimer.stopTimer()
    }

    override fun handleIntent(intent: MatchIntent) {
        when (intent) {
            MatchIntent.Init -> launchViewModel { init() }
            MatchIntent.Start -> launchViewModel { startMatch() }
            MatchIntent.Cancel -> launchViewModel { changeMatchState(complete = false) }
        }
    }

    private suspend fun init() {
        // Page data is fetched at most once. Start may call this again, and it returns at once
        // when the data is already loaded.
        if (uiState.value.initialized) return
        val result = repository.getPageBanners()
        if (result is Success) {
            val data = result.value
            stateFlow.updateState {
                it.copy(
                    initialized = true,
                    barrages = data.barrages,
                    timeout = data.timeout,
                    onlineCount = data.onlineCount,
                    price = data.price,
                    videoRebatePrice = data.videoRebatePrice
                )
            }
        }
        // Called on every result, not only on failure. The network-error text is passed as the
        // fallback message.
        result.notifyError(this::postToast, resString(R.string.common_network_error))
    }

    private suspend fun startMatch() {
        // Loads the price and timeout first if needed, so the wallet check below does not compare
        // against an unloaded price.
        if (uiState.value.initialized.not()) init()
        if (uiState.value.matching) return
    
        // 检查用户是否需要充值
        val noCard = WalletDataCenter.olVideoCard <= 0
        val bal = WalletDataCenter.balance
        // Example: a balance of 50 against a price of 60 needs a top-up. This counts only for a
        // male user who also has no video card.
        val needTopUp = bal < uiState.value.price

        if (BusinessUtils.isMale() && noCard && needTopUp) {
            if (handleTopUpScenario()) return
        }
    
        // 开始匹配流程
        changeMatchState(complete = null, matching = true)
        if (checkAndHandleCooldown()) return
        executeMatching()
    }

    // 返回 true 表示已发出事件，不再继续匹配
    private fun handleTopUpScenario(): Boolean {
        val isOverseas = BusinessUtils.isOverseasUser()
    
        // A user who is not overseas always gets the top-up event. An overseas user gets it when
        // certified, and otherwise only when the remote config flag is on.
        return when {
            !isOverseas -> {
                postState(MatchEvent.TopUp.INSTANCE)
                true
            }
            BusinessUtils.isCertified() -> {
                postState(MatchEvent.TopUp.INSTANCE)
                true
            }
            BusinessUtils.isCertified() -> false
            isTopUpMatchEnabled() -> {
                postState(MatchEvent.TopUp.INSTANCE)
                true
            }
            else -> false
        }
    }
    
    private fun isTopUpMatchEnabled(): Boolean =
        ConfigManager.getFunction("buss", "app_config")
            .getBoolean("match_call_show_top_up_enabled", false)
    
    // 返回 true 表示处于冷却期，匹配已结束
    private suspend fun checkAndHandleCooldown(): Boolean {
        val statEnabled = ConfigManager.getFunction("buss", "app_config")
            .getBoolean("match_call_cd_enabled", true)
    
        // The cooldown applies only when the config flag is on, the user is certified and canCall
        // is set. Otherwise matching goes ahead.
        if (!statEnabled || !BusinessUtils.isCertified() || !uiState.value.canCall) return false

        // A zero deadline means none is set. A new deadline is now plus the timeout in
        // milliseconds, so a 30 second timeout puts it 30,000 ms ahead.
        if (uiState.value.matchDeadline == 0L) {
            stateFlow.updateState {
                it.copy(matchDeadline = System.currentTimeMillis() + stateFlow.value.timeout * 1000L)
            }
        }
    
        // 检查是否在冷却期内
        if (uiState.value.matchDeadline > System.currentTimeMillis()) {
            // While the deadline is still ahead, the match waits two seconds, shows the busy toast
            // and ends unsuccessfully.
            delay(2000L)
            postToastResId(R.string.match_busy)
            changeMatchState(complete = false)
            return true
        }
    
        // 重置冷却状态
        stateFlow.updateState { it.copy(canCall = false) }
        return false
    }
    
    private suspend fun executeMatching() {
        // 执行匹配请求
        val result = repository.getPageConfig()
        if (result is Success) {
            MatchStatReporter.reportMatchClick(null, true)
            // Both a success and a network failure set canCall again and clear the deadline. The
            // next start then builds a fresh cooldown window.
            stateFlow.updateState { it.copy(canCall = true, matchDeadline = 0L) }
        }
        if (result is Failure) {
            val error = result.error
            if (error is NetException) {
                MatchStatReporter.reportMatchClick(error.message, false)
                stateFlow.updateState { it.copy(canCall = true, matchDeadline = 0L) }
            }
            // A cancelled request ends quietly. Any other failure is logged and its message shown,
            // then after two seconds the match ends with a false result.
            if (error !is CancellationException) {
                getAppLog().info("MatchViewModel", error.message.toString())
                error.message?.let {
                    postToast(it)
                }
                delay(2000L)
                changeMatchState(complete = false)
            }
        }
    }

    private fun changeMatchState(complete: Boolean?, matching: Boolean = false) {
        getAppLog().info("MatchViewModel", matching.toString())
        stateFlow.updateState { it.copy(matching = matching) }
        // A null value leaves the match open without a result event. This is what happens when a
        // match starts.
        complete?.let { postState(MatchEvent.MatchResult(it)) }
        if (matching) {
            postState(MatchEvent.Loading.INSTANCE)
            // The elapsed count is reset before the timer restarts, so each match measures its
            // timeout from zero.
            matchTimer.clearElapsedSeconds()
            matchTimer.startTimer()
        } else {
            matchTimer.stopTimer()
        }
    }
}
