/*
 * Reads one page of external MediaStore audio rows, newest _ID first, on the IO dispatcher, and
 * maps each row to a MusicInfo. The page comes from prePage's num and limit, and the returned
 * LocalQueryPage has num advanced by one and hasMore set when the page came back full. Callers
 * loop by passing that page back in. A null cursor ends in an IllegalStateException.
 */
package com.next.base.common.file

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.BaseColumns._ID
import android.provider.MediaStore.Audio.AudioColumns.DURATION
import android.provider.MediaStore.MediaColumns.DATA
import android.provider.MediaStore.MediaColumns.DISPLAY_NAME
import android.provider.MediaStore.MediaColumns.SIZE
import com.next.base.common.file.data.MusicInfo
import android.provider.MediaStore
import app.compat.LocalQueryPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryMusicInfoList(
    context: Context,
    prePage: LocalQueryPage
): Pair<LocalQueryPage, List<MusicInfo>> = withContext(Dispatchers.IO) {
    val baseUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    val columns = arrayOf(_ID, DATA, SIZE, DISPLAY_NAME, DURATION, _ID)
    val limit = prePage.limit
    // The offset is the number of rows in earlier pages, so limit 30 and num 2 give offset 60,
    // which returns rows 61 to 90.
    val offset = prePage.num * prePage.limit

    context.contentResolver.run {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Before Android R, paging is appended to the sort order
            query(baseUri, columns, null,
                null, "$_ID DESC LIMIT $limit OFFSET $offset")
        } else {
            // From Android R onward, limit, offset and sort go through Bundle query arguments
            // instead of the sort string.
            val queryArgs = Bundle()
            queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
            queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(_ID))
            queryArgs.putInt(
                ContentResolver.QUERY_ARG_SORT_DIRECTION,
                ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
            )

            query(baseUri, columns, queryArgs, null)
        }
    }?.use { c ->
        val list = mutableListOf<MusicInfo?>()
        while (c.moveToNext()) {
            try {
                val id = c.getLong(c.getColumnIndexOrThrow(_ID))
                val uri =
                    ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)

                val music = MusicInfo(
                    id = id,
                    uri = uri,
                    path = c.getString(
                        c.getColumnIndexOrThrow(
                            DATA
                        )
                    ),
                    name = c.getString(
                        c.getColumnIndexOrThrow(
                            DISPLAY_NAME
                        )
                    ),
                    size = c.getLong(c.getColumnIndexOrThrow(SIZE)),
                    duration = c.getLong(c.getColumnIndexOrThrow(DURATION)),
                )

                list.add(music)
            } catch (e: Exception) {
                // The null placeholder keeps list.size equal to the number of cursor rows read, so
                // a row that fails to read does not make a full page look short.
                list.add(null)
            }
        }

        val num: Int = list.size
        // With limit 30, a page of 30 rows gives hasMore true and another query follows, while 12
        // rows gives false. A last page that is exactly full costs one extra empty query.
        val page = LocalQueryPage(limit, prePage.num + 1, num == limit)
        // rows that failed to read are left out of the result
        page to list.filterNotNull()
    } ?: throw IllegalStateException("Fail to query music when open cursor!")
}
