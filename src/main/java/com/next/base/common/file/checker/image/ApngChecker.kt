/*
 * Checks a Uri as ImageType.APNG: the header must match PngSignature and the acTL bytes must be
 * present.
 */
package com.next.base.common.file.checker.image

import android.content.Context
import android.net.Uri
import com.next.base.common.file.data.ImageType
import com.next.base.common.file.reader.UriBytesReader

object ApngChecker : PngChecker() {
    override val imageType: ImageType = ImageType.APNG

    override suspend fun check(context: Context, fileUrl: Uri) {
        val reader = UriBytesReader(fileUri = fileUrl)
        // A mismatch throws here, before the acTL check reads offset 37 through the same reader.
        checkHeader(context, reader, signature = PngSignature.signature)
        checkApngAcTL(context, reader, true)
    }
}
