/*
 * Holds the me screen's state in three StateFlows: the user shown, the relation counts and the
 * guild weekly stats. Intents posted to the base view model reach handleIntent, where an Empty
 * item launches refresh and a Loaded item replaces the user shown. refresh reloads the wallet
 * balance and then the user. It next loads the relation counts, and the guild stats only for some
 * account types. From init, account-center user updates become Loaded intents.
 */
package com.next.feature.main.me.viewmodel

import androidx.lifecycle.viewModelScope
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.data.model.user.UserInfo
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.main.me.AlbumItem
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.relation.RelationRepository
import com.next.repository.repo.user.AnchorRepo
import com.next.repository.repo.user.UserInfoRepo
import com.next.repository.repo.wallet.WalletDataCenter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.data.social.UserRelationCount
import app.paging.Failure
import app.paging.Success
import app.data.response.GuildWeeklyStats
import pageevent.EnterPageType

class MeViewModel(
    private val userInfoRepo: UserInfoRepo,
    private val relationRepo: RelationRepository,
    private val anchorRepo: AnchorRepo,
) : BaseViewModel<Placeholder, UiMarker>(), MeUiState {

    // 当前界面显示的 UserInfo（单一可信源）
    private val _userInfo: MutableStateFlow<UserInfo?> =
        MutableStateFlow(AccountCenterHolder.accountCenter.getUserInfo())
    override val userInfoFlow: StateFlow<UserInfo?> = _userInfo

    /**
     * Starts as an empty UserRelationCount and changes only when a relation request returns a
     * value.
     */
    private val _guildStats: MutableStateFlow<UserRelationCount> =
        MutableStateFlow(UserRelationCount())
    override val guildStatsFlow: StateFlow<UserRelationCount> = _guildStats

    private val _guildInfoStats: MutableStateFlow<GuildWeeklyStats> =
        MutableStateFlow(GuildWeeklyStats())
    override val guildInfoFlow: StateFlow<GuildWeeklyStats> = _guildInfoStats

    init {
        // 监听用户变更，刷新 UI
        launchViewModel {
            // Each user update collected in viewModelScope is posted as a Loaded intent, so it
            // reaches the flow through handleIntent like the screen's other changes.
            AccountCenterHolder.accountCenter.onUserUpdate(viewModelScope) {
                postIntent(AlbumItem.Loaded(it))
            }
        }
    }

    /** 刷新：更新 UserInfo 并落盘 */
    suspend fun refresh() {
        // 拉取最新钱包信息
        WalletDataCenter.refreshBalanceWithoutRes()

        // 1. 请求最新用户信息
        val result = userInfoRepo.getUser()
        if (result is Success && result.value != null) {
            val userInfo = result.value!!
            // 更新 UI（Flow 驱动）
            _userInfo.value = userInfo
            // 2. 落盘/同步到 AccountCenter
            AccountCenterHolder.accountCenterRef.saveUser(userInfo)
        }
        // A cancelled load is skipped, so it never swaps in the cache, and a null cached user
        // leaves the current value in place.
        if (result is Failure && result.error !is CancellationException) {
            // 拉取失败也要更新最新缓存数据
            val userInfo = AccountCenterHolder.accountCenter.getUserInfo()
            if (userInfo != null) {
                _userInfo.value = userInfo
            }
        }

        // Without a user id, refresh stops here and the counts and guild stats keep their old
        // values.
        val userId = AccountCenterHolder.accountCenter.getUserId() ?: return
        // A failed request gives null here, so the previous counts stay.
        relationRepo.getRelationStatus(userId).getOrNull()?.let {
            _guildStats.value = it
        }
        if (BusinessUtils.isFirstOrFourthType() && BusinessUtils.isAgencyOrBd()) {
            // Runs in its own coroutine, so refresh returns without waiting for the guild stats.
            launchViewModel {
                anchorRepo.getGuildWeeklyStats().getOrNull()?.let {
                    _guildInfoStats.value = it
                }
            }
        }
    }

    /** The me tab came to the front: reload the user, the wallet and the counts. */
    fun onEnterPage(type: EnterPageType) = postIntent(AlbumItem.Empty.INSTANCE)

    override fun handleIntent(intent: Placeholder) {
        // Every intent posted here must be an AlbumItem, or the cast throws.
        when (intent as AlbumItem) {
            is AlbumItem.Empty -> {
                launchViewModel {
                    refresh()
                }
            }

            is AlbumItem.Loaded -> {
                launchViewModel {
                    _userInfo.value = (intent as AlbumItem.Loaded).userInfo
                }
            }
        }
    }

}
