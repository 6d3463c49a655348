package app.data.pair

import com.google.gson.annotations.SerializedName as fi

/**
 * Every field defaults to an empty string rather than to null.
 */
data class FileUploadRsp(
    @fi("upload_url") val uploadUrl: String = "",
    @fi("file_name") val fileName: String = "",
    @fi("download_url") val downloadUrl: String = "",
)
