/*
 * Requests upload info for a file of a given upload type and MIME type.
 */
package app.api

import app.data.pair.FileUploadRsp
import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded

import com.next.app.nettier.publish.response.ResponseEntry


interface UploadApi {

    /**
     * Either argument is dropped from the form when it is null.
     */
    @FormUrlEncoded
    @POST(value = "getUploadFileInfo")
    suspend fun getUploadFileInfo(@Field(value = "upload_type") type: Int?, @Field(value = "mime_type") mimeType: String?): ResponseEntry<FileUploadRsp>

}
