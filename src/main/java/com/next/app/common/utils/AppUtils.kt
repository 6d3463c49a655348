// Missing helper, written from its caller (downloader's UrlPrepareModel): names and types a downloaded file.
package com.next.app.common.utils

import android.webkit.MimeTypeMap
import android.webkit.URLUtil

object AppUtils {

    /** The file name for url, from its Content-Disposition and MIME type as the platform guesses it; null without a url. */
    fun guessFileName(url: String?, contentDisposition: String?, mimeType: String?): String? =
        url?.let { URLUtil.guessFileName(it, contentDisposition, mimeType) }

    /** The MIME type of the file name's extension, else the generic binary type. */
    fun guessMimeType(fileName: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase())
            ?: "application/octet-stream"
}
