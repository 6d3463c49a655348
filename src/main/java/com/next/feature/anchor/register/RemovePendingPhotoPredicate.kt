package com.next.feature.anchor.register

import com.next.feature.design.compose.PhotoInfo

// Removes the photo from the entry's list and reports whether the list is now empty.
private class RemovePendingPhotoPredicate(val photo: PhotoInfo) : (MutableMap.MutableEntry<Any, MutableList<PhotoInfo>>) -> Boolean {
    /**
     * Returning true makes removeIf drop the whole entry. remove() takes only the first matching
     * photo.
     */
    override fun invoke(entry: MutableMap.MutableEntry<Any, MutableList<PhotoInfo>>): Boolean {
        val list = entry.value
        list.remove(photo)
        return list.isEmpty()
    }
}
