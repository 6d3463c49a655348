/*
 * Declares three did requests (create, refresh and default), each of which posts a form map built
 * by the caller to a URL supplied by the caller.
 */
package app.api2

import com.next.app.nettier.publish.response.ResponseEntry
import app.did.DefaultDidInfo
import app.did.DidInfo
import retrofit2.http.POST
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Url
import java.util.HashMap

interface ActivationApi {

    /**
     * 请求创建did
     */
    @POST
    @FormUrlEncoded
    suspend fun requestDidInfo(@Url id: String?, @FieldMap hashMap: HashMap<String, String>?): ResponseEntry<DidInfo>

    /**
     * 刷新did
     */
    @POST
    @FormUrlEncoded
    suspend fun requestDidRefresh(@Url id: String?, @FieldMap hashMap: HashMap<String, String>?): ResponseEntry<DidInfo>

    /**
     * 返回默认did
     */
    @POST
    @FormUrlEncoded
    suspend fun requestDefaultDid(@Url id: String?, @FieldMap hashMap: HashMap<String, String>?): ResponseEntry<DefaultDidInfo>

}
