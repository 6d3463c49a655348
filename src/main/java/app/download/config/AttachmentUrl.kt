/*
 * Describes one optional extra URL belonging to a download, with a file name to save it under and
 * a flag for a compatible audio track. Equality and hashing compare all three fields, and two null
 * values count as equal.
 */
package app.download.config

class AttachmentUrl {
    val url: String? = null //附加url,可选

    val filename: String? = null //附加url的保存文件名,可选

    val isAudioTrack: Boolean = false //是否为兼容音轨,可选

    override fun toString(): String {
        return "AttachmentUrl(url=$url, filename=$filename, isAudioTrack=$isAudioTrack)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachmentUrl) return false
        return url == other.url && filename == other.filename && isAudioTrack == other.isAudioTrack
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (filename?.hashCode() ?: 0)
        result = 31 * result + (if (isAudioTrack) 1 else 0)
        return result
    }
}
