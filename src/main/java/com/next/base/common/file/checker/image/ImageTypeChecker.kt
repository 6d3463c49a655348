/*
 * Defines the image checker contract; checkHeader throws FileHeaderCheckFailMsgException unless
 * the file's leading hex matches a signature.
 */
package com.next.base.common.file.checker.image

import android.content.Context
import android.net.Uri
import errors.toMsg
import app.resource.IndexedStrings
import com.next.base.common.file.checker.FileHeaderCheckFailMsgException
import com.next.base.common.file.data.ImageType
import com.next.base.common.file.reader.UriBytesReader

interface ImageTypeChecker {
    suspend fun check(context: Context, fileUri: Uri)

    val imageType: ImageType

    /**
     * [signature] or(||) 规则
     */
    suspend fun checkHeader(context: Context, reader: UriBytesReader, signature: IndexedStrings) {
        // Reads signature.index bytes from offset 0; a read failure throws the same exception
        // type.
        val rawHeader = reader.hexString(context, 0, signature.index).getOrElse {
            throw FileHeaderCheckFailMsgException(it.toMsg())
        }

        // Any one value prefixing the header passes; an empty values list never matches.
        val match = signature.values.any { rawHeader.startsWith(it) }

        if (!match) {
            throw FileHeaderCheckFailMsgException("$rawHeader not match $imageType")
        }
    }
}
