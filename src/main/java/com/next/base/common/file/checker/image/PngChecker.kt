/*
 * Reads 4 bytes at offset 37 as hex and throws FileSignatureCheckFailMsgException when the acTL
 * match disagrees with the apng flag.
 */
package com.next.base.common.file.checker.image

import android.content.Context
import errors.toMsg
import com.next.base.common.file.checker.FileSignatureCheckFailMsgException
import com.next.base.common.file.reader.UriBytesReader

abstract class PngChecker : ImageTypeChecker {
    suspend fun checkApngAcTL(context: Context, reader: UriBytesReader, apng: Boolean) {

        // 37 offset for acTL
        val acTL = reader.hexString(context, 37, 4).getOrElse {
            throw FileSignatureCheckFailMsgException(it.toMsg())
        }
        val isApng = acTL == "6163544c"

        // Same as apng != isApng: passing false rejects a file whose bytes match, reporting
        // apng=true.
        if ((apng && !isApng) || (!apng && isApng)) {
            throw FileSignatureCheckFailMsgException("check $imageType but apng=${isApng}")
        }
    }
}
