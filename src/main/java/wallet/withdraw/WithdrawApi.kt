/*
 * Declares the withdrawal endpoints as Retrofit suspend calls, each a form-encoded POST whose form
 * fields come from the annotated parameters and whose reply is wrapped in ResponseEntry. The
 * account calls save, delete and list payout accounts; the withdrawal calls request or cancel one;
 * and the two lists come back as ListResult or, for details, as a PagedResponse. The interface
 * keeps no state, and a Retrofit instance must create it before any call.
 */
package wallet.withdraw

import app.paging.PagedResponse
import app.props.WdAccountConfig
import app.props.WdAccountInfo
import app.props.WdActualAmountInfo
import app.props.WdFrozenInfo
import app.props.WdRecordInfo

import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded

import com.next.app.nettier.publish.response.ResponseEntry
import com.next.data.model.ListResult


interface WithdrawApi {

    /**
     * When id is null, Retrofit leaves that field out of the form, so the request carries no id at
     * all.
     */
    @FormUrlEncoded
    @POST("setWdAccountInfo")
    suspend fun saveAccountInfo(
            @Field("id") id: Long?,
            @Field("ac_type") accountType: Int,
            @Field("desc") desc: String?,
            @Field("info") info: String?
    ): ResponseEntry<Unit>

    @FormUrlEncoded
    @POST("delWdAccount")
    suspend fun deleteAccount(
            @Field("id") id: Long
    ): ResponseEntry<Unit>

    @FormUrlEncoded
    @POST("cancelWd")
    suspend fun cancelWithdraw(
            @Field("wd_id") wdId: Long
    ): ResponseEntry<Unit>

    @FormUrlEncoded
    @POST("wd")
    suspend fun requestWithdraw(
            @Field("currency_type") currencyType: Int,
            @Field("amount") amount: Long,
            @Field("ac_id") accountId: Long
    ): ResponseEntry<Unit>

    @FormUrlEncoded
    @POST("listWdAccountInfo")
    suspend fun listAccounts(
            @Field("target_id") targetId: String?
    ): ResponseEntry<ListResult<WdAccountInfo>>

    @FormUrlEncoded
    @POST("getWdProfileEnum")
    suspend fun getProfileEnums(
            @Field("ac_type") accountType: Int?
    ): ResponseEntry<ListResult<WdAccountConfig>>

    @FormUrlEncoded
    @POST("getWdActualAmount")
    suspend fun getActualAmount(
            @Field("source_amount") amount: Long
    ): ResponseEntry<WdActualAmountInfo>

    /**
     * A null page_id or page_size is left out of the form in the same way.
     */
    @FormUrlEncoded
    @POST("listWdDetail")
    suspend fun listDetails(
            @Field("currency_type") currencyType: Int,
            @Field("page_id") pageId: String?,
            @Field("page_size") pageSize: Int?
    ): ResponseEntry<PagedResponse<WdRecordInfo>>

    @FormUrlEncoded
    @POST("getFrozenDiamond")
    suspend fun getFrozenDiamond(
            @Field("target_id") targetId: String?
    ): ResponseEntry<WdFrozenInfo>
}
