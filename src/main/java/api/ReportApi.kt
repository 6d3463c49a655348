// Missing interface, written from its caller (BackendReportManager): uploads the cached network-quality reports.
package api

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface ReportApi {

    @FormUrlEncoded
    @POST
    fun report(@Url url: String, @Field("data") content: String, @Field("compress") flag: String): Call<Unit>
}
