/*
 * Carries an upload response's upload_url, file_name and download_url strings, each defaulting to
 * empty.
 */
package app.data.pair

import com.google.gson.annotations.SerializedName

data class FileUploadRsp(
    @SerializedName("upload_url") val uploadUrl: String = "",
    @SerializedName("file_name") val fileName: String = "",
    @SerializedName("download_url") val downloadUrl: String = "",
)
