/*
 * Builds the items of a lazy grid of album cells from a copy of the given list, optionally
 * appending one default AlbumItem at the end. Entries with a remote or local picture show the
 * caller's content and, if enabled, a selector that reports that item. Entries with neither
 * picture show a cell whose tap calls onClick.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.fi
import kotlin.jvm.internal.Lambda

internal class UserAlbumGridContent(
    val `$size`: Long,
    val `$items`: List<AlbumItem>,
    val `$onClick`: () -> Unit,
    val `$onSelector`: (AlbumItem) -> Unit,
    val `$content`: (AlbumItem, Int) -> Unit,
    val `$addPlaceholder`: Boolean,
    val `$showSelector`: Boolean,
) : Lambda<Unit>(1), Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        val sz = p1 as LazyGridScope
        // The list is copied so that appending the extra entry never changes the caller's list.
        val adjustedList = ArrayList(`$items`)
        // An empty entry is appended while fewer than six items are shown
        if (`$addPlaceholder`) {
            if (`$items`.size < 6) {
                adjustedList.add(AlbumItem())
            }
        }
        // Index is the position in adjustedList, and the extra entry only ever goes at the end, so
        // real items keep their original indices.
        sz.itemsIndexed(adjustedList) { index, item ->
            Box(
                contentAlignment = fi.cs.iO,
            ) {
                // Either picture is enough for a filled cell; anything else, including the
                // appended entry if it has no picture, becomes the tap-only cell.
                if (item.pictureInfo != null ||
                    item.localPicture != null
                ) {
                    AlbumCell(`$size`) {
                        `$content`(item, index)
                    }
                    if (`$showSelector`) {
                        AlbumSelector { `$onSelector`(item) }
                    }
                } else {
                    AlbumCell(`$size`) {
                        `$onClick`.invoke()
                    }
                }
            }
        }
    }

}
