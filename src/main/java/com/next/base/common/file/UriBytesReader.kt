/*
 * Renders bytes from an index range as a lowercase hex string, two characters per byte; null bytes
 * give null.
 */
package com.next.base.common.file

import android.content.Context

object UriBytesReader {

    private suspend fun Context.bytesOrNull(startIndex: Int, endExclusive: Int): ByteArray? = throw RuntimeException()

    private suspend fun Context.hexStringOrNull(startIndex: Int, endExclusive: Int): String? = bytesOrNull(startIndex, endExclusive)
        ?.let {
            // This returns "" from hexStringOrNull itself, because let is inline.
            if (it.isEmpty()) { return "" }

            val hex = "0123456789abcdef".toCharArray()
            val result = CharArray(it.size * 2)
            var i = 0
            for (byte in it) {
                // Masking undoes sign extension; for example, byte -1 gives high 15 and low 15,
                // written "ff".
                val high = ((byte.toInt() and 0xf0) ushr 4) and 0x0f
                val low = byte.toInt() and 0x0f
                result[i * 2] = hex[high]
                result[i * 2 + 1] = hex[low]
                i++
            }
            result.joinToString("")
        }

}
