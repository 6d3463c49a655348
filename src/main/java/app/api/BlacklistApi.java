package app.api;

import com.next.app.nettier.publish.response.ResponseEntry;
import com.next.data.model.user.UserInfo;
import app.paging.PagedResponse;
import app.data.social.BlockRsp;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Blacklist endpoints as Kotlin suspend functions. blockUser both blocks and unblocks, and the
 * cancelled flag picks which one happens to target_id. listBlacklist pages with a page_id cursor
 * from the previous page, and all three of its parameters are boxed and may be null.
 */
public interface BlacklistApi {
    /**
     * 获取黑名单列表
     * @param page_size    每页大小
     * @param page_id  分页游标，拉取下一页的时候用这个参数
     * @param target_id 对面Id
     * @return 分页响应，包含拉黑用户列表
     */
    @MgD.acZ("getBlacklist")
    @MgD.o5
    Object listBlacklist(
            @MgD.mZ("page_size") Integer pageSize,
            @MgD.mZ("page_id") String pageId,
            @MgD.mZ("target_id") Long targetId,
            Continuation<? super ResponseEntry<PagedResponse<UserInfo>>> $completion
    );

    /**
     *  查询是否已经拉黑
     * @param target_id    **【必填】** 目标ID
     * @return 拉黑响应
     */
    @MgD.acZ("checkBlacklistStatus")
    @MgD.o5
    Object checkBlacklistStatus(
            @MgD.mZ("target_id") long targetId,
            Continuation<? super ResponseEntry<BlockRsp>> $completion
    );

    /**
     * 拉黑/取消拉黑
     * @param cancelled    **【非空】** 取消
     * @param target_id    **【必填】** 目标ID
     */
    @MgD.acZ("blockUser")
    @MgD.o5
    Object blockUser(
            @MgD.mZ("cancelled") boolean cancelled,
            @MgD.mZ("target_id") long targetId,
            Continuation<? super ResponseEntry<Unit>> $completion
    );
}
