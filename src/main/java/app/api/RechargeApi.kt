/*
 * Declares the recharge endpoints: two versions of the recharge list, a special recharge dialog
 * list, a retention page, and VIP goods info.
 */
package app.api

import app.bean.ListRechargeDetailRsp
import app.bean.RechargeDialogData
import app.bean.RechargePanelData
import app.bean.VipGoodsListRsp
import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded

import com.next.app.nettier.publish.response.ResponseEntry


interface RechargeApi {

    @FormUrlEncoded
    @POST(value = "getRechargeList")
    suspend fun getRechargeList(@Field(value = "payment_method") paymentMethod: Int?, @Field(value = "scene") scene: Int): ResponseEntry<ListRechargeDetailRsp>

    /**
     * Takes the same fields as getRechargeList plus a required show_times, and returns
     * RechargePanelData instead of ListRechargeDetailRsp.
     */
    @FormUrlEncoded
    @POST(value = "getRechargeListV2")
    suspend fun getRechargeListV2(@Field(value = "payment_method") paymentMethod: Int?, @Field(value = "scene") scene: Int, @Field(value = "show_times") showTimes: Int): ResponseEntry<RechargePanelData>

    /**
     * The data is typed Any, so its shape is left to the caller; count is sent as cnt.
     */
    @FormUrlEncoded
    @POST(value = "getRechargeRetainPage")
    suspend fun getRechargeRetainPage(@Field(value = "target_id") targetId: Long?, @Field(value = "cnt") count: Int?): ResponseEntry<Any>

    /**
     * Sends only the non-null scene field.
     */
    @FormUrlEncoded
    @POST(value = "getSpecialRechargeListV2")
    suspend fun getSpecialRechargeListV2(@Field(value = "scene") scene: Int): ResponseEntry<RechargeDialogData>

    @FormUrlEncoded
    @POST(value = "getVipGoodsInfo")
    suspend fun getVipGoodsInfo(@Field(value = "vip_type") vipType: Int?): ResponseEntry<VipGoodsListRsp>

}
