package app.api2;

import com.next.app.nettier.publish.response.ResponseEntry;
import app.did.DefaultDidInfo;
import app.did.DidInfo;
import http.ApiPath;
import http.ParamMap;
import http.PostRequest;
import http.RequestUrl;
import java.util.HashMap;
import kotlin.coroutines.Continuation;

/**
 * Each call takes a Continuation and returns Object, the shape Kotlin suspend functions have from
 * Java. The default call yields a DefaultDidInfo, whose fields are zero or null.
 */
public interface ActivationApi {

    /**
     * 请求创建did
     */
    @ApiPath
    @PostRequest
    Object requestDidInfo(@RequestUrl String id, @ParamMap HashMap<String, String> hashMap, Continuation<? super ResponseEntry<DidInfo>> dest);

    /**
     * 刷新did
     */
    @ApiPath
    @PostRequest
    Object requestDidRefresh(@RequestUrl String id, @ParamMap HashMap<String, String> hashMap, Continuation<? super ResponseEntry<DidInfo>> dest);

    /**
     * 返回默认did
     */
    @ApiPath
    @PostRequest
    Object requestDefaultDid(@RequestUrl String id, @ParamMap HashMap<String, String> hashMap, Continuation<? super ResponseEntry<DefaultDidInfo>> dest);

}
