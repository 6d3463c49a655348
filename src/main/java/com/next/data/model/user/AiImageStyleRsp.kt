/*
 * Holds AI image result info: result type, VIP state, ad count fields, prices and an optional
 * image slot. writeToParcel emits six ints, then a presence flag and, when it is set, the Photo's
 * own data; the Parcel constructor reads them back in exactly that order.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AiImageStyleRsp(
    @SerializedName("result_type")
    val  resultType: Int = 0, // 生成结果相关信息的类型
    @SerializedName("is_vip")
    val isVip: Boolean = false, // 是否是vip
    @SerializedName("ad_times")
    val adTimes: Int = 0, // 当前次数
    @SerializedName("max_ad_times")
    val adMaxTimes: Int = 0, // 最大次数
    @SerializedName("price")
    val price: Int = 0, // 价格
    @SerializedName("original_price")
    val originalPrice: Int = 0, // 原价
    @SerializedName("image_slot")
    val imageSlot: Photo? = null, // 图片信息
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resultType);
        // Booleans travel as ints: true writes 1, false writes 0, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if(this.isVip) 1 else 0)
        parcel.writeInt(adTimes)
        parcel.writeInt(adMaxTimes)
        parcel.writeInt(price)
        parcel.writeInt(originalPrice)
        // Flag 0 means there is no image slot and nothing else follows; flag 1 is followed by the
        // Photo data, which Photo.CREATOR reads back.
        if (imageSlot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageSlot.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AiImageStyleRsp> {
        override fun createFromParcel(parcel: Parcel): AiImageStyleRsp {
            return AiImageStyleRsp(parcel)
        }

        override fun newArray(size: Int): Array<AiImageStyleRsp?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        resultType = parcel.readInt(),
        isVip = parcel.readInt() != 0,
        adTimes = parcel.readInt(),
        adMaxTimes = parcel.readInt(),
        price = parcel.readInt(),
        originalPrice = parcel.readInt(),
        imageSlot = if (parcel.readInt() == 0) null else Photo.CREATOR.createFromParcel(parcel),
    ) {

    }
}
