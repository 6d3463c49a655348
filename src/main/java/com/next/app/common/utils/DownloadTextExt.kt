// Missing helpers, written from their callers (downloader's DownloadConfig and UrlPrepareModel): a debug log line,
// and the Content-Disposition of a response's headers with its RFC 2047 encoded words decoded.
package com.next.app.common.utils

import android.util.Base64
import android.util.Log
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

fun logd(msg: String) {
    Log.d("AppLog", msg)
}

/** The Content-Disposition header of these response headers, "=?charset?Q|B?text?=" words decoded; null without one. */
fun Map<String, String>.decodeQuotedPrintable(): String? {
    val value = entries.firstOrNull { it.key.equals("Content-Disposition", ignoreCase = true) }?.value ?: return null
    return Regex("=\\?([^?]+)\\?([QqBb])\\?([^?]*)\\?=").replace(value) { word ->
        val charset = runCatching { Charset.forName(word.groupValues[1]) }.getOrDefault(Charsets.UTF_8)
        val text = word.groupValues[3]
        val bytes = if (word.groupValues[2].equals("B", ignoreCase = true)) {
            Base64.decode(text, Base64.DEFAULT)
        } else {
            // Q encoding: "_" is a space and "=XX" a byte in hex.
            val out = ByteArrayOutputStream()
            var i = 0
            while (i < text.length) {
                val c = text[i]
                val hex = if (c == '=' && i + 2 < text.length) text.substring(i + 1, i + 3).toIntOrNull(16) else null
                if (hex != null) {
                    out.write(hex)
                    i += 3
                } else {
                    out.write(if (c == '_') ' '.code else c.code)
                    i++
                }
            }
            out.toByteArray()
        }
        String(bytes, charset)
    }
}
