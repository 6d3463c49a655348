/*
 * Checks a Uri as ImageType.PNG: the header must match PngSignature and the acTL bytes at offset
 * 37 must be absent.
 */
package com.next.base.common.file.checker.image

import android.content.Context
import android.net.Uri
import com.next.base.common.file.data.ImageType
import com.next.base.common.file.reader.UriBytesReader

object StaticPngChecker : PngChecker() {
    override val imageType: ImageType = ImageType.PNG

    override suspend fun check(context: Context, fileUri: Uri) {
        val reader = UriBytesReader(fileUri = fileUri)
        checkHeader(context, reader, signature = PngSignature.signature)
        // Runs only after the header check passes.
        checkApngAcTL(context, reader, false)
    }
}
