/*
 * Adapts a LinkSource to ImageSource, reading its linkUri and textSource lazily and caching each
 * after the first access.
 */
package com.next.repository.repo.common

import android.net.Uri
import app.resource.LinkSource as FileSource
import app.resource.TextSource as FileType

class SourceFileInfo(fileSourceInfo: FileSource) : ImageSource {
    private val uri by lazy {
        fileSourceInfo.linkUri
    }

    override fun getHeadUri(): Uri = uri

    override fun getResourceConfig(): FileType = type

    private val type  by lazy {
       fileSourceInfo.textSource
    }
}
