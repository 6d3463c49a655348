package com.next.base.common.file

import android.content.Context
import android.net.Uri
import locator.ServiceRegistry
import com.next.app.common.host.StatisticsProvider2
import com.next.base.common.file.checker.FileCheckFailMsgException
import com.next.base.common.file.checker.image.AnimeWebpChecker
import com.next.base.common.file.checker.image.ApngChecker
import com.next.base.common.file.checker.image.GifImageChecker
import com.next.base.common.file.checker.image.ImageTypeChecker
import com.next.base.common.file.checker.image.JpegImageChecker
import com.next.base.common.file.checker.image.StaticPngChecker
import com.next.base.common.file.checker.image.StaticWebpChecker
import com.next.base.common.file.data.ImageType
import com.next.base.common.file.exception.PictureTypeUnsupportedException

object PictureInfoReader {

    /**
     * Returns the first type in types whose checker passes, so order decides ties. Throws
     * PictureTypeUnsupportedException when none pass, including when types is empty.
     */
    suspend fun checkImageType(context: Context, fileUri: Uri, types: Array<ImageType>): ImageType {
        val msgList = arrayListOf<String?>()
        types.forEach {
            val checker: ImageTypeChecker = when (it) {
                ImageType.RAW_JPEG -> JpegImageChecker
                ImageType.PNG -> StaticPngChecker
                ImageType.WEBP -> StaticWebpChecker
                ImageType.APNG -> ApngChecker
                ImageType.WEBP_A -> AnimeWebpChecker
                ImageType.GIF -> GifImageChecker
            }
            try {
                checker.check(context, fileUri)
                return it
            } catch (e: FileCheckFailMsgException) {
                msgList.add(e.message)
            }
        }
        // Sent before throwing; reason joins every checker's message and is empty when types was
        // empty.
        ServiceRegistry.globalService(StatisticsProvider2::class.java).getStatistics("image_check_type_fail").bean {
            this["from"] = "read"
            this["reason"] = msgList.joinToString()
        }.send()
        throw PictureTypeUnsupportedException(fileUri, null, types)
    }
}
