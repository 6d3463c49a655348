/*
 * A download's address as read from JSON through Gson: the URL, an optional uuid, request headers
 * and attachment URLs.
 */
package app.download.config

import com.google.gson.annotations.SerializedName

/**
 * Md5TaskKeyFactory hashes uuid when present and url otherwise, so two entries with the same uuid
 * share a task key.
 */
class DownloadUrl(
        @SerializedName("url")
        val url: String,
        /**
         * key or id
         */
        @SerializedName("uuid")
        val uuid: String? = null
) {
    @SerializedName("header")
    val requestHeader: Map<String, String>? = null

    @SerializedName("attachment_urls")
    var attachmentUrls: List<AttachmentUrl>? = null

    override fun toString(): String {
        return "DownloadUrl(url=$url, uuid=$uuid, requestHeader=$requestHeader, attachmentUrls=$attachmentUrls)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadUrl) return false
        return url == other.url && uuid == other.uuid && requestHeader == other.requestHeader &&
                attachmentUrls == other.attachmentUrls
    }

    /**
     * Mixes the same four fields that equals compares, with nulls counted as 0.
     */
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (requestHeader?.hashCode() ?: 0)
        result = 31 * result + (attachmentUrls?.hashCode() ?: 0)
        return result
    }
}
