/*
 * Checks a Uri as ImageType.WEBP_A by running the WebP header check, then checkAnimeWebp expecting
 * true.
 */
package com.next.base.common.file.checker.image

import android.content.Context
import android.net.Uri
import com.next.base.common.file.data.ImageType
import com.next.base.common.file.reader.UriBytesReader

object AnimeWebpChecker : WebpChecker() {
    override val imageType: ImageType = ImageType.WEBP_A

    override suspend fun check(context: Context, uri: Uri) {
        val reader = UriBytesReader(fileUri = uri)
        // A header mismatch throws here, so checkAnimeWebp never runs.
        checkHeader(context, reader, WebpSignature.signature)
        checkAnimeWebp(context, reader, true)
    }
}
