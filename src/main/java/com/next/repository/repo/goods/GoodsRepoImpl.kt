package com.next.repository.repo.goods

import app.api.RechargeApi
import app.bean.RechargeDialogData
import app.bean.RechargePanelData
import app.bean.VipGoodsListRsp
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import com.next.app.nettier.okhttp.NetException
import com.next.data.model.goods.RechargeDialogScene
import com.next.data.model.user.VipType
import com.next.data.model.wallet.PType

/**
 * Implements GoodsRepository over RechargeApi. Each fetch wraps the API response into a Result2,
 * so callers receive either Success with the payload or Failure with the cause instead of an
 * exception.
 */
class GoodsRepoImpl(
    private val api: RechargeApi
): GoodsRepository {

    /**
     * Fetches one page of the recharge panel. page and pageSize go to the API unchanged.
     */
    override suspend fun getRechargeListV2(
        type: PType?,
        page: Int,
        pageSize: Int
    ): Result2<RechargePanelData> {
        return try {
            // A null type sends a null value to the API rather than failing here.
            val resp = api.getRechargeListV2(type?.value, page, pageSize)
            val data = resp.data
            // A response counts as success only when isSuccessful() holds and data is non-null, so
            // a successful status with an empty body still yields Failure.
            if(resp.isSuccessful() && data != null){
                Success(data)
            }else{
                // The numeric status becomes the exception's string code and the server message is
                // kept, so callers can tell server rejections from thrown errors.
                Failure(NetException(resp.status.toString(), resp.msg))
            }
        }catch (e: Throwable){
            // Any Throwable raised during the call or by the response accessors becomes a Failure
            // value rather than propagating.
            Failure(e)
        }
    }

    override suspend fun getVipGoodsInfo(type: VipType?): Result2<VipGoodsListRsp> {
        return try {
            // Like the recharge list, a null VipType is sent as a null value.
            val resp = api.getVipGoodsInfo(type?.value)
            val data = resp.data
            if(resp.isSuccessful() && data != null){
                Success(data)
            }else{
                Failure(NetException(resp.status.toString(), resp.msg))
            }
        }catch (e: Throwable){
            Failure(e)
        }
    }

    override suspend fun getSpecialRechargeListV2(scene: RechargeDialogScene): Result2<RechargeDialogData> {
        return try {
            // The dialog scene is sent by its code, not by the enum itself.
            val resp = api.getSpecialRechargeListV2(scene.code)
            val data = resp.data
            if(resp.isSuccessful() && data != null){
                Success(data)
            }else{
                Failure(NetException(resp.status.toString(), resp.msg))
            }
        }catch (e: Throwable){
            Failure(e)
        }
    }

    /**
     * 获取充值列表
     */
    suspend fun getRechargeList(): Result2<RechargePanelData> {
        return try {
            // Uses fixed arguments null and 0 and applies the same success and failure mapping as
            // the paged variant.
            val resp = api.getRechargeList(null, 0)
            val data = resp.data
            if(resp.isSuccessful() && data != null){
                Success(data)
            }else{
                Failure(NetException(resp.status.toString(), resp.msg))
            }
        }catch (e: Throwable){
            Failure(e)
        }
    }

    /**
     * 获取特殊充值列表
     */
    suspend fun getSpecialRechargeList(): Result2<RechargeDialogData> {
        return try {
            // 总是以失败结果返回
            throw NullPointerException()
        }catch (e: Throwable){
            Failure(e)
        }
    }

    /**
     * 获取充值页保留信息
     */
    suspend fun getTopUpRetainInfo(): Result2<RechargePanelData> {
        return try {
            // Both request arguments are passed as null.
            val resp = api.getRechargeRetainPage(null, null)
            val data = resp.data
            if(resp.isSuccessful() && data != null){
                Success(data)
            }else{
                Failure(NetException(resp.status.toString(), resp.msg))
            }
        }catch (e: Throwable){
            Failure(e)
        }
    }
}
