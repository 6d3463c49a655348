package app.api;

import app.data.social.ContactCard;
import app.net.http.ApiPath;
import app.net.http.Param;
import app.net.http.PostRequest;
import app.paging.PagedResponse;
import app.ui.matched.MatchInfo;
import app.ui.matched.MatchedCardList;

import com.next.app.nettier.publish.response.ResponseEntry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MatchApi {

    /**
     * page_id is a string cursor and page_size is boxed, so either may be null.
     */
    @PostRequest
    @ApiPath(value = "getExploreList")
    Object getExploreList(@Param(value = "page_id") String pageId, @Param(value = "page_size") Integer pageSize, Continuation<? super ResponseEntry<PagedResponse<ContactCard>>> continuation);

    @PostRequest
    @ApiPath(value = "getMatchInfo")
    Object getMatchInfo(@Param(value = "target_id") Long targetId, Continuation<? super ResponseEntry<MatchInfo>> continuation);

    /**
     * Same paging arguments as getExploreList, in the same order, but returns a MatchedCardList.
     */
    @PostRequest
    @ApiPath(value = "getMatchedCardList")
    Object getMatchedCardList(@Param(value = "page_id") String pageId, @Param(value = "page_size") Integer pageSize, Continuation<? super ResponseEntry<MatchedCardList>> continuation);

    @PostRequest
    @ApiPath(value = "startMatch")
    Object startMatch(@Param(value = "target_id") Long targetId, Continuation<? super ResponseEntry<Unit>> continuation);

}
