/*
 * Holds the match screen's state: load, matching and matched flags, a cooldown timestamp, the
 * signed-in user, barrage pairs, a timeout, online and earning counts, and prices; the two short
 * constructors build the starting state.
 */
package com.next.feature.main.match

import app.ui.matched.UserPairs
import com.next.data.model.user.UserInfo
import com.next.repository.repo.account.AccountCenterHolder

/**
 * 匹配screen state
 */
data class MatchState(
    val initialized: Boolean,
    val matching: Boolean,
    val isMatched: Boolean,
    val cdMatchTs: Long,
    val userInfo: UserInfo?,//当前用户信息信息
    val barrages: List<UserPairs>,
    val timeout: Long,  //超时时间
    val onlineCount:Int,
    val earnNum:Int,
    val price: Int,
    val canCall: Boolean = true,
    val matchDeadline: Long = 0L,
    val videoRebatePrice: Int = 0,
) {
    /**
     * Starting state with no arguments; the user is read from AccountCenterHolder only when the
     * state is built, so a later sign-in shows up only in a newly built state.
     */
    constructor() : this(0)

    // The argument is not used; every field takes its initial value
    constructor(i: Int) : this(
        false,
        false,
        false,
        0L,
        AccountCenterHolder.accountCenter.getUserInfo(),
        barrages = emptyList<UserPairs>(),
        0L,
        onlineCount = 0,
        earnNum = 0,
        price = 0
    )
}
