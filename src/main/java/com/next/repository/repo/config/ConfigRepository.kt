/*
 * Suspend calls for the current timestamp, the FaceUnity config and the country list, each
 * answered as Result2. The default methods only forward to these under the names callers use.
 */
package com.next.repository.repo.config

import app.beauty2.FaceUnityConfig
import app.paging.Result2
import timestamp.CurrentTimestampRsp

import com.next.data.model.user.Country



/**
 * @Description 配置仓库接口
 */
interface ConfigRepository {
    suspend fun getCurrentTimestamp(): Result2<CurrentTimestampRsp>
    suspend fun getFaceUnityConfig(): Result2<FaceUnityConfig>
    /**
     * pageNum is boxed and may be null. getCountryList hands its num straight through.
     */
    suspend fun listCountry(pageNum: Int?): Result2<List<Country>>

    /** The names the callers use. */
    suspend fun getUserProfile(): Result2<CurrentTimestampRsp> = getCurrentTimestamp()
    suspend fun getAppSettings(): Result2<FaceUnityConfig> = getFaceUnityConfig()
    suspend fun getCountryList(num: Int?): Result2<List<Country>> = listCountry(num)
}
