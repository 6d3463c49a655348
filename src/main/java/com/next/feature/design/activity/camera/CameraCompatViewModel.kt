/*
 * Validates a chosen picture's metadata and creates camera output files, reporting failures as a
 * Result. parsePictureInfo queries the info, then checks type before size, so an unsupported
 * oversized file reports the type error.
 */
package com.next.feature.design.activity.camera

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.next.base.common.file.FileGenerateRepo
import com.next.base.common.file.FileQueryRepo
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.exception.PictureSizeLimitException
import com.next.feature.design.activity.album.AlbumPictureUtils

class CameraCompatViewModel(
    val fileGenerateRepo: FileGenerateRepo,
    val fileQueryRepo: FileQueryRepo
) : ViewModel() {

    /**
     * A failed query, unsupported type or over-limit size all come back as a failed Result rather
     * than a thrown exception.
     */
    suspend fun parsePictureInfo(uri: Uri) = kotlin.runCatching {
        val info = fileQueryRepo.getPictureInfo(uri = uri).getOrThrow()
        checkPictureInfoValid(info = info)
        info
    }

    private fun checkPictureInfoValid(info: PictureInfo) {
        AlbumPictureUtils.checkPictureType(info = info)
        if (info.size > AlbumPictureUtils.maxPictureBytes) {
            throw PictureSizeLimitException(
                info.size,
                AlbumPictureUtils.maxPictureBytes
            )
        }
    }

    suspend fun generateCameraFile(): Result<Uri> {
        return kotlin.runCatching { fileGenerateRepo.generateCameraFile() }
    }
}
