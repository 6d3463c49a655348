/*
 * Supplies the pager's page count, the size of mediaProfiles, on every call.
 */
package com.next.feature.main.stream.components

import com.next.data.model.user.MediaProfile

class StreamCardSubPagerCount (val mediaProfiles: List<MediaProfile>) : () -> Int {
    override fun invoke() = mediaProfiles.size
}
