/*
 * Declares the main tabs' data calls: match info, starting a match, the known red dots, and the
 * paged explore and swipe lists. getPageState is the only one that does not suspend.
 */
package com.next.repository.repo.mainpager

import app.ui.matched.MatchInfo
import app.paging.Result2
import app.asset2.RedDotData
import app.data.social.ContactCard
import app.paging.PagedResponse
import app.ui.matched.MatchedCardList


interface MainPagerRepository {
    suspend fun getPageBanners(): Result2<MatchInfo>

    suspend fun getPageConfig(): Result2<Boolean>

    fun getPageState(): Result2<List<RedDotData>>

    suspend fun refreshPage(size: Int, pageId: String): Result2<PagedResponse<ContactCard>>

    suspend fun requestPage(size: Int, nextCursor: String?): Result2<MatchedCardList>
}
