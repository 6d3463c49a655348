/*
 * Declares calls for a user's owned items and wallet. They list props by asset type, list and
 * apply outfits of a type, read the wallet balance, and page through coin flow records.
 */
package app.api

import com.next.app.nettier.publish.response.ResponseEntry
import com.next.data.model.ListResult
import com.next.data.model.user.OutfitSetting
import app.paging.PagedResponse
import app.props.WalletRecordInfo
import app.props.GetPropsListRsp
import app.props.GetBalanceRsp

/**
 * Every argument here is nullable, so each call can be made with no filter at all, and Retrofit
 * then omits that field from the form body.
 */
interface OutfitApi {
    /**
     * 获得用户所拥有的道具列表
     * @param asset_type 资产类型
     * @return 道具列表
     */
    @retrofit2.http.POST("getPropsList")
    @retrofit2.http.FormUrlEncoded
    suspend fun listProps(
            @retrofit2.http.Field("asset_type") assetType: Int?
    ): ResponseEntry<GetPropsListRsp>


    /**
     * 使用装扮
     * @param outfit_type 装扮类型
     * @param outfit_id   装扮ID
     */
    @retrofit2.http.POST("useOutfit")
    @retrofit2.http.FormUrlEncoded
    suspend fun applyOutfit(
            @retrofit2.http.Field("outfit_type") outfitType: Int?,
            @retrofit2.http.Field("outfit_id") outfitId: Int?
    ): ResponseEntry<Unit>

    /**
     * 获取用户某类型的装扮列表
     * @param outfit_type 装扮类型
     * @return 装扮列表
     */
    @retrofit2.http.POST("listUserOutfit")
    @retrofit2.http.FormUrlEncoded
    suspend fun listUserOutfits(
            @retrofit2.http.Field("outfit_type") outfitType: Int?
    ): ResponseEntry<ListResult<OutfitSetting>>

    /**
     * Returns the balance for assetType as a GetBalanceRsp.
     */
    @retrofit2.http.POST("getWallet")
    @retrofit2.http.FormUrlEncoded
    suspend fun getWallet(
            @retrofit2.http.Field("asset_type") assetType: Int?
    ): ResponseEntry<GetBalanceRsp>

    /**
     * Pages with a string page_id and page_size and returns WalletRecordInfo items in a
     * PagedResponse for the given asset type.
     */
    @retrofit2.http.POST("getCoinFlowDetails")
    @retrofit2.http.FormUrlEncoded
    suspend fun listCoinFlow(
            @retrofit2.http.Field("asset_type") assetType: Int?,
            @retrofit2.http.Field("page_id") pageId: String?,
            @retrofit2.http.Field("page_size") pageSize: Int?
    ): ResponseEntry<PagedResponse<WalletRecordInfo>>
}
