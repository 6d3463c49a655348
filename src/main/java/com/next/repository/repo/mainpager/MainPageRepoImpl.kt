// Missing repository written from its callers (AppComponent builds it; the main, match, swipe and explore screens call it).
package com.next.repository.repo.mainpager

import app.api.MatchApi
import app.asset2.RedDotData
import app.data.social.ContactCard
import app.paging.Failure
import app.paging.PagedResponse
import app.paging.Result2
import app.paging.Success
import app.ui.matched.MatchInfo
import app.ui.matched.MatchedCardList
import com.next.app.nettier.okhttp.NetException
import com.next.app.nettier.publish.response.ResponseEntry
import com.next.data.event.publish.StateStore
import com.next.repository.repo.config.ConfigRepository

/**
 * The main tabs' data: the match page (its banner info and the match call), the swipe cards and
 * the explore list. Like the other repositories it turns an unsuccessful reply into
 * Failure(NetException(status as text, msg)) and anything thrown into Failure.
 */
class MainPageRepoImpl(
    private val api: MatchApi,
    private val configRepo: ConfigRepository
) : MainPagerRepository {

    override suspend fun getPageBanners(): Result2<MatchInfo> = call { api.getMatchInfo(null) }

    /** Starts a match; Success(true) once the server took it. */
    override suspend fun getPageConfig(): Result2<Boolean> = try {
        val resp = api.startMatch(null)
        if (resp.isSuccessful) Success(true) else Failure(NetException(resp.status.toString(), resp.msg))
    } catch (e: Throwable) {
        Failure(e)
    }

    /** The red dots known so far (kept in StateStore as the events deliver them). */
    override fun getPageState(): Result2<List<RedDotData>> = Success(StateStore.entries.values.toList())

    /** One page of the explore list; pageId "" is the first page. */
    override suspend fun refreshPage(size: Int, pageId: String): Result2<PagedResponse<ContactCard>> =
        call { api.getExploreList(pageId, size) }

    /** One page of swipe cards; a null cursor is the first page. */
    override suspend fun requestPage(size: Int, nextCursor: String?): Result2<MatchedCardList> =
        call { api.getMatchedCardList(nextCursor, size) }

    private inline fun <T> call(request: () -> ResponseEntry<T>): Result2<T> = try {
        val resp = request()
        val data = resp.data
        if (resp.isSuccessful && data != null) Success(data) else Failure(NetException(resp.status.toString(), resp.msg))
    } catch (e: Throwable) {
        Failure(e)
    }
}
