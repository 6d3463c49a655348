package app.api;

import com.next.app.nettier.publish.response.ResponseEntry;
import app.data.response.FollowRsp;
import kotlin.coroutines.Continuation;

/**
 * likeUser answers with a FollowRsp, while the dislikeUser body is typed only as Object.
 */
public interface LikeApi {
    /** 心动：参数 target_id。 */
    @MgD.acZ("like")
    @MgD.o5
    Object likeUser(
            @MgD.mZ("target_id") long targetId,
            Continuation<? super ResponseEntry<FollowRsp>> $completion
    );

    /** 取消心动：参数 target_id。 */
    @MgD.acZ("dislike")
    @MgD.o5
    Object dislikeUser(
            @MgD.mZ("target_id") long targetId,
            Continuation<? super ResponseEntry<Object>> $completion
    );
}
