package com.next.repository.repo.config

import app.beauty2.FaceUnityConfig
import app.paging.Result2
import timestamp.CurrentTimestampRsp

import com.next.data.model.user.Country



/**
 * @Description 配置仓库接口
 */
interface ConfigRepository {
    /**
     * Wrapped in Result2, so the caller checks success before reading the response.
     */
    suspend fun getUserProfile(): Result2<CurrentTimestampRsp>
    suspend fun getAppSettings(): Result2<FaceUnityConfig>
    /**
     * num is a boxed Integer, so null can be passed.
     */
    suspend fun getCountryList(num: Int?): Result2<List<Country>>
}
