/*
 * Checks a Uri as ImageType.WEBP by running the WebP header check, then checkAnimeWebp expecting
 * false.
 */
package com.next.base.common.file.checker.image

import android.content.Context
import android.net.Uri
import com.next.base.common.file.data.ImageType
import com.next.base.common.file.reader.UriBytesReader

object StaticWebpChecker : WebpChecker() {
    override val imageType: ImageType = ImageType.WEBP

    override suspend fun check(context: Context, fileUri: Uri) {
        val reader = UriBytesReader(fileUri = fileUri)
        checkHeader(context, reader, WebpSignature.signature)
        // Reached only if the header matched WebpSignature.
        checkAnimeWebp(context, reader, false)
    }
}
