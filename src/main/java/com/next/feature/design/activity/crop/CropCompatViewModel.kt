/*
 * Checks a picture's info from FileQueryRepo against the type and byte limits in
 * AlbumPictureUtils, and hands crop output generation to FileGenerateRepo, with both methods
 * reporting failure through Result.
 */
package com.next.feature.design.activity.crop

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.next.base.common.file.FileGenerateRepo
import com.next.base.common.file.FileQueryRepo
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.exception.PictureSizeLimitException
import com.next.feature.design.activity.album.AlbumPictureUtils

/**
 * 图片裁剪ViewModel，提供基本的图片裁减能力
 */
class CropCompatViewModel(
    val generateRepo: FileGenerateRepo,
    val queryRepo: FileQueryRepo,
) : ViewModel() {
    /**
     * 解析图片，若解析失败或者大小类型不支持均失败
     */
    suspend fun parsePictureInfo(uri: Uri): Result<PictureInfo> {
        // Any throw below, including a failed query rethrown by getOrThrow, becomes a failed
        // Result.
        return kotlin.runCatching {
            val pictureInfo = queryRepo.getPictureInfo(uri).getOrThrow()
            // apply only puts checkPictureType and maxPictureBytes in scope.
            AlbumPictureUtils.apply {
                checkPictureType(pictureInfo)
                // A size equal to maxPictureBytes passes; only a strictly larger one fails.
                if (pictureInfo.size > maxPictureBytes) {
                    throw PictureSizeLimitException(
                        pictureInfo.size,
                        maxPictureBytes
                    )
                }
            }
            pictureInfo
        }
    }


    /**
     * 本地生成指定目录的文件，裁剪失败则返回失败
     */
    suspend fun generateCropResultUri(uri: Uri): Result<Uri> {
        return generateRepo.generateCropImage(uri)
    }
}
