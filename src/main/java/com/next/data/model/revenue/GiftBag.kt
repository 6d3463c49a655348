/*
 * Describes a backpack gift entry: a gift's details plus a count. Both parceling directions go
 * through JsonParcelCreator.
 */
package com.next.data.model.revenue

import android.os.Parcel
import android.os.Parcelable
import com.next.data.model.JsonParcelCreator

/**
 *   包裹礼物,装备礼物项
 */
data class GiftBag(
    val gift_info: GiftInfo? = null,    // 礼物明细
    val quantity: Int = 0,              // 数量
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcelCreator.write(parcel, this)

    companion object {
        // @JvmField makes CREATOR a static field, which is where Android looks for a Parcelable's
        // creator.
        @JvmField
        val CREATOR = JsonParcelCreator(GiftBag::class.java)
    }
}
