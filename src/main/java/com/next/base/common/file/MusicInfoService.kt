/*
 * Tells whether a music entry's path ends with the .mp3 extension.
 */
package com.next.base.common.file

import com.next.base.common.file.data.MusicInfo

object MusicInfoService {

    suspend fun MusicInfo.isMp3(): Boolean {
        return getPath().endsWith(".mp3")
    }

}
