package app.api;

import app.data.social.ContactCard;
import app.data.social.UserRelationCount;
import app.net.http.ApiPath;
import app.net.http.Param;
import app.net.http.PostRequest;
import app.paging.PagedResponse;

import com.next.app.nettier.publish.response.ResponseEntry;

import kotlin.coroutines.Continuation;

public interface RelationApi {

    @PostRequest
    @ApiPath(value = "getRelationStat")
    Object getRelationStat(@Param(value = "target_id") long targetId, Continuation<? super ResponseEntry<UserRelationCount>> continuation);

    /**
     * page_size comes before page_id here, the reverse of MatchApi's paging calls; callers pass
     * them by position.
     */
    @PostRequest
    @ApiPath(value = "getRelationUserList")
    Object getRelationUserList(@Param(value = "list_type") int listType, @Param(value = "page_size") Integer pageSize, @Param(value = "page_id") String pageId, Continuation<? super ResponseEntry<PagedResponse<ContactCard>>> continuation);

}
