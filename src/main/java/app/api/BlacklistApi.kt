package app.api

import com.next.app.nettier.publish.response.ResponseEntry
import com.next.data.model.user.UserInfo
import app.paging.PagedResponse
import app.data.social.BlockRsp

/**
 * Blacklist endpoints as Kotlin suspend functions. blockUser both blocks and unblocks, and the
 * cancelled flag picks which one happens to target_id. listBlacklist pages with a page_id cursor
 * from the previous page, and all three of its parameters are boxed and may be null.
 */
interface BlacklistApi {
    /**
     * 获取黑名单列表
     * @param page_size    每页大小
     * @param page_id  分页游标，拉取下一页的时候用这个参数
     * @param target_id 对面Id
     * @return 分页响应，包含拉黑用户列表
     */
    @retrofit2.http.POST("getBlacklist")
    @retrofit2.http.FormUrlEncoded
    suspend fun listBlacklist(
            @retrofit2.http.Field("page_size") size: Int?,
            @retrofit2.http.Field("page_id") cursor: String?,
            @retrofit2.http.Field("target_id") status: Long?
    ): ResponseEntry<PagedResponse<UserInfo>>

    /**
     *  查询是否已经拉黑
     * @param target_id    **【必填】** 目标ID
     * @return 拉黑响应
     */
    @retrofit2.http.POST("checkBlacklistStatus")
    @retrofit2.http.FormUrlEncoded
    suspend fun checkBlacklistStatus(
            @retrofit2.http.Field("target_id") blockTargetId: Long
    ): ResponseEntry<BlockRsp>

    /**
     * 拉黑/取消拉黑
     * @param cancelled    **【非空】** 取消
     * @param target_id    **【必填】** 目标ID
     */
    @retrofit2.http.POST("blockUser")
    @retrofit2.http.FormUrlEncoded
    suspend fun blockUser(
            @retrofit2.http.Field("cancelled") reverse: Boolean,
            @retrofit2.http.Field("target_id") blockTargetId: Long
    ): ResponseEntry<Unit>
}
