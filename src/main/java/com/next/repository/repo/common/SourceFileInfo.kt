package com.next.repository.repo.common

import android.net.Uri
import fileinfo.FileSource
import fileinfo.FileType

class SourceFileInfo(fileSourceInfo: FileSource) : ImageSource {
    /**
     * Both values are read from fileSourceInfo on first access, then cached.
     */
    private val uri by lazy {
        fileSourceInfo.uri2
    }

    override val headUri: Uri
        get() = uri

    override val resourceConfig: FileType
        get() = type

    private val type  by lazy {
       fileSourceInfo.textSource
    }
}
