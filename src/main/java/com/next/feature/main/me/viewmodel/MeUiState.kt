package com.next.feature.main.me.viewmodel

import app.data.response.GuildWeeklyStats
import app.data.social.UserRelationCount
import com.next.data.model.user.UserInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * What the me tab shows: the signed-in user, the relation counts and the guild's weekly stats.
 */
interface MeUiState {
    val userInfoFlow: StateFlow<UserInfo?>

    val guildStatsFlow: StateFlow<UserRelationCount>

    val guildInfoFlow: StateFlow<GuildWeeklyStats>
}
