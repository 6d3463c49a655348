package com.next.data.model.revenue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Default map keeps insertion order; empty when no context is given.
 */
@Parcelize
data class GiftContext(
    val _context: Map<String, String> = LinkedHashMap()
) : Parcelable
