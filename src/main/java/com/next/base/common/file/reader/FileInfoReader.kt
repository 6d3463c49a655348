/*
 * Looks up the MIME type of a content Uri through the ContentResolver, running the query on the IO
 * dispatcher.
 */
package com.next.base.common.file.reader

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileInfoReader {
    suspend fun queryFileMineType(context: Context, uri: Uri): String {
        return withContext(Dispatchers.IO) {
            // A null cursor becomes an IllegalStateException whose message names the uri.
            val cursor = checkNotNull(
                context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.MIME_TYPE), null, null, null)
            ) { "fail to query $uri" }
            // the cursor is closed before any failure of the read is rethrown
            val result = runCatching {
                cursor.moveToFirst()
                // getColumnIndexOrThrow throws IllegalArgumentException if the column is missing
                // from the cursor.
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE))
            }
            cursor.close()
            result.getOrThrow()
        }
    }
}
