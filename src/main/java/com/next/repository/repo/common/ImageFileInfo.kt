/*
 * Exposes an image Uri as an ImageSource, looking up its ImageType by mime type lazily on the
 * first getResourceConfig call.
 */
package com.next.repository.repo.common

import android.net.Uri
import com.next.base.common.file.data.ImageType
import app.resource.TextSource as FileType

class ImageFileInfo(
    private val uri:Uri,
    private val mimeType: String,
) : ImageSource {
    /**
     * Exact string match; the first entry in declaration order wins, and the result is null if
     * none matches.
     */
    private val type by lazy {
        val all = ImageType.values()
        var imageType:ImageType? = null
        for (type in all) {
            if(type.mimeType == mimeType){
                imageType = type
                break
            }
        }
        imageType
    }

    override fun getHeadUri(): Uri = uri

    override fun getResourceConfig(): FileType = type!!
}
