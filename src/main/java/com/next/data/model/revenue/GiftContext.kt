/*
 * Wraps an ordered string-to-string context map so it can travel in a Parcel, with
 * JsonParcelCreator handling both directions.
 */
package com.next.data.model.revenue

import android.os.Parcel
import android.os.Parcelable
import com.next.data.model.JsonParcelCreator

data class GiftContext(
    val _context: Map<String, String> = LinkedHashMap()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcelCreator.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(GiftContext::class.java)
    }
}
