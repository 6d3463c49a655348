/*
 * Builds the list of local audio for upload and reads picture details from a Uri, inside
 * IOCatching. The music list is built by calling queryMusicInfoList page by page, feeding each
 * returned page back in until hasMore is false, and filtering rows as they arrive.
 */
package com.next.base.common.file

import android.content.ContentResolver.SCHEME_CONTENT
import android.content.ContentResolver.SCHEME_FILE
import android.content.Context
import android.net.Uri
import android.os.SystemClock
import com.next.base.common.extensions.coroutine.IOCatching
import com.next.base.common.file.data.MusicInfo
import com.next.base.common.file.data.PictureInfo
import app.compat.LocalQueryPage
import kotlinx.coroutines.delay

class FileQueryRepo(private val context: Context) {

    suspend fun getPictureInfo(uri: Uri): Result<PictureInfo> = IOCatching {
        // content Uris are queried and file Uris are parsed, while any other scheme throws via
        // error() inside the IOCatching block.
        when(uri.scheme) {
            SCHEME_CONTENT -> PictureInfoReader.queryPictureInfo(context, uri)
            SCHEME_FILE -> PictureInfoReader.parsePictureInfo(context, uri)
            else -> error("unsupported uri scheme of $uri")
        }
    }

    suspend fun getMusicListForUpload() = IOCatching {
        val list = mutableListOf<MusicInfo>()
        val limit = 30
        val maxSize = 0L
        var page = LocalQueryPage(limit, 0, true)

        val startTime = SystemClock.elapsedRealtime()

        while (page.hasMore) {
            val next = queryMusicInfoList(context, page)
            page = next.first
            next.second.forEach {
                if (with(MusicInfoService) { it.isMp3() } && it.getSize() <= maxSize) {
                    list.add(it)
                }
            }
        }

        // A scan that finishes in under 1500 ms is followed by a fixed 1000 ms pause, so a 200 ms
        // scan returns after about 1200 ms.
        if (SystemClock.elapsedRealtime() - startTime < 1500) {
            delay(1000)
        }

        list
    }

}
