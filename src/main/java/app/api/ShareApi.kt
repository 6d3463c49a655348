/*
 * Records an app share with a single POST.
 */
package app.api

import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded

import com.next.app.nettier.publish.response.ResponseEntry


interface ShareApi {

    /**
     * The wire names differ from the parameters: userId goes out as source, app as external_app,
     * and channel as target_id.
     */
    @FormUrlEncoded
    @POST(value = "recUserShareApp")
    suspend fun recUserShareApp(@Field(value = "source") userId: String?, @Field(value = "external_app") app: String?, @Field(value = "target_id") channel: String?): ResponseEntry<Unit>

}
