package app.api;

import app.net.http.ApiPath;
import app.net.http.Param;
import app.net.http.PostRequest;

import com.next.app.nettier.publish.response.ResponseEntry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ShareApi {

    /**
     * All three are strings, including target_id, which other interfaces pass as a number.
     */
    @PostRequest
    @ApiPath(value = "recUserShareApp")
    Object recUserShareApp(@Param(value = "source") String source, @Param(value = "external_app") String externalApp, @Param(value = "target_id") String targetId, Continuation<? super ResponseEntry<Unit>> continuation);

}
