/*
 * Deletes the local file at the picture's URI path, doing nothing when no file is there.
 */
package com.next.feature.anchor.register

import java.io.File
import com.next.base.common.file.data.PictureInfo

internal fun deleteTempPicture(info: PictureInfo) {
        val tempFile = File(info.uri.path)
        if (tempFile.exists()) tempFile.delete()
    }
