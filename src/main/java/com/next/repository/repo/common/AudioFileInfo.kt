/*
 * Exposes an audio Uri as an ImageSource, resolving its AudioType from the mime type lazily, on
 * the first getResourceConfig call.
 */
package com.next.repository.repo.common

import android.net.Uri
import com.next.base.common.file.data.AudioType
import app.resource.TextSource as FileType

class AudioFileInfo(
    private val uri:Uri,
    private val mimeType: String,
) : ImageSource {
    private val type by lazy {
        val all = AudioType.values()
        var audioType:AudioType? = null
        for (type in all) {
            if(type.mimeType == mimeType){
                audioType = type
                break
            }
        }
        audioType
    }

    override fun getHeadUri(): Uri = uri

    /**
     * Throws NullPointerException when no AudioType's mimeType equals the given string exactly.
     */
    override fun getResourceConfig(): FileType = type!!
}
