/*
 * Declares the matching endpoints: a paged explore list, a paged list of matched cards, match info
 * for a target, and starting a match.
 */
package app.api

import app.data.social.ContactCard
import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import app.paging.PagedResponse
import app.ui.matched.MatchInfo
import app.ui.matched.MatchedCardList

import com.next.app.nettier.publish.response.ResponseEntry


interface MatchApi {

    /**
     * Paging uses a string page_id together with page_size, and a null pageId or pageSize leaves
     * that field out of the form.
     */
    @FormUrlEncoded
    @POST(value = "getExploreList")
    suspend fun getExploreList(@Field(value = "page_id") pageId: String?, @Field(value = "page_size") pageSize: Int?): ResponseEntry<PagedResponse<ContactCard>>

    @FormUrlEncoded
    @POST(value = "getMatchInfo")
    suspend fun getMatchInfo(@Field(value = "target_id") targetId: Long?): ResponseEntry<MatchInfo>

    @FormUrlEncoded
    @POST(value = "getMatchedCardList")
    suspend fun getMatchedCardList(@Field(value = "page_id") pageId: String?, @Field(value = "page_size") pageSize: Int?): ResponseEntry<MatchedCardList>

    /**
     * Returns no data, so callers read only the ResponseEntry outcome.
     */
    @FormUrlEncoded
    @POST(value = "startMatch")
    suspend fun startMatch(@Field(value = "target_id") targetId: Long?): ResponseEntry<Unit>

}
