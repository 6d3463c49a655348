/*
 * Declares three Retrofit POST endpoints that read app configuration: a country list, the server's
 * current timestamp and a beauty-filter config. Each one is a suspend call that sends a
 * form-encoded body and returns its result wrapped in ResponseEntry.
 */
package app.api

import com.next.app.nettier.publish.response.ResponseEntry
import com.next.data.model.ListResult
import com.next.data.model.user.Country
import timestamp.CurrentTimestampRsp
import app.beauty2.FaceUnityConfig

/**
 * Every argument is nullable, and a Field argument passed as null is left out of the form body
 * rather than sent empty.
 */
interface ConfigApi {

    /**
     * 获取国家列表
     * @param type 类型
     * @return 国家列表
     */

    @retrofit2.http.POST("listCountries")
    @retrofit2.http.FormUrlEncoded
    suspend fun listCountries(
            @retrofit2.http.Field("type") type: Int?
    ): ResponseEntry<ListResult<Country>>

    /**
     * 获取服务端当前时间戳
     * @param target_uid ID
     * @return 服务端的当前时间戳
     */
    @retrofit2.http.POST("getCurrentTimestamp")
    @retrofit2.http.FormUrlEncoded
    suspend fun getCurrentTimestamp(
            @retrofit2.http.Field("target_uid") targetUid: Long?
    ): ResponseEntry<CurrentTimestampRsp>

    /**
     * 获取美颜配置
     * @return API 响应，data 为美颜配置信息
     */

    @retrofit2.http.POST("getFaceBeautyConfig")
    @retrofit2.http.FormUrlEncoded
    suspend fun getFaceBeautyConfig(
            @retrofit2.http.Field("target_uid") targetUid: Long?
    ): ResponseEntry<FaceUnityConfig>
}
