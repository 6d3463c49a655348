/*
 * Reads a fixed-length byte range, starting at an offset, from a content Uri, and can render it as
 * lowercase hex. Both methods run inside IOCatching and return a Result; EOFException is thrown
 * inside it when the stream ends before the range is filled.
 */
package com.next.base.common.file.reader

import android.content.Context
import android.net.Uri
import com.next.base.common.extensions.coroutine.IOCatching
import java.io.EOFException

class UriBytesReader(
    private val fileUri: Uri
) {

    suspend fun bytes(context: Context, skipBytes: Int, length: Int): Result<ByteArray> = IOCatching {
        return@IOCatching context.contentResolver.openInputStream(fileUri).use {
            checkNotNull(it)
            val array = ByteArray(length)
            var remaining = skipBytes.toLong()
            while (remaining > 0) {
                // skip may return 0 before the end. Reading one byte separates EOF from a stalled
                // skip and still advances by one.
                val skipped = it.skip(remaining)
                if (skipped > 0) {
                    remaining -= skipped
                } else if (it.read() == -1) {
                    throw EOFException()
                } else {
                    remaining--
                }
            }
            var end = 0
            // read can return fewer bytes than asked for, so this loops until all length bytes are
            // filled.
            while (end < length) {
                val len = it.read(array, end, length - end)
                if (len == -1) {
                    throw EOFException()
                }
                end += len
            }
            return@use array
        }
    }

    suspend fun hexString(context: Context, skipBytes: Int, length: Int): Result<String> = IOCatching {
        val bytes = bytes(context, skipBytes, length).getOrThrow()
        return@IOCatching buildString {
            bytes.forEach { b ->
                val hex = Integer.toHexString(0xFF and b.toInt())
                append(if (hex.length == 1) "0$hex" else hex)
            }
        }
    }
}
