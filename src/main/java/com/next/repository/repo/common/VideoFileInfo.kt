package com.next.repository.repo.common

import android.net.Uri
import com.next.base.common.file.data.VideoType
import fileinfo.FileType

class VideoFileInfo(
    private val uri: Uri,
    private val mimeType: String,
) : ImageSource {
    private val type by lazy {
        // The last two arguments take the part before the first slash. For example, "video/mp4"
        // gives "video".
        VideoType(mimeType,mimeType.split("/").firstOrNull()?:"",mimeType.split("/").firstOrNull()?:"")
    }

    override val headUri: Uri
        get() = uri

    override val resourceConfig: FileType
        get() = type
}
