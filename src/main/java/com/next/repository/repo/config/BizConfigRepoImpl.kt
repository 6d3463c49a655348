/*
 * Calls ConfigApi and turns each response envelope into a Result2. A call that reports success
 * with non-null data becomes Success carrying the payload. Any other response becomes Failure
 * wrapping a NetException built from the status and message. Thrown exceptions also become
 * Failure, so callers handle errors through the result rather than with try/catch.
 */
package com.next.repository.repo.config

import app.api.ConfigApi
import app.beauty2.FaceUnityConfig
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import com.next.app.nettier.okhttp.NetException
import com.next.data.model.ListResult
import com.next.data.model.user.Country
import timestamp.CurrentTimestampRsp

/**
 * app配置：包括 服务器时间 、美颜配置 、国家信息
 */
class BizConfigRepoImpl(private val bizUserService: ConfigApi):ConfigRepository{

    override suspend fun getCurrentTimestamp(): Result2<CurrentTimestampRsp> {
        return try{
            val drawData = bizUserService.getCurrentTimestamp(null)
            // A successful status with null data still counts as Failure, carrying the status and
            // message.
            if(drawData.isSuccessful && drawData.data != null){
                Success(drawData.data!!)
            }else{
                Failure(NetException(drawData.status.toString(),drawData.msg))
            }
        }catch (e:Throwable){
            Failure(e)
        }
    }
    override suspend fun getFaceUnityConfig(): Result2<FaceUnityConfig> {
        // 获取美化配置信息
        return try{
            val drawData = bizUserService.getFaceBeautyConfig(null)
            if(drawData.isSuccessful && drawData.data != null){
                Success(drawData.data!!)
            }else{
                Failure(NetException(drawData.status.toString(),drawData.msg))
            }
        }catch (e:Throwable){
            Failure(e)
        }
    }

    override suspend fun listCountry(
        pageNum: Int?
    ): Result2<List<Country>> {
        return try{
            val drawData = bizUserService.listCountries(pageNum)
            if(drawData.isSuccessful && drawData.data != null){
                // Returns just the page's list, not the page wrapper.
                Success(drawData.data!!.list)
            }else{
                Failure(NetException(drawData.status.toString(),drawData.msg))
            }
        }catch (e:Throwable){
            Failure(e)
        }
    }
}
