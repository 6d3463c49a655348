/*
 * Declares relation lookups: the counts for a target user and a paged list of related users.
 */
package app.api

import app.data.social.ContactCard
import app.data.social.UserRelationCount
import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import app.paging.PagedResponse

import com.next.app.nettier.publish.response.ResponseEntry


interface RelationApi {

    @FormUrlEncoded
    @POST(value = "getRelationStat")
    suspend fun getRelationStat(@Field(value = "target_id") targetId: Long): ResponseEntry<UserRelationCount>

    /**
     * list_type is always sent, and the paging fields page_size and page_id are each omitted when
     * null.
     */
    @FormUrlEncoded
    @POST(value = "getRelationUserList")
    suspend fun getRelationUserList(@Field(value = "list_type") listType: Int, @Field(value = "page_size") pageSize: Int?, @Field(value = "page_id") pageId: String?): ResponseEntry<PagedResponse<ContactCard>>

}
