/*
 * Exposes a video Uri as an ImageSource, with a VideoType built from its mime type.
 */
package com.next.repository.repo.common

import android.net.Uri
import com.next.base.common.file.data.VideoType
import app.resource.TextSource as FileType

class VideoFileInfo(
    private val uri: Uri,
    private val mimeType: String,
) : ImageSource {
    private val type by lazy {
        // For "video/mp4" this gives VideoType("video/mp4", "video", "video").
        VideoType(mimeType,mimeType.split("/").firstOrNull()?:"",mimeType.split("/").firstOrNull()?:"")
    }

    override fun getHeadUri(): Uri = uri

    override fun getResourceConfig(): FileType = type
}
