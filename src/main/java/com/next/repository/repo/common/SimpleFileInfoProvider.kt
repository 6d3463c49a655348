// Missing class written from its callers: wraps picked files and (uri, file name) pairs as the ImageSource the upload calls take.
package com.next.repository.repo.common

import android.net.Uri
import android.webkit.MimeTypeMap
import app.resource.LinkSource

object SimpleFileInfoProvider {
    /** A picked picture, video or audio file: its uri and its type. */
    fun info(source: LinkSource): ImageSource = SourceFileInfo(source)

    fun image(uri: Uri, filename: String): ImageSource = ImageFileInfo(uri, mimeTypeOf(filename))

    fun video(uri: Uri, filename: String): ImageSource = VideoFileInfo(uri, mimeTypeOf(filename))

    fun audio(uri: Uri, filename: String): ImageSource = AudioFileInfo(uri, mimeTypeOf(filename))

    /** The MIME type of the file name's extension; "" when unknown. */
    private fun mimeTypeOf(filename: String): String {
        val extension = filename.substringAfterLast('.', "").lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""
    }
}
