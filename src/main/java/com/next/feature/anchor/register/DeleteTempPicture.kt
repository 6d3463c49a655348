package com.next.feature.anchor.register

import app.util4.AppHelper
import com.next.base.common.file.data.PictureInfo

/**
 * A missing file is skipped; the result of delete is ignored.
 */
internal fun deleteTempPicture(info: PictureInfo) {
        val tempFile = AppHelper.uriToFile(info.uri)
        if (tempFile.exists()) tempFile.delete()
    }
