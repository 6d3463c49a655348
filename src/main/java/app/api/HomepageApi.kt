/*
 * Declares the call made when a personal homepage is opened, which returns a VisitHomepageRsp.
 */
package app.api

import com.next.app.nettier.publish.response.ResponseEntry
import app.data.response.VisitHomepageRsp

/**
 * key_tag is optional: a null keyTag drops the field, while true or false is sent as text.
 */
interface HomepageApi {

    /**
     * 进入个人主页
     * @param target_uid   主页所属用户 uid
     * @param key_tag      key 标签（可选）
     */
    @retrofit2.http.POST("visitPersonalHomepage")
    @retrofit2.http.FormUrlEncoded
    suspend fun visitHomepage(
            @retrofit2.http.Field("target_uid") targetUid: Long,
            @retrofit2.http.Field("key_tag") keyTag: Boolean?
    ): ResponseEntry<VisitHomepageRsp>
}
