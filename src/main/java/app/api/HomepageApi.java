package app.api;

import com.next.app.nettier.publish.response.ResponseEntry;
import app.data.response.VisitHomepageRsp;
import kotlin.coroutines.Continuation;

/**
 * Opens the homepage of target_uid. key_tag is a boxed Boolean, so it may be left null.
 */
public interface HomepageApi {

    /**
     * 进入个人主页
     * @param target_uid   主页所属用户 uid
     * @param key_tag      key 标签（可选）
     */
    @MgD.acZ("visitPersonalHomepage")
    @MgD.o5
    Object visitHomepage(
            @MgD.mZ("target_uid") long targetUid,
            @MgD.mZ("key_tag") Boolean keyTag,
            Continuation<? super ResponseEntry<VisitHomepageRsp>> $completion
    );
}
