/*
 * Sealed WebP checker base: it reads a hex string from the file, compares it with a fixed marker,
 * and throws when the marker's presence disagrees with the expected animation flag.
 */
package com.next.base.common.file.checker.image

import android.content.Context
import com.next.base.common.file.checker.FileSignatureCheckFailMsgException
import com.next.base.common.file.reader.UriBytesReader
import errors.toMsg

sealed class WebpChecker : ImageTypeChecker {

    suspend fun checkAnimeWebp(context: Context, reader: UriBytesReader, isAnimated: Boolean) {
        val isAnime = reader.hexString(context, 30, 4)
            .getOrElse { throw FileSignatureCheckFailMsgException(it.toMsg()) } == "414e494d"
        // This fails whenever the two flags differ, in either direction.
        if ((isAnimated && !isAnime) || (!isAnimated && isAnime))
            throw FileSignatureCheckFailMsgException("check ${imageType} but anim=${isAnime}")
    }

}
